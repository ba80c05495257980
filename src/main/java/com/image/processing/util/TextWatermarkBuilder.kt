package com.image.processing.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

/**
 * The tiled text watermark: a layer over the whole of [container] that repeats the text in rows, turned by
 * -30 degrees. show() puts it (again) on top of the container, clear() takes it away.
 */
class TextWatermarkBuilder private constructor(private val container: ViewGroup) {

    private var text = ""
    private var textColor = Color.GRAY
    private var textSizeSp = 16f

    fun setText(text: String) = apply { this.text = text }

    fun setTextColor(color: Int) = apply { textColor = color }

    fun setTextSize(sizeSp: Float) = apply { textSizeSp = sizeSp }

    fun show() {
        clear()
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, container.resources.displayMetrics)
        container.addView(
            TiledTextView(container.context, text, textColor, size).apply { tag = TAG },
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    fun clear() {
        container.findViewWithTag<View>(TAG)?.let { container.removeView(it) }
    }

    private class TiledTextView(context: Context, private val text: String, color: Int, size: Float) : View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = color
            textSize = size
        }

        override fun onDraw(canvas: Canvas) {
            val step = paint.measureText(text) + paint.textSize * 2
            val rowHeight = paint.textSize * 3
            val diagonal = Math.hypot(width.toDouble(), height.toDouble()).toFloat()
            canvas.save()
            canvas.rotate(-30f, width / 2f, height / 2f)
            var y = (height - diagonal) / 2
            var row = 0
            while (y < (height + diagonal) / 2) {
                var x = (width - diagonal) / 2 + if (row % 2 == 0) 0f else step / 2
                while (x < (width + diagonal) / 2) {
                    canvas.drawText(text, x, y, paint)
                    x += step
                }
                y += rowHeight
                row++
            }
            canvas.restore()
        }
    }

    companion object {
        private const val TAG = "text_watermark"

        fun create(container: ViewGroup) = TextWatermarkBuilder(container)
    }
}
