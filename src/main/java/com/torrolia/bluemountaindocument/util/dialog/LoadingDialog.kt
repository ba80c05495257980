/*
 * Center-only loading popup. When its view is bound, it applies the optional image and text
 * settings and then starts an endless rotation of the loading image, which is ended when the popup
 * is dismissed.
 */
package com.torrolia.bluemountaindocument.util.dialog

import android.animation.ObjectAnimator
import android.view.Gravity
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.torrolia.bluemountaindocument.R
import com.torrolia.bluemountaindocument.databinding.DialogLoadingBinding

/**
 * 加载中弹窗，仅允许居中显示
 *
 * @param activity 当前页面Activity
 */
@Suppress("unused")
class LoadingDialog(
    private val activity: ComponentActivity
) : BaseDialogTwo<DialogLoadingBinding, LoadingDialog>(activity) {
    private var animator: ObjectAnimator? = null
    override fun getLayoutId(): Int = R.layout.dialog_loading

    fun getTextSetting(): ((TextView) -> Unit)? {
        return textSetting
    }

    fun setTextSetting(textSetting: ((TextView) -> Unit)?) {
        this.textSetting = textSetting
    }

    fun getImageSetting(): ((ImageView) -> Unit)? {
        return imageSetting
    }

    fun setImageSetting(imageSetting: ((ImageView) -> Unit)?) {
        this.imageSetting = imageSetting
    }

    /**
     * Both settings are read only in bindViews, so they take effect only if set before the dialog
     * is shown.
     */
    private var textSetting: ((TextView) -> Unit)? = null
    private var imageSetting: ((ImageView) -> Unit)? = null

    override fun bindViews() {
        imageSetting?.invoke(binding.ivLoading)
        textSetting?.invoke(binding.tvText)
        animator = createRotationAnimator()
        animator?.start()
    }

    override fun initListeners() {
    }

    override fun initObservers() {
    }

    /**
     * showDialog and the default showAtGravity() pass Gravity.CENTER and go through, while
     * showAtBottom passes Gravity.BOTTOM and always throws.
     */
    override fun showAtGravity(gravity: Int) {
        if (gravity != Gravity.CENTER) {
            throw IllegalArgumentException("loading 仅允许居中显示")
        }
        super.showAtGravity(gravity)
    }

    /**
     * Reads binding, so it can run only after onViewCreated has bound the layout. One turn from 0
     * to 360 degrees takes 1000 ms at constant speed and restarts without end.
     */
    fun createRotationAnimator(): ObjectAnimator {
        return ObjectAnimator.ofFloat(binding.ivLoading, "rotation", 0f, 360f).apply {
            duration = 1000
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
        }
    }

    override fun onDismiss() {
        this.animator?.let { anim ->
            if (anim.isStarted) {
                anim.end() // ✅ 强制立即结束动画（触发 onAnimationEnd）
            }
        }
        super.onDismiss()
    }
}
