/*
 * List-page counterpart of the fragment base. It exposes the framework's binding and can pad the
 * root by the status bar height. Once the activity is created, it turns the host's status bar
 * translucent with dark icons.
 */
package com.torrolia.bluemountaindocument.module.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.BaseListViewModel
import statusbar.StatusBarHelper

/**
 * Counterpart of MYBaseFragment for lists, without onInitialize.
 */
abstract class MYBaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T>
    : BaseListFragment<VB, VM, T>() {

    /**
     * Read through on every access rather than stored, so it returns mViewBinding as it is at that
     * moment.
     */
    val binding: VB
        get() = mViewBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isPaddingTopEnabled()) {
            this@MYBaseListFragment.view?.setPadding(
                0,
                StatusBarHelper.getStatusBarHeight(requireContext()),
                0,
                0
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.translucent(requireActivity())
        StatusBarHelper.setLightMode(activity)
    }

    /**
     * 是否给内容增加 paddingTop
     */
    open fun isPaddingTopEnabled(): Boolean = false

    /**
     * Takes a View so it can serve as a click handler; the view itself is ignored.
     */
    fun onRetryClick(view: View) {
        reload()
    }
}
