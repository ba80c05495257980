/*
 * Overlays an activity's content with a grid of rotated text. The setters only record values,
 * which build() reads once, so later setter calls change nothing until build() runs again. Each
 * build() removes the earlier overlay from android.R.id.content before adding the next.
 */
package com.torrolia.bluemountaindocument.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

/**
 * Tiles a text watermark over an activity's content: build() lays a view that repeats the text,
 * rotated, across the whole screen (replacing the one built before). It takes no touches.
 */
class WatermarkBuilder private constructor(private val activity: Activity) {

    private var text = ""
    private var textColor = Color.BLACK
    private var textSize = 16
    private var rotation = 0

    fun setText(text: String) = apply { this.text = text }

    fun setTextColor(color: Int) = apply { textColor = color }

    /** In sp. */
    fun setTextSize(size: Int) = apply { textSize = size }

    /** In degrees. */
    fun setRotation(degrees: Int) = apply { rotation = degrees }

    fun build(): View {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // Without this removal each build() would stack another overlay on the screen.
        content.findViewWithTag<View>(TAG)?.let { content.removeView(it) }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = textColor
            // Converts sp to pixels with the display's scaling, e.g. 16 sp at density 3 and the
            // default font scale gives 48 px.
            this.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this@WatermarkBuilder.textSize.toFloat(), activity.resources.displayMetrics)
        }
        return TileView(activity, text, paint, rotation.toFloat()).also {
            it.tag = TAG
            content.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    @SuppressLint("ViewConstructor")
    private class TileView(context: Context, val text: String, val paint: Paint, val degrees: Float) : View(context) {
        override fun onDraw(canvas: Canvas) {
            if (text.isEmpty()) return
            // Columns sit two text widths apart and rows four text heights apart, which leaves
            // gaps between the copies.
            val stepX = paint.measureText(text) * 2
            val stepY = paint.textSize * 4
            // The grid spans from -reach to 2*reach on both axes, so no corner is left bare after
            // rotating about the centre; a 1080x1920 view draws from -1920 to 3840.
            val reach = maxOf(width, height).toFloat()
            canvas.save()
            canvas.rotate(degrees, width / 2f, height / 2f)
            var y = -reach
            while (y < 2 * reach) {
                var x = -reach
                while (x < 2 * reach) {
                    canvas.drawText(text, x, y, paint)
                    x += stepX
                }
                y += stepY
            }
            canvas.restore()
        }
    }

    companion object {
        private const val TAG = "watermark_tile"

        fun with(activity: Activity) = WatermarkBuilder(activity)
    }
}
