// Stand-in for the com.rainy.dialog DSL (not served): its bottom-sheet form, bottomDialog { ... }, a
// CommonDialog along the bottom edge as wide as the screen.
package com.rainy.dialog.buttom

import android.app.Dialog
import android.os.Build
import android.view.Gravity
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.rainy.dialog.CommonDialog

class CommonBottomDialog<VB : ViewDataBinding> : CommonDialog<VB>() {

    init {
        gravity(Gravity.BOTTOM)
        widthPercent(1f)
    }

    /** Whether the page behind is blurred (Android 12 and later). */
    var useBlurBackground = false

    var touchOutsideCancelable = true
        set(value) {
            field = value
            cancelableOutside(value)
        }

    /** How much the page behind is dimmed, 0 to 1. */
    var dimAmount = 0.5f
        set(value) {
            field = value
            dimAmount(value > 0f)
        }

    @LayoutRes
    var contentView = 0
        set(value) {
            field = value
            dialogLayoutId(value)
        }

    /** Binds the content's views when the dialog shows. */
    var vDataBind: ((VB, Dialog?) -> Unit)? = null
        set(value) {
            field = value
            value?.let { onBindView(it) }
        }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        if (dimAmount > 0f) window.setDimAmount(dimAmount)
        if (useBlurBackground && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
            window.attributes = window.attributes.apply { blurBehindRadius = 20 }
        }
    }
}
