/*
 * Base view-binding activity that refreshes the user in a coroutine on creation, makes the status
 * bar translucent with dark icons, and needs two back presses within 2000 ms to leave.
 */
package com.torrolia.bluemountaindocument.module.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.common.AhzyLib
import kotlinx.coroutines.launch
import statusbar.StatusBarHelper
import toast.ToastUtil

abstract class MYBaseActivity<VB : ViewBinding, VM : com.welsalia.base.arch.BaseViewModel>
    : BaseVMActivity<VB, VM>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launch {
            AhzyLib.refreshUser(this@MYBaseActivity)
        }
        StatusBarHelper.translucent(this)
        StatusBarHelper.setLightMode(this)
    }

    fun onClickBack(view: View) {
        goBack()
    }

    var lastBackPressTime = 0L
    override fun onBackPressed() {
        val now = System.currentTimeMillis()

        // A first press at 10000 ms stores the time and shows a toast; a second at 11500 ms (gap
        // 1500) goes back, while one at 12500 ms (gap 2500) restarts the wait. The initial 0 makes
        // the first press always show the toast.
        if (now - lastBackPressTime < 2000) {
            super.onBackPressed()
        } else {
            lastBackPressTime = now
            ToastUtil.show(this, "再点击一次返回桌面")
        }
    }
}
