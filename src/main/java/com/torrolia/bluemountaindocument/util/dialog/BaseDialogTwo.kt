/*
 * Base popup that inflates a data-bound layout and binds it once the content view is created. It
 * then runs the subclass hooks for views, listeners and observers in that order, followed by any
 * caller-supplied view setting. The self type D lets the chained setters return the concrete
 * dialog. The view setting and the outside-dismiss flag are read while showing, so they must be
 * set before a show call.
 */
package com.torrolia.bluemountaindocument.util.dialog

import android.view.Gravity
import android.view.View
import androidx.activity.ComponentActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import razerdp.basepopup.BasePopupWindow

abstract class BaseDialogTwo<VB : ViewDataBinding, D : BaseDialogTwo<VB, D>>(
    private val activity: ComponentActivity
) : BasePopupWindow(activity) {

    abstract fun getLayoutId(): Int

    lateinit var binding: VB

    // 空实现作为默认值
    private var viewSetting: (VB) -> Unit = {}

    // 1. 数据绑定
    abstract fun bindViews()

    // 2. 事件监听（点击、滑动等）
    abstract fun initListeners()

    // 3. 观察数据变化
    abstract fun initObservers()

    fun initialize() {
        bindViews()
        initListeners()
        initObservers()
    }

    private var autoDismiss = false

    open fun setAutoDismiss(outAutoDismiss: Boolean) {
        autoDismiss = outAutoDismiss
    }

    open fun showDialog() {
        showAtGravity()
    }

    open fun showAtGravity(gravity: Int = Gravity.CENTER) {
        setContentView(getLayoutId())
        setPopupGravity(gravity)
        setOutSideDismiss(autoDismiss)
        showPopupWindow()
    }

    fun showAtBottom() {
        showAtGravity(Gravity.BOTTOM)
    }

    @Suppress("UNCHECKED_CAST")
    open fun setViewSetting(viewSetting: (VB) -> Unit): D {
        this.viewSetting = viewSetting
        return this as D
    }

    @Suppress("LeakingThis", "UNCHECKED_CAST")
    open fun applyDialogSetting(dialogSetting: (BasePopupWindow) -> Unit): D {
        dialogSetting(this)
        return this as D
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // If the view cannot be bound, the method returns early: binding stays uninitialized and
        // neither the hooks nor viewSetting run.
        binding = DataBindingUtil.bind<VB>(contentView)
            ?: return
        initialize()
        viewSetting.invoke(binding)
    }
}
