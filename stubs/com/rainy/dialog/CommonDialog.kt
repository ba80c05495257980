// Stand-in for the com.rainy.dialog DSL (not served): a DialogFragment that shows a data-bound layout,
// configured by bindDialog { ... } and shown from a Fragment or a FragmentActivity.
package com.rainy.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun <VB : ViewDataBinding> bindDialog(block: CommonDialog<VB>.() -> Unit): CommonDialog<VB> = CommonDialog<VB>().apply(block)

open class CommonDialog<VB : ViewDataBinding> : DialogFragment() {

    private var layoutId = 0
    private var gravity = Gravity.CENTER
    private var widthPercent = 0f
    private var heightPercent = 0f
    private var vibrate = false
    private var dim = true
    private var cancelableBack = true
    private var cancelableOutside = true
    private var bindView: ((VB, Dialog?) -> Unit)? = null
    private var dismissed: (() -> Unit)? = null

    lateinit var binding: VB

    fun dialogLayoutId(layoutId: Int) { this.layoutId = layoutId }

    fun gravity(gravity: Int) { this.gravity = gravity }

    /** Share of the screen width the dialog takes (0: as wide as its layout). */
    fun widthPercent(percent: Float) { widthPercent = percent }

    /** Share of the screen height the dialog takes (0: as high as its layout). */
    fun heightPercent(percent: Float) { heightPercent = percent }

    /** Whether the device gives a haptic tick when the dialog shows. */
    fun vibrate(vibrate: Boolean) { this.vibrate = vibrate }

    /** Whether the page behind is dimmed. */
    fun dimAmount(dim: Boolean) { this.dim = dim }

    fun cancelableBack(cancelable: Boolean) { cancelableBack = cancelable }

    fun cancelableOutside(cancelable: Boolean) { cancelableOutside = cancelable }

    fun onBindView(block: (binding: VB, dialog: Dialog?) -> Unit) { bindView = block }

    fun onDismiss(block: () -> Unit) { dismissed = block }

    /** [host] is a Fragment or a FragmentActivity. */
    fun show(host: Any): CommonDialog<VB> = apply {
        val manager = if (host is Fragment) host.childFragmentManager else (host as FragmentActivity).supportFragmentManager
        show(manager, javaClass.name)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = cancelableBack
        dialog?.setCanceledOnTouchOutside(cancelableOutside)
        bindView?.invoke(binding, dialog)
        if (vibrate) view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        val metrics = resources.displayMetrics
        window.setGravity(gravity)
        window.setLayout(
            if (widthPercent > 0) (metrics.widthPixels * widthPercent).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT,
            if (heightPercent > 0) (metrics.heightPixels * heightPercent).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        if (!dim) window.setDimAmount(0f)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissed?.invoke()
    }
}

fun <VB : ViewDataBinding> bottomDialog(block: com.rainy.dialog.buttom.CommonBottomDialog<VB>.() -> Unit) =
    com.rainy.dialog.buttom.CommonBottomDialog<VB>().apply(block)
