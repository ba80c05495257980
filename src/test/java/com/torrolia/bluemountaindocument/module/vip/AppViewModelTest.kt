/*
 * Checks the application-wide view model from MyApplication: its count of free uses, how a sign-in
 * through AhzyLib reaches its user and VIP live data, and the fallback values of AppFeatureSwitch.
 */
package com.torrolia.bluemountaindocument.module.vip

import android.os.Looper
import com.torrolia.bluemountaindocument.MyApplication
import com.torrolia.bluemountaindocument.util.AppFeatureSwitch
import com.welsalia.common.AhzyLib
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppViewModelTest {

    @Test
    fun freeUsesLoadOnceAtStartThenCountDownToZero() {
        val vm = MyApplication.getAppViewModel()
        assertEquals(3, vm.leftFreeTime)
        assertTrue(vm.hasFreeAccess())
        vm.consumeFreeTime(2)
        // Reloading after a use must not restore the count: 3 minus 2 leaves 1.
        vm.loadFreeTime()
        assertEquals(1, vm.leftFreeTime)
        // Consuming 2 with only 1 left stops at 0, and free access ends.
        vm.consumeFreeTime(2)
        assertEquals(0, vm.leftFreeTime)
        assertFalse(vm.hasFreeAccess())
    }

    @Test
    fun signInReachesTheUserAndVipState() {
        val vm = MyApplication.getAppViewModel()
        AhzyLib.login()
        // Sign-in results are posted to the main looper, so it is idled before reading the live
        // data.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("本地用户", vm.userLiveData.value!!.nickName)
        assertFalse(vm.vipStatus.value!!)
        assertFalse(AppFeatureSwitch.isMember())
        // Absent keys give the supplied default, or false when none is given, while the page
        // switch reads as on.
        assertEquals(5, AppFeatureSwitch.getIntOption("absent", 5))
        assertFalse(AppFeatureSwitch.getBoolOption("absent"))
        assertTrue(AppFeatureSwitch.getSwitch("page"))
    }
}
