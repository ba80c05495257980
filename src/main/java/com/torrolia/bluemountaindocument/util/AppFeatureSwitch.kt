package com.torrolia.bluemountaindocument.util

import android.content.Context
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.common.util.RemoteConfig
import com.torrolia.bluemountaindocument.MyApplication

object AppFeatureSwitch {

    fun isAlwaysFalse(): Boolean = false

    /**
     * 获取int配置
     */
    fun getIntOption(option: String, defValue: Int = 0): Int {
        // defValue is used only when RemoteConfig.getInt returns null.
        return RemoteConfig.getInt(option) ?: defValue
    }

    /**
     * 获取布尔值配置
     */
    fun getBoolOption(
        option: String,
        alwaysFalseInVip: Boolean = true,
        alwaysFalseInAudit: Boolean = true
    ): Boolean {
        // The auditing check runs first, then AhzyLib.isVip; either one forces false when its flag
        // is set, before the option is read.
        if (RemoteConfig.isAuditing() && alwaysFalseInAudit) return false
        if (AhzyLib.isVip(MyApplication.application) && alwaysFalseInVip) return false
        return RemoteConfig.getBoolean(option)
    }

    /**
     * 若在审核中，不显示
     */
    fun showWeChatLogin(
        doNotInAuditing: Boolean = true
    ) {
        if (RemoteConfig.isAuditing() && doNotInAuditing) return
        if (AhzyLib.isSvip(MyApplication.application)) return

        // With no top activity, nothing opens.
        MyApplication.application.getTopActivity()?.let { activity ->
            AhzyLoginActivity.start(activity) {}
        }
    }

    /**
     * 是不是test环境
     */
    fun isTestEnvironment(): Boolean {
        val channel = AhzyLib.getChannel(MyApplication.application)
        // Kotlin == is null-safe, so a null channel gives false.
        return "test" == channel
    }

    /**
     * 是否是高级会员 或 审核中
     */
    fun isPremium(): Boolean {
        // Unlike isMember, this checks AhzyLib.isSvip, the same call that makes showWeChatLogin
        // return early.
        if (RemoteConfig.isAuditing()) return true

        if (AhzyLib.isSvip(MyApplication.application)) return true

        return false
    }

    /**
     * 是否是会员 或 审核中
     */
    fun isMember(): Boolean {
        if (RemoteConfig.isAuditing()) return true

        if (AhzyLib.isVip(MyApplication.application)) return true

        return false
    }

    // 获取页面（switcher）权限
    fun getSwitch(
        switcher: String,
        falseInAuditing: Boolean = true
    ): Boolean {
        if (RemoteConfig.isAuditing() && falseInAuditing) return false
        return AhzyLib.isPageEnabled()
    }

    fun prepare(
        context: Context,
        doNotInAuditing: Boolean = true,
        filterAlreadyVip: Boolean = true,
    ) {
        RemoteConfig.isAuditing()
    }
}
