package com.image.processing.util.draw

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The drawing board over the picture: a finger draws a stroke with the paint in use (applyPaint). In
 * preview mode the board only shows its strokes and lets touches through.
 */
class DrawBoardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private class Stroke(val path: Path, val paint: Paint)

    private val strokes = mutableListOf<Stroke>()
    private var current: Stroke? = null
    private var previewMode = true

    var drawPaint: DrawPaint = DrawPaint.getPaintList().first { it.select.get() }
        private set

    /** New strokes are drawn with [paint]. */
    fun applyPaint(paint: DrawPaint) {
        drawPaint = paint
    }

    fun setPreviewMode(preview: Boolean) {
        previewMode = preview
    }

    /** Removes every stroke. */
    fun clear() {
        strokes.clear()
        current = null
        invalidate()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (previewMode) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                current = Stroke(Path().apply { moveTo(event.x, event.y) }, drawPaint.newPaint()).also { strokes.add(it) }
            }
            MotionEvent.ACTION_MOVE -> current?.path?.lineTo(event.x, event.y)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                current?.path?.lineTo(event.x, event.y)
                current = null
            }
        }
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        if (strokes.isEmpty()) return
        // the eraser clears only this layer, not the picture under the board
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        strokes.forEach { canvas.drawPath(it.path, it.paint) }
        canvas.restoreToCount(layer)
    }
}
