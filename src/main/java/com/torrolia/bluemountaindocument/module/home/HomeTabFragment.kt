/*
 * Hosts the app's main tab screen, which is an activity subclass despite its name, and wires tab
 * navigation to the view model, EventBus and analytics. `initView` sets up the status bar, hands
 * itself to `HomeTabViewModel` as listener, builds the tab host once, refreshes the user in a
 * coroutine, registers with EventBus and then asks the view model to load data. The current tab
 * can be changed in two ways: by `switchTab` callbacks from the view model, or by `ChangeTabEvent`
 * posts. Tab clicks clear per-tab flags, post a `TabDoubleClickEvent` when the tapped tab is
 * already current, and request an interstitial ad. The EventBus registration in `initView` is
 * paired with the unregister in `onDestroy`.
 */
package com.torrolia.bluemountaindocument.module.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.MutableLiveData
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.welsalia.base.util.IntentUtil
import com.welsalia.base.widget.tab.SimpleMenuItem
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.main.AhzyMainActivity
import com.rainy.dialog.bindDialog
import com.torrolia.bluemountaindocument.R
import com.torrolia.bluemountaindocument.data.event.ChangeTabEvent
import com.torrolia.bluemountaindocument.data.event.TabDoubleClickEvent
import com.torrolia.bluemountaindocument.databinding.DialogVipBinding
import com.torrolia.bluemountaindocument.databinding.FragmentTabHomeBinding
import com.torrolia.bluemountaindocument.module.mine.member.MemberFragment
import com.torrolia.bluemountaindocument.module.mine.member.MemberViewModel
import com.torrolia.bluemountaindocument.util.showRewardAdFromActivity
import java.text.SimpleDateFormat
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.torrolia.bluemountaindocument.util.LogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarHelper
import tab.listener.OnTabClickListener
import tabhost.TabHostManager

class HomeTabFragment : AhzyMainActivity<FragmentTabHomeBinding, HomeTabViewModel>(), HomeTabViewModel.HomeTabListener {

    /**
     * Created lazily in `initTabHost`, so the null check there keeps the tab host from being set
     * up twice.
     */
    private var tabManager: TabHostManager? = null
    /**
     * Kept in step with the tab host by the tab-changed listener rather than by the code that
     * switches tabs.
     */
    private var currentTab = 0
    override fun initView(savedInstanceState: Bundle?) {
        StatusBarHelper.initStatusBar(this)
        mViewBinding.lifecycleOwner = this
        // The listener is set before `loadData` runs, so view model callbacks such as `switchTab`
        // can reach this screen.
        viewModel.setListener(this@HomeTabFragment)
        initTabHost()
        // `MainScope` runs on the main dispatcher, so `initView` continues without waiting for the
        // user refresh.
        MainScope().launch {
            AhzyLib.refreshUser(this@HomeTabFragment)
        }
        EventBus.getDefault().register(this)
        viewModel.loadData()
    }

    /**
     * Setting `currentTab` fires the tab-changed listener, which then updates `currentTab` and
     * tracks the tab id.
     */
    override fun switchTab(position: Int) {
        mViewBinding.tabhost.currentTab = position
    }

    override val viewModel by viewModel<HomeTabViewModel>()
    val dateFormat = SimpleDateFormat("yyyy-MM-dd")
    override fun shouldShowTopBar(): Boolean {
        return false
    }

    override fun createViewModel(): HomeTabViewModel {
        return viewModel
    }

    /**
     * Delivered on the main thread because the tab host may only be changed from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeTab(changeTabEvent: ChangeTabEvent) {
        mViewBinding.tabhost.currentTab = changeTabEvent.tabPosition
    }

    /**
     * Moving from tab 1 to tab 3 tints tab 3 and clears tab 1, while re-selecting tab 2 only tints
     * tab 2.
     */
    private fun updateTabIcons(currentIndex: Int, preIndex: Int) {
        setTabIconTint(currentIndex, true)
        if (preIndex != currentIndex) {
            setTabIconTint(preIndex, false)
        }

    }

    /**
     * 设置选中tab 图标的颜色
     */
    private fun setTabIconTint(index: Int, selected: Boolean) {
        // Index 0 of `getCompoundDrawables` is the left drawable of the icon view inside the tab
        // at `index`.
        val drawable = mViewBinding.tabhost.tabWidget.getChildTabViewAt(index).findViewById<SimpleMenuItem>(R.id.ivTabIcon)
            .getCompoundDrawables()[0]
        if (selected) {
            DrawableCompat.setTint(drawable, getResources().getColor(R.color.teal_700))
        } else {
            // A null tint list removes the tint, so the drawable shows its own colors again.
            DrawableCompat.setTintList(drawable, null)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Each flag belongs to the tab with the same position and starts true, and the click handler
     * only ever sets it to false.
     */
    val tab0Visible = MutableLiveData(true)
    val tab1Visible = MutableLiveData(true)
    val tab2Visible = MutableLiveData(true)
    val tab3Visible = MutableLiveData(true)
    private fun initTabHost() {
        if (tabManager == null) {
            tabManager = TabHostManager(mViewBinding.tabhost, supportFragmentManager, this@HomeTabFragment)
            tabManager?.setup()
            // Reads the index from the tab host, since the listener itself only receives the tab
            // id.
            tabManager?.setOnTabChangedListener { s: String? ->
                LogUtils.writeLog("onTabChanged() called with: tabId = [${s}]")
                currentTab = mViewBinding.tabhost.getCurrentTab()
                ThinkingDataAutoTrackHelper.trackTabHost(s)
            }
            tabManager?.setOnTabClickListener(object : OnTabClickListener {
                override fun onTabClick(view: View?, position: Int) {
                    // A position outside 0..3 changes no flag but still goes through the
                    // double-click check and the ad request.
                    when (position) {
                        0 -> {
                            if(tab0Visible.value == true){
                                tab0Visible.value = false
                            }
                        }

                        1 -> {
                            if(tab1Visible.value == true){
                                tab1Visible.value = false
                            }
                        }

                        2 -> {
                            if(tab2Visible.value == true){
                                tab2Visible.value = false
                            }
                        }
                        3 -> {
                            if(tab3Visible.value == true){
                                tab3Visible.value = false
                            }
                        }
                    }
                    // 当前进入的fragment位置，如果 要变换 mViewBinding.tabhost.getCurrentTab() 当前的位置，则是双击 tab
                    if (mViewBinding.tabhost.getCurrentTab() == position) {
                        //需要发送双击事件
                        EventBus.getDefault().post(TabDoubleClickEvent(position))
                    }
                    // Requested on every tab click with this placement key, and the completion
                    // callback does nothing.
                    this@HomeTabFragment.showRewardAdFromActivity("inter_ad_jump") {
                    }
                }
            })
        }
    }

    val memberViewModel by viewModel<MemberViewModel>()
    /**
     * Returning when no goods info is loaded is what keeps the `!!` in the pay handler from
     * failing.
     */
    private fun showVipDialog() {
        if (viewModel.goodInfo.value == null) {
            return
        }
        bindDialog<DialogVipBinding> {
            this.dialogLayoutId(R.layout.dialog_vip)
            this.widthPercent(0.8f)
            this.heightPercent(0.8f)
            // Back and outside taps are both disabled, so the dialog closes only through the
            // cancel or pay buttons.
            this.cancelableBack(false)
            this.cancelableOutside(false)
            this.onBindView { binding, dialog ->
                binding.lifecycleOwner = this@HomeTabFragment
                binding.viewModel = memberViewModel
                binding.goodInfo = viewModel.goodInfo.value
                binding.cancel.setOnClickListener {
                    dialog?.dismiss()
                    ThinkingDataAutoTrackHelper.trackViewOnClick(it)
                }
                binding.payBtn.setOnClickListener {

                    // Opens the member screen with the loaded goods info first, and only then
                    // dismisses the dialog.
                    MemberFragment.start(this@HomeTabFragment, viewModel.goodInfo.value!!)

                    dialog?.dismiss()
                    ThinkingDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }
            .show(this@HomeTabFragment)

    }

    companion object {
        /**
         * `CLEAR_TOP` together with `SINGLE_TOP` brings an existing instance to the front and
         * finishes the activities above it, instead of creating a new one.
         */
        fun start(context: Any) {
            IntentUtil.create(context).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .startActivity(HomeTabFragment::class.java)
        }
    }
}
