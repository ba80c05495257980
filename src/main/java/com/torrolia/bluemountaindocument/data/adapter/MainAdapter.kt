/*
 * Data binding adapters that layout XML can use: bindClickScale animates a view's scale on touch,
 * and isBold switches a TextView between the bold and the normal default typeface. JvmName fixes
 * MainAdapterKt as the Java class name of these top-level functions.
 */
@file:JvmName("MainAdapterKt")

package com.torrolia.bluemountaindocument.data.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter

/** The view shrinks to [scale] while it is pressed. */
@SuppressLint("ClickableViewAccessibility")
@BindingAdapter("bindClickScale")
fun bindClickScale(view: View, scale: Float) {
    // Returns false, so the touch still reaches the view's own click handling. Down animates to
    // scale over 100 ms, and up or cancel animates back to 1.
    view.setOnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> v.animate().scaleX(scale).scaleY(scale).setDuration(100).start()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
        }
        false
    }
}

@BindingAdapter("isBold")
fun isBold(view: TextView, bold: Boolean) {
    view.typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
}
