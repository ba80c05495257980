package com.torrolia.bluemountaindocument.module.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.welsalia.base.arch.BaseVMActivity
import com.torrolia.bluemountaindocument.R
import com.torrolia.bluemountaindocument.util.dialog.LoadingDialog
import f4.b

abstract class BaseActivity<VB : ViewDataBinding, VM : BaseViewModel> :
    BaseVMActivity<VB, VM>() {

    /**
     * All three lazies are created on first access, so the dialog is built only when a loading
     * state first arrives.
     */
    val viewModelLazy = lazy { T() }
    val bindingLazy = lazy { v() }
    val loadingDialogLazy = lazy { LoadingDialog(this) }
    // ==================== ABSTRACT ====================
    abstract fun preInit()
    abstract fun initBinding()
    abstract fun initView()
    abstract fun initListener()
    abstract fun loadData()

    // ==================== LIFECYCLE ====================
    override fun C(): Boolean = false

    /**
     * Order matters: the lifecycle owner is set before initBinding so LiveData in binding
     * expressions updates, and loadData runs last, after observers exist.
     */
    override fun D(savedInstanceState: Bundle?) {
        getBinding().lifecycleOwner = this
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
        // Skipped when the activity was started without extras; extras reach the view model before
        // initData so initData can use them.
        intent?.extras?.let { getViewModel().receiveExtras(it) }
        getViewModel().initData()
        initView()
        initListener()
        observeLoading()
    }

    // ==================== STATUS BAR ====================
    open fun getStatusBarColor(): Int = getColor(R.color.transparent)

    open fun isLightStatusBar(): Boolean = true

    open fun isPaddingTopEnabled(): Boolean = false

    open fun setupStatusBar() {
        b.k(this, getStatusBarColor())
        b.b(this, isLightStatusBar())

        if (isPaddingTopEnabled()) {
            // Only the top is set; any left, right or bottom padding on the root is replaced with
            // 0.
            getBinding().root.setPadding(0, b.e(this), 0, 0)
        }
    }

    // ==================== LOADING ====================
    fun observeLoading() {
        getViewModel().getLoading().observe(this, LoadingObserver())
    }

    private inner class LoadingObserver : Observer<Boolean?> {

        override fun onChanged(show: Boolean?) {
            handleLoading(show)
        }

        private fun handleLoading(show: Boolean?) {
            // A null value is ignored, leaving the dialog as it is.
            if (show == null) return

            if (show) {
                // T() is checked before each toggle so repeated true or false values never call
                // i2() or i() twice.
                if (!getLoadingDialog().T()) {
                    getLoadingDialog().i2()
                }
            } else {
                if (getLoadingDialog().T()) {
                    getLoadingDialog().i()
                }
            }
        }
    }

    // ==================== VIEW ====================
    fun getViewModel(): VM = viewModelLazy.value

    fun getBinding(): VB = bindingLazy.value

    fun getLoadingDialog(): LoadingDialog = loadingDialogLazy.value

    // ==================== ACTION ====================
    open fun clickBack(view: View) {
        goBack()
    }

    open fun goBack() {
        onBackPressed()
    }
}
