// Plain stand-in for the maker's sign-in screen (com.welsalia.common): one button that signs in a local
// test user, then runs the callback of the page that asked for the login.
package com.welsalia.common.module.wechatlogin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.activity.result.ActivityResultRegistry
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.welsalia.common.AhzyLib

class AhzyLoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Button(this).apply {
            text = "登录"
            setOnClickListener {
                AhzyLib.login()
                setResult(Activity.RESULT_OK)
                finish()
                pending?.invoke()
                pending = null
            }
        })
    }

    /** Drops the pending login callback when the page that asked for it goes away. */
    class LoginResultLauncherLifecycleObserver(private val registry: ActivityResultRegistry) : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) pending = null
        }
    }

    companion object {
        private var pending: (() -> Unit)? = null

        /** [host] is a Fragment or an Activity; [callback] runs once the user has signed in. */
        fun start(host: Any, callback: () -> Unit) {
            pending = callback
            val context = if (host is Fragment) host.requireContext() else host as Activity
            context.startActivity(Intent(context, AhzyLoginActivity::class.java))
        }
    }
}
