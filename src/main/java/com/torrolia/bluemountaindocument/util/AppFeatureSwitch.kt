package com.torrolia.bluemountaindocument.util

import android.content.Context
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.welsalia.common.util.a_2
import com.torrolia.bluemountaindocument.MyApplication

object AppFeatureSwitch {

    fun isAlwaysFalse(): Boolean = false

    /**
     * 获取int配置
     */
    fun getIntOption(option: String, defValue: Int = 0): Int {
        // defValue is used only when a_2.b returns null.
        return a_2.b(option) ?: defValue
    }

    /**
     * 获取布尔值配置
     */
    fun getBoolOption(
        option: String,
        alwaysFalseInVip: Boolean = true,
        alwaysFalseInAudit: Boolean = true
    ): Boolean {
        // The a_2.c() check runs first, then AhzyLib.g3; either one forces false when its flag is
        // set, before the option is read.
        if (a_2.c() && alwaysFalseInAudit) return false
        if (AhzyLib.g3(MyApplication.application) && alwaysFalseInVip) return false
        return a_2.a(option)
    }

    /**
     * 若在审核中，不显示
     */
    fun showWeChatLogin(
        doNotInAuditing: Boolean = true
    ) {
        if (a_2.c() && doNotInAuditing) return
        if (AhzyLib.f3(MyApplication.application)) return

        // With no top activity, nothing opens.
        MyApplication.application.getTopActivity()?.let { activity ->
            WeChatLoginActivity.i.d(activity)
        }
    }

    /**
     * 是不是test环境
     */
    fun isTestEnvironment(): Boolean {
        val channel = AhzyLib.K0(MyApplication.application)
        // Kotlin == is null-safe, so a null channel gives false.
        return "test" == channel
    }

    /**
     * 是否是高级会员 或 审核中
     */
    fun isPremium(): Boolean {
        // Unlike isMember, this checks AhzyLib.f3, the same call that makes showWeChatLogin return
        // early.
        if (a_2.c()) return true

        if (AhzyLib.f3(MyApplication.application)) return true

        return false
    }

    /**
     * 是否是会员 或 审核中
     */
    fun isMember(): Boolean {
        if (a_2.c()) return true

        if (AhzyLib.g3(MyApplication.application)) return true

        return false
    }

    // 获取页面（switcher）权限
    fun getSwitch(
        switcher: String,
        falseInAuditing: Boolean = true
    ): Boolean {
        if (a_2.c() && falseInAuditing) return false
        return AhzyLib.U0()
    }

    fun prepare(
        context: Context,
        doNotInAuditing: Boolean = true,
        filterAlreadyVip: Boolean = true,
    ) {
        a_2.c()
    }
}
