// Plain stand-in for the maker's identity check and report service (com.welsalia.idcardcheck): its
// screen only says what it is for; nothing is checked or sent.
package com.welsalia.idcardcheck

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView

object IdCardCheckLib {

    fun start(context: Context) {
        context.startActivity(Intent(context, IdCardCheckActivity::class.java))
    }
}

class IdCardCheckActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            text = "举报与身份核验"
        })
    }
}
