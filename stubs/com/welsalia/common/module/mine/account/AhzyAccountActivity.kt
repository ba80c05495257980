// Plain stand-in for the maker's sign-in service (com.welsalia.common): the account page, which names the
// signed-in user and logs out.
package com.welsalia.common.module.mine.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.AhzyGlobalLiveData

class AhzyAccountActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = AhzyGlobalLiveData.oAhzyUserLiveData.value?.nickName ?: "未登录" })
            addView(Button(context).apply {
                text = "退出登录"
                setOnClickListener {
                    AhzyLib.logout()
                    finish()
                }
            })
        })
    }

    companion object {
        /** [host] is a Fragment or an Activity. */
        fun start(host: Any) {
            val context = if (host is Fragment) host.requireContext() else host as Activity
            context.startActivity(Intent(context, AhzyAccountActivity::class.java))
        }
    }
}
