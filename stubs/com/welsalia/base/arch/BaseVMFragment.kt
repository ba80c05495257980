// Stand-in for the maker's in-house base framework (com.welsalia.base): the fragment base of the app's
// pages. A page started with IntentUtil runs in FragmentContainerActivity, whose top bar it may show.
package com.welsalia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.qmuiteam.qmui.widget.QMUITopBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment(),
    CoroutineScope by MainScope() {

    lateinit var mViewBinding: VB

    open val viewModel: VM by lazy { createViewModel() }

    open fun createViewModel(): VM = error("${javaClass.simpleName} gives no view model")

    fun requireViewModel(): VM = viewModel

    /** Hides the page's loading state; this stand-in shows none, so there is nothing to hide. */
    fun hideLoading() {
    }

    /** Whether the container activity shows its top bar over this page. */
    open fun shouldShowTopBar(): Boolean = true

    val topBar: QMUITopBar?
        get() = (activity as? FragmentContainerActivity)?.topBar

    open fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        mViewBinding = BindingInflater.inflate(this, inflater, container)
        return mViewBinding.root
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createContentView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (mViewBinding as? ViewDataBinding)?.lifecycleOwner = viewLifecycleOwner
        if (enableLazyLoad()) {
            lazyInitPending = true
            lazyState = savedInstanceState
        } else {
            initView(view, savedInstanceState)
        }
    }

    /** Sets up the page once its view is there (or, with lazy loading, when it is first shown). */
    open fun initView(view: View, savedInstanceState: Bundle?) {}

    /** Whether initView waits until the page is first resumed. */
    open fun enableLazyLoad(): Boolean = false

    private var lazyInitPending = false
    private var lazyState: Bundle? = null

    override fun onResume() {
        super.onResume()
        if (lazyInitPending) {
            lazyInitPending = false
            initView(requireView(), lazyState)
        }
    }

    /** Loads the page's data again. */
    open fun reload() {}

    fun finishPage() {
        activity?.finish()
    }

    /** A back press ([fromBar]: the top bar's back button); true when the page has handled it. */
    open fun onBackPressed(fromBar: Boolean): Boolean = false

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }
}
