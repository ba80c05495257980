// Stand-in for the maker's in-house sticker library (not published): a view that shows stickers over a
// picture. A new sticker comes in the middle, at most half as large as the view; a finger drags the
// sticker it touches, which is framed while it is the chosen one. In capture mode the frame is not drawn.
package com.welsalia.sticker

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import sticker.StickerDrawable

class StickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val stickers = mutableListOf<StickerDrawable>()
    private var chosen: StickerDrawable? = null
    private var captureMode = false
    private var lastX = 0f
    private var lastY = 0f
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f
        color = Color.WHITE
    }

    /** The stickers, bottom first. */
    val stickerList: List<StickerDrawable> get() = stickers

    fun addSticker(sticker: StickerDrawable) {
        if (width > 0 && height > 0) place(sticker) else post { place(sticker); invalidate() }
        stickers.add(sticker)
        chosen = sticker
        invalidate()
    }

    private fun place(sticker: StickerDrawable) {
        val scale = minOf(1f, width / 2f / sticker.width, height / 2f / sticker.height)
        sticker.matrix.setScale(scale, scale)
        sticker.matrix.postTranslate((width - sticker.width * scale) / 2f, (height - sticker.height * scale) / 2f)
    }

    /** In capture mode the chosen sticker is drawn without its frame. */
    fun setCaptureMode(capture: Boolean) {
        captureMode = capture
        invalidate()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                chosen = stickers.lastOrNull { it.mappedBounds().contains(event.x, event.y) } ?: return false
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                chosen?.matrix?.postTranslate(event.x - lastX, event.y - lastY)
                lastX = event.x
                lastY = event.y
            }
        }
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        stickers.forEach { it.draw(canvas) }
        if (!captureMode) chosen?.let { canvas.drawRect(it.mappedBounds(), framePaint) }
    }
}
