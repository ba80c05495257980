/*
 * Shows a tab bar over a pager with one history list page per photo type, and keeps a shared
 * edit-mode flag and selected type in the view model. Selecting a page, toggling edit mode and
 * pressing back while editing each change the flag and post an EditModeEvent with the selected
 * type and flag over EventBus. An incoming ChangeTabEvent sets the flag without posting anything
 * back. The fragment registers with EventBus in initView and unregisters in onDestroyView, so
 * events are handled only while the view exists.
 */
package com.image.processing.module.image_processing_history

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.util.IntentUtil
import com.image.processing.PhotoPickerHelper
import com.image.processing.databinding.FragmentImageProcessingHistoryTabBinding
import event.ChangeTabEvent
import event.EditModeEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import statusbar.StatusBarHelper

class ImageProcessingHistoryTabFragment : BaseVMFragment<FragmentImageProcessingHistoryTabBinding, ImageProcessingHistoryTabViewModel>() {
    companion object {
        /**
         * The flag is stored under "start_status", the key the view model reads from its bundle.
         */
        fun start(any: Any, startStatus: Boolean? = true) {
            IntentUtil.create(any).putExtra("start_status", startStatus)
                .startFragment(ImageProcessingHistoryTabFragment::class.java)
        }
    }

    /**
     * Koin passes the fragment's arguments, which may be null, as the view model's Bundle
     * parameter.
     */
    override val viewModel: ImageProcessingHistoryTabViewModel by viewModel {
        parametersOf(arguments)
    }

    fun isSwipeBackEnabled(): Boolean {
        return false
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        topBar?.setTitle("")

        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this)
        initTab()
        StatusBarHelper.setLightMode(activity)
        StatusBarHelper.translucent(activity)
    }

    private fun initTab() {

        // Builds one list fragment per photo type, in order, so pager position n always maps to
        // photoTypes[n].
        val fragments = PhotoPickerHelper.photoTypes.map { type ->
            ImageProcessingHistoryListFragment.newInstance(childFragmentManager, type)
        }
        mViewBinding.viewPager.apply {
            // Keeps every page alive, so switching tabs does not rebuild the list fragments.
            offscreenPageLimit = PhotoPickerHelper.tabNames.size
            adapter = object : FragmentPagerAdapter(childFragmentManager) {
                override fun getCount(): Int = fragments.size

                override fun getItem(position: Int): Fragment = fragments[position]

                // Titles use the same position, so tabNames needs at least as many entries as
                // photoTypes.
                override fun getPageTitle(position: Int): CharSequence? = PhotoPickerHelper.tabNames[position]
            }
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // Changing page always ends edit mode, and the event tells listeners the new type
                // with editing off.
                override fun onPageSelected(position: Int) {
                    viewModel.selectedTab.value = PhotoPickerHelper.photoTypes[position]
                    viewModel.editMode.value = false
                    EventBus.getDefault().post(
                        EditModeEvent(viewModel.selectedTab.value!!, viewModel.editMode.value!!)
                    )
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }
        mViewBinding.tabTopLayout.setupWithViewPager(mViewBinding.viewPager)
    }

    fun refresh() {
        reload()
    }

    fun toggleEditMode() {
        viewModel.editMode.value = !viewModel.editMode.value!!
        EventBus.getDefault().post(
            EditModeEvent(viewModel.selectedTab.value!!, viewModel.editMode.value!!)
        )
    }

    /**
     * Runs on the main thread because it writes LiveData values directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeTab(changeTabEvent: ChangeTabEvent) {
        viewModel.editMode.value = changeTabEvent.editMode
    }

    /**
     * Back first leaves edit mode. Only a press outside edit mode closes the page, and both cases
     * report the press as handled.
     */
    override fun onBackPressed(fromBar: Boolean): Boolean {
        if (viewModel.editMode.value == true) {
            viewModel.editMode.value = false
            EventBus.getDefault().post(
                EditModeEvent(viewModel.selectedTab.value!!, viewModel.editMode.value!!)
            )
        } else {
            finishPage()
        }
        return true
    }

    /**
     * Unregisters before the view is torn down, so no event reaches a fragment without a view.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
