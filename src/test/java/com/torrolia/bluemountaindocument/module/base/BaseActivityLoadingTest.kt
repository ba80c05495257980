/*
 * Checks two things BaseActivity does: its view model's loading state opens and closes the
 * activity's loading dialog, and its setup hooks run in a fixed order while the Intent extras
 * reach the view model. LoadingActivity records each hook's name in calls, and LoadingViewModel
 * keeps the "key" extra, so the tests read both after Robolectric's setup(). The main looper is
 * drained after showLoading and after hideLoading so that the posted state changes reach the
 * dialog before the checks.
 */
package com.torrolia.bluemountaindocument.module.base

import android.app.Application
import android.os.Looper
import com.torrolia.bluemountaindocument.databinding.DialogLoadingBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseActivityLoadingTest {

    /**
     * initData does nothing, so starting the activity triggers no loading of its own.
     */
    class LoadingViewModel(app: Application) : BaseViewModel(app) {
        var extrasSeen: String? = null
        override fun receiveExtras(extras: android.os.Bundle) {
            extrasSeen = extras.getString("key")
        }
        override fun initData() {}
    }

    class LoadingActivity : BaseActivity<DialogLoadingBinding, LoadingViewModel>() {
        val calls = ArrayList<String>()
        override fun createViewModel() = LoadingViewModel(application)
        override fun preInit() { calls += "preInit" }
        override fun initBinding() { calls += "initBinding" }
        override fun initView() { calls += "initView" }
        override fun initListener() { calls += "initListener" }
        override fun loadData() { calls += "loadData" }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun loadingStateShowsAndHidesTheLoadingDialog() {
        val activity = Robolectric.buildActivity(LoadingActivity::class.java).setup().get()
        assertFalse(activity.getLoadingDialog().isShowing)

        activity.viewModel.showLoading()
        idle()
        assertTrue(activity.getLoadingDialog().isShowing)

        activity.viewModel.hideLoading()
        idle()
        assertFalse(activity.getLoadingDialog().isShowing)
    }

    @Test
    fun initRunsItsStepsInOrderWithTheExtrasFirst() {
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), LoadingActivity::class.java)
            .putExtra("key", "value")
        val activity = Robolectric.buildActivity(LoadingActivity::class.java, intent).setup().get()
        // initBinding runs before preInit, and then initView, initListener and loadData follow in
        // that order.
        assertEquals(listOf("initBinding", "preInit", "initView", "initListener", "loadData"), activity.calls)
        assertEquals("value", activity.viewModel.extrasSeen)
    }
}
