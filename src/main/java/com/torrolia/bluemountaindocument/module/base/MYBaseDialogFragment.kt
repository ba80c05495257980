/*
 * Base data-binding dialog fragment that builds a Dialog without a background and with
 * configurable cancel rules. It inflates its binding in onCreateView and calls initView before
 * returning the root. Visibility, resume, pause and view-created events are forwarded to
 * ThinkingData's FragmentTrackHelper. It acts as its own CoroutineScope through a MainScope that
 * is cancelled in onDetach. A companion helper creates a dialog by class through the fragment
 * factory and shows it tagged with its class name.
 */
package com.torrolia.bluemountaindocument.module.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import cn.thinkingdata.analytics.aop.FragmentTrackHelper
import com.welsalia.base.arch.BindingInflater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

abstract class MYBaseDialogFragment<VB : ViewDataBinding> : DialogFragment(), CoroutineScope {

    /**
     * Both are read once in onCreateDialog and default to false.
     */
    open fun isDialogCancelable() = false
    open fun isCanceledOnTouchOutside() = false
    @JvmField
    val mainScope: CoroutineScope = MainScope()
    /**
     * Delegates to mainScope, so cancel() on this scope ends the same coroutines that mainScope
     * runs.
     */
    override val coroutineContext: CoroutineContext
        get() = mainScope.coroutineContext

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var mViewBinding: VB

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), theme)
        // Clearing both the window and decor backgrounds leaves only the inflated layout's own
        // background visible.
        dialog.window!!.setBackgroundDrawable(null)
        dialog.window!!.decorView.background = null

        dialog.setCancelable(isDialogCancelable())
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside())
        // Every key event is consumed unless touching outside may cancel the dialog
        dialog.setOnKeyListener { _, _, _ ->
            !isCanceledOnTouchOutside()
        }

        return dialog
    }

    /**
     * Hides the status and navigation bars and lays content out under them; with immersive sticky,
     * bars revealed by an edge swipe hide again on their own.
     */
    fun setFullScreen(dialog: Dialog) {
        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        val decorView = dialog.window!!.decorView
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    abstract fun initView()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mViewBinding = BindingInflater.inflate(this, inflater, container)
        // initView runs before the root is returned, so it sees the bound views but comes before
        // onViewCreated.
        initView()

        return mViewBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Cancels coroutines launched through this fragment once it leaves its host.
        cancel()
    }

    //ThinkingData SDK对Fragment进行hook
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }
    companion object {
        fun showDialog(fragmentManager: FragmentManager, clazz: Class<DialogFragment>) {
            // Creates the instance by class name through the manager's fragment factory, so any
            // custom factory set on that manager does the construction.
            val fragment = fragmentManager.fragmentFactory.instantiate(
                clazz.classLoader,
                clazz.name
            ) as DialogFragment
            // The class name also serves as the transaction tag, so findFragmentByTag with that
            // name finds the shown dialog.
            fragment.show(fragmentManager.beginTransaction(), clazz.name)
        }
    }
}
