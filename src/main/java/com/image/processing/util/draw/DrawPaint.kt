package com.image.processing.util.draw

import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

/**
 * A brush of the drawing board: its colour, its width in px, and whether it is the brush in use.
 */
open class DrawPaint(width: Float) {
    val color = ObservableInt(Color.BLACK)
    val select = ObservableBoolean(false)
    var width: Float = width

    /** The paint a new stroke is drawn with. */
    open fun newPaint(): Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        strokeWidth = width
        color = this@DrawPaint.color.get()
    }

    companion object {
        private val paints = listOf(DrawPaint(12f).apply { select.set(true) })

        /** The brushes; one of them is selected. */
        fun getPaintList(): List<DrawPaint> = paints
    }
}

/**
 * The eraser of the drawing board: its strokes wipe out what was drawn under them.
 */
class EraserPaint(width: Float) : DrawPaint(width) {

    override fun newPaint(): Paint = super.newPaint().apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    companion object {
        private val paints = listOf(EraserPaint(36f).apply { select.set(true) })

        fun getPaintList(): List<EraserPaint> = paints
    }
}
