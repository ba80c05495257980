/*
 * Builds a data-binding activity on BaseVMActivity that runs a fixed setup order and mirrors its
 * view model's loading flag onto a LoadingDialog. onCreate styles the status bar after
 * super.onCreate. initView(savedInstanceState) sets the binding's lifecycle owner, then calls
 * initBinding, init and loadData in that order. init runs preInit, hands intent extras to the view
 * model, calls viewModel.initData, then initView and initListener, and last starts observing
 * loading. The view model, binding and dialog are each created on first access and reused after
 * that.
 */
package com.torrolia.bluemountaindocument.module.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.welsalia.base.arch.BaseVMActivity
import com.torrolia.bluemountaindocument.R
import com.torrolia.bluemountaindocument.util.dialog.LoadingDialog
import statusbar.StatusBarHelper

abstract class BaseActivity<VB : ViewDataBinding, VM : BaseViewModel> :
    BaseVMActivity<VB, VM>() {

    /**
     * createViewModel runs once, on the first read of viewModel; later reads return the same
     * instance.
     */
    val viewModelLazy = lazy { createViewModel() }
    /**
     * Captures mViewBinding the first time binding is read, and later reads return that captured
     * value.
     */
    val bindingLazy = lazy { mViewBinding }
    val loadingDialogLazy = lazy { LoadingDialog(this) }
    // ==================== ABSTRACT ====================
    abstract fun preInit()
    abstract fun initBinding()
    abstract fun initView()
    abstract fun initListener()
    abstract fun loadData()

    // ==================== LIFECYCLE ====================
    override fun shouldShowTopBar(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        // Set before the other steps so LiveData bound in layout expressions follows this
        // activity's lifecycle.
        binding.lifecycleOwner = this
        initBinding()
        init()
        loadData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupStatusBar()
    }

    fun init() {
        preInit()
        // Extras reach the view model before initData, so initData can use them; with no intent or
        // no extras this step is skipped.
        intent?.extras?.let { viewModel.receiveExtras(it) }
        viewModel.initData()
        initView()
        initListener()
        observeLoading()
    }

    // ==================== STATUS BAR ====================
    open fun getStatusBarColor(): Int = getColor(R.color.transparent)

    open fun isLightStatusBar(): Boolean = true

    open fun isPaddingTopEnabled(): Boolean = false

    open fun setupStatusBar() {
        StatusBarHelper.setStatusBarColor(this, getStatusBarColor())
        // When isLightStatusBar returns false, the icon mode is left unchanged.
        if (isLightStatusBar()) StatusBarHelper.setLightMode(this)

        if (isPaddingTopEnabled()) {
            // Pushes the layout root down by the status bar height and sets the left, right and
            // bottom padding to zero.
            binding.root.setPadding(0, StatusBarHelper.getStatusBarHeight(this), 0, 0)
        }
    }

    // ==================== LOADING ====================
    fun observeLoading() {
        viewModel.getLoading().observe(this, LoadingObserver())
    }

    private inner class LoadingObserver : Observer<Boolean?> {

        override fun onChanged(show: Boolean?) {
            handleLoading(show)
        }

        private fun handleLoading(show: Boolean?) {
            // A null value, which the Boolean? observer type allows, leaves the dialog as it is.
            if (show == null) return

            if (show) {
                // isShowing() is checked before each toggle so repeated true or false values never
                // call showDialog() or dismiss() twice.
                if (!getLoadingDialog().isShowing()) {
                    getLoadingDialog().showDialog()
                }
            } else {
                if (getLoadingDialog().isShowing()) {
                    getLoadingDialog().dismiss()
                }
            }
        }
    }

    // ==================== VIEW ====================
    override val viewModel: VM get() = viewModelLazy.value

    val binding: VB get() = bindingLazy.value

    fun getLoadingDialog(): LoadingDialog = loadingDialogLazy.value

    // ==================== ACTION ====================
    open fun clickBack(view: View) {
        goBack()
    }

    override fun goBack() {
        onBackPressed()
    }
}
