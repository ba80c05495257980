// Plain stand-in for the maker's sign-in and billing services (com.welsalia.common). Nobody is signed in
// until the login screen's button is pressed, which signs in a local test user; billing answers as for an
// unpaid user: no VIP, and a purchase never completes.
package com.welsalia.common

import android.app.Activity
import android.content.Context
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.User

object AhzyLib {

    private val user: User? get() = AhzyGlobalLiveData.oAhzyUserLiveData.value

    fun isLoggedIn(context: Context): Boolean = user != null

    fun isVip(context: Context): Boolean = user?.mStatus == true

    fun isSvip(context: Context): Boolean = user?.sStatus == true

    /** The channel the app was installed from. */
    fun getChannel(context: Context): String = "official"

    /** Whether this user is barred from the AI features: nobody is here. */
    fun isBlocked(context: Context): Boolean = false

    /** Whether the pages behind a page switch are open: all are here. */
    fun isPageEnabled(): Boolean = true

    /** Signs in the local test user (what the login screen's button does). */
    fun login(): User = User(1L, "本地用户", null).also { AhzyGlobalLiveData.oAhzyUserLiveData.value = it }

    fun logout() {
        AhzyGlobalLiveData.oAhzyUserLiveData.value = null
    }

    /** Publishes the signed-in user again, as a start-up refresh does. */
    suspend fun refreshUser(activity: Activity) {
        AhzyGlobalLiveData.oAhzyUserLiveData.value = user
    }

    /** The VIP goods on sale. */
    fun goods(): List<GoodInfo> = listOf(
        GoodInfo(1L, "月度会员", 18.0, 30.0),
        GoodInfo(2L, "年度会员", 68.0, 198.0, limitTimeSwitch = true, limitTime = 900),
        GoodInfo(3L, "永久会员", 128.0, 298.0),
    )

    /** Billing is not available here: the purchase is answered as not completed. */
    fun pay(activity: Activity, goodInfo: GoodInfo, result: (paid: Boolean) -> Unit) = result(false)
}
