package com.image.processing.data.adapter

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.databinding.BindingAdapter
import ui.view.setOutlineRadius

/**
 * Rounds the view's corners by [radius] dp (the content is clipped, the background kept).
 */
@BindingAdapter("radius")
fun radius(view: View, radius: Float) {
    view.setOutlineRadius(radius)
}

/**
 * The view shrinks to [scale] while it is pressed.
 */
@SuppressLint("ClickableViewAccessibility")
@BindingAdapter("bindClickScale")
fun bindClickScale(view: View, scale: Float) {
    view.setOnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> v.animate().scaleX(scale).scaleY(scale).setDuration(80).start()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.animate().scaleX(1f).scaleY(1f).setDuration(80).start()
        }
        false
    }
}
