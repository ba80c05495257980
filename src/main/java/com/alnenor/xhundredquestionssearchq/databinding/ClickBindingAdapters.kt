package com.alnenor.xhundredquestionssearchq.databinding

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

/**
 * Click, visibility, selection and image adapters of the layouts.
 */
object ClickBindingAdapters {

    /**
     * A second click within [throttleMillis] of the last handled one is dropped (default 500 ms).
     */
    @JvmStatic
    @BindingAdapter(value = ["bindClick", "bindClickThrottle"], requireAll = false)
    fun bindClick(view: View, listener: View.OnClickListener?, throttleMillis: Int?) {
        // A null listener leaves the view's own listener in place (set by hand, as the VIP dialog's are).
        if (listener == null) return
        val window = (throttleMillis ?: 500).toLong()
        var last = 0L
        view.setOnClickListener {
            val now = SystemClock.uptimeMillis()
            if (now - last >= window || last == 0L) {
                last = now
                listener.onClick(it)
            }
        }
    }

    /** As above, for a layout's function reference: the click calls [function]. */
    @JvmStatic
    @BindingAdapter(value = ["bindClick", "bindClickThrottle"], requireAll = false)
    fun bindClick(view: View, function: (() -> Unit)?, throttleMillis: Int?) {
        bindClick(view, function?.let { View.OnClickListener { it() } }, throttleMillis)
    }

    /**
     * Shows the view when [visible] is true; otherwise hides it, as GONE unless [keepSpace] is true.
     */
    @JvmStatic
    @BindingAdapter(value = ["bindVisibility", "bindKeepSpace", "bindFade", "bindFadeDuration"], requireAll = false)
    fun bindVisibility(view: View, visible: Boolean?, keepSpace: Boolean?, fade: Boolean?, fadeDuration: Long?) {
        val show = visible == true
        view.visibility = if (show) View.VISIBLE else if (keepSpace == true) View.INVISIBLE else View.GONE
        if (show && fade == true) {
            view.alpha = 0f
            view.animate().alpha(1f).setDuration(fadeDuration ?: 200L).start()
        }
    }

    /**
     * Sets the selected state of the view (and of its children, when [withChildren] is true); with
     * [alphaWhenUnselected] an unselected view is drawn at that alpha.
     */
    @JvmStatic
    @BindingAdapter(value = ["bindSelected", "bindSelectedChildren", "bindUnselectedAlpha", "bindSelectedAlpha"], requireAll = false)
    fun setSelectedState(view: View, selected: Boolean?, withChildren: Boolean?, alphaWhenUnselected: Float?, alphaWhenSelected: Float?) {
        val isSelected = selected == true
        view.isSelected = isSelected
        if (withChildren == true && view is android.view.ViewGroup) for (i in 0 until view.childCount) view.getChildAt(i).isSelected = isSelected
        if (isSelected) alphaWhenSelected?.let { view.alpha = it } else alphaWhenUnselected?.let { view.alpha = it }
    }

    /** The view is drawn at [alpha] while it is pressed. */
    @SuppressLint("ClickableViewAccessibility")
    @JvmStatic
    @BindingAdapter("bindPressedAlpha")
    fun setPressedAlpha(view: View, alpha: Float) {
        view.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> v.alpha = alpha
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = 1f
            }
            false
        }
    }

    /** Loads [url] into the image, showing [placeholder] until then and [error] when it fails. */
    @JvmStatic
    @BindingAdapter(value = ["loadImage", "loadImagePlaceholder", "loadImageError"], requireAll = false)
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?, error: Drawable?) {
        if (url.isNullOrEmpty()) {
            view.setImageDrawable(placeholder)
            return
        }
        Glide.with(view).load(url).placeholder(placeholder).error(error ?: placeholder).into(view)
    }

    /** Fills the view's background with [color] ("#RRGGBB" or "#AARRGGBB"). */
    @JvmStatic
    @BindingAdapter("bindBackgroundColor")
    fun bindBackgroundColor(view: View, color: String?) {
        if (!color.isNullOrEmpty()) view.setBackgroundColor(android.graphics.Color.parseColor(color))
    }
}
