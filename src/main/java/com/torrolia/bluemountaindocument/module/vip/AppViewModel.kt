/*
 * Keeps app-wide membership and free-use state as LiveData. observeUser links the global user
 * LiveData to the VIP and SVIP flags and to userLiveData, and it runs loadFreeTime each time
 * loginTrigger emits. loadFreeTime fills the counter once from the remote "free_time" value.
 * consumeFreeTime spends the counter and hasFreeAccess checks it, and both ignore it for members.
 */
package com.torrolia.bluemountaindocument.module.vip

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.util.RemoteConfig
import com.torrolia.bluemountaindocument.util.AppFeatureSwitch
import delegate.SerialDelegate

class AppViewModel(app: Application) : AhzyViewModel(app) {

    /**
     * 是否有vip
     */
    val vipStatus = MutableLiveData(false)

    /**
     * 是否有svip
     */
    val svipStatus = MutableLiveData(false)

    /**
     * 用户信息
     */
    val userLiveData = MutableLiveData<User>()

    val tipShown = MutableLiveData(false)

    /**
     * 每次变化时加载免费次数
     */
    val loginTrigger = MutableLiveData(false)

    /**
     * 免费次数，-999 表示尚未加载
     */
    var leftFreeTime: Int by SerialDelegate(-999, Int::class.javaObjectType, { null }, null)

    val loadingState = MutableLiveData(false)

    /** True while a screen that hides the main tab bar is open. */
    val hideBottomNav = MutableLiveData(false)

    /**
     * A member spends nothing. Otherwise the result is clamped at 0, so 1 left minus 3 gives 0. A
     * call before loading turns -999 into 0, and loadFreeTime then skips its load.
     */
    fun consumeFreeTime(number: Int = 1) {
        if (AppFeatureSwitch.isMember()) return
        leftFreeTime = maxOf(leftFreeTime - number, 0)
    }

    fun hasFreeAccess(): Boolean = AppFeatureSwitch.isMember() || leftFreeTime > 0

    /**
     * observeForever has no lifecycle owner, so each call to this method adds another pair of
     * observers.
     */
    fun observeUser() {
        AhzyGlobalLiveData.oAhzyUserLiveData.observeForever {
            vipStatus.value = AhzyLib.isVip(getContext())
            svipStatus.value = AhzyLib.isSvip(getContext())
            userLiveData.value = it
        }

        loginTrigger.observeForever {
            loadFreeTime()
        }
    }

    fun loadFreeTime() {
        if (leftFreeTime == -999) {
            // A missing value gives 3, and a non-numeric one makes toInt throw, which runCatching
            // turns into 3.
            leftFreeTime = runCatching { RemoteConfig.getString("free_time")?.toInt() ?: 3 }.getOrDefault(3)
        }
    }

    fun showTip() {
        tipShown.value = true
    }
}
