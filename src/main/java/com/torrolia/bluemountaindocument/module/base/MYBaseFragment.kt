package com.torrolia.bluemountaindocument.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import ra.n_2

abstract class MYBaseFragment<VB : ViewBinding, VM : MYBaseViewModel>
    : BaseVMFragment<VB, VM>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isPaddingTopEnabled()) {
            // Only the top is set; other padding on the fragment's root becomes 0.
            this@MYBaseFragment.view?.setPadding(
                0,
                n_2.f(requireContext()),
                0,
                0
            )
        }

        // viewModel is lateinit and assigned in r(); onInitialize throws if r() has not run first.
        initViewModel()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        n_2.t(requireActivity())
        n_2.n(activity)
    }

    /**
     *     是否给内容增加paddingTop
     */
    open fun isPaddingTopEnabled(): Boolean = false

    lateinit var binding: VB

    lateinit var viewModel: VM

    override fun r(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {

        val view = super.r(inflater, container)
        // The view returned by super.r is kept, and viewModel and binding are assigned before it
        // is returned.
        viewModel = J() as VM
        binding = p()
        return view
    }

    fun initViewModel() {
        viewModel.onInitialize()
    }

    fun refreshData() {
        y()
    }

    fun onRetryClick(view: View) {
        y()
    }
}
