/*
 * Base view-binding fragment that copies the framework's binding into a public field and can pad
 * its root by the status bar height. Once the activity is created, it styles the host's status
 * bar. It calls the view model's onInitialize after each view creation. refreshData and
 * onRetryClick both delegate to reload.
 */
package com.torrolia.bluemountaindocument.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import statusbar.StatusBarHelper

abstract class MYBaseFragment<VB : ViewBinding, VM : MYBaseViewModel>
    : BaseVMFragment<VB, VM>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isPaddingTopEnabled()) {
            // Replaces any existing padding on the fragment's root view, not on the activity.
            this@MYBaseFragment.view?.setPadding(
                0,
                StatusBarHelper.getStatusBarHeight(requireContext()),
                0,
                0
            )
        }

        // The page's view model runs onInitialize each time the view is created.
        initViewModel()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.translucent(requireActivity())
        StatusBarHelper.setLightMode(activity)
    }

    /**
     *     是否给内容增加paddingTop
     */
    open fun isPaddingTopEnabled(): Boolean = false

    /**
     * Set in createContentView; reading it earlier throws.
     */
    lateinit var binding: VB

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {

        val view = super.createContentView(inflater, container)
        // The view returned by super.createContentView is kept, and binding is assigned before it
        // is returned.
        binding = mViewBinding
        return view
    }

    fun initViewModel() {
        viewModel.onInitialize()
    }

    /**
     * Same effect as onRetryClick, for callers that have no View.
     */
    fun refreshData() {
        reload()
    }

    fun onRetryClick(view: View) {
        reload()
    }
}
