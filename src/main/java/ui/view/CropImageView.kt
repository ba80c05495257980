/*
 * Lays a drawable out fitted and centred in the view, keeps a crop rectangle over it that touches
 * move or resize, and maps that rectangle back to the drawable's own pixels. setDrawable and
 * onSizeChanged both go through placePicture, which recomputes the picture rectangle and
 * re-centres the crop box, so any size change discards the box the user placed. On ACTION_DOWN
 * onTouchEvent asks grab for a drag mode, then applies each move's delta to the shared crop
 * rectangle, clamped to the picture rectangle. onDraw only reads that state, and getCropImage
 * converts the same two rectangles with one scale factor.
 */
package ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Shows a picture fitted into the view with a crop box over it. Dragging inside the box moves it,
 * dragging a corner resizes it; the box stays on the picture. [getCropImage] gives the part of the
 * picture under the box, in the picture's own pixels.
 */
class CropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /**
     * cropWidth and cropHeight are in dp and become pixels only in placePicture; placePicture also
     * gives the drawable its on-screen bounds, which onDraw uses as they are.
     */
    private var drawable: Drawable? = null
    private var cropWidth = 0
    private var cropHeight = 0

    /** Where the picture is drawn, and the crop box, in view coordinates. */
    private val shown = RectF()
    /**
     * Both rectangles stay empty until placePicture succeeds; an empty crop turns off the dimming,
     * touch handling and getCropImage.
     */
    private val crop = RectF()

    private val density = resources.displayMetrics.density
    /**
     * touchSlop is how near, in pixels, a touch must be to an edge for that edge to count as
     * grabbed; minSize is the smallest side a corner drag may leave.
     */
    private val touchSlop = 24 * density
    private val minSize = 48 * density
    /**
     * Dims everything outside the crop box.
     */
    private val dimPaint = Paint().apply { color = 0x99000000.toInt() }
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * density
        color = Color.WHITE
    }

    /**
     * drag holds one of the companion constants, chosen on ACTION_DOWN; lastX and lastY are the
     * previous event's position, so each move applies only the step since the last event.
     */
    private var drag = NONE
    private var lastX = 0f
    private var lastY = 0f

    /** Shows [drawable] with a crop box of [cropWidth] x [cropHeight] dp in its middle (smaller when the picture is). */
    fun setDrawable(drawable: Drawable?, cropWidth: Int, cropHeight: Int) {
        this.drawable = drawable
        this.cropWidth = cropWidth
        this.cropHeight = cropHeight
        placePicture()
        invalidate()
    }

    /** The part of the picture under the crop box; null when there is no picture or it is not laid out yet. */
    fun getCropImage(): Bitmap? {
        val d = drawable ?: return null
        if (shown.isEmpty || crop.isEmpty) return null
        // A drawable that is not a bitmap is rendered at its intrinsic size; its bounds are saved
        // and restored because onDraw relies on the on-screen bounds placePicture set.
        val source = (d as? BitmapDrawable)?.bitmap ?: Bitmap.createBitmap(
            d.intrinsicWidth, d.intrinsicHeight, Bitmap.Config.ARGB_8888
        ).also { bitmap ->
            val bounds = d.copyBounds()
            d.setBounds(0, 0, bitmap.width, bitmap.height)
            d.draw(Canvas(bitmap))
            d.bounds = bounds
        }
        // Source pixels per view pixel. One factor serves both axes because placePicture scales
        // uniformly: a picture 1000 px wide shown 500 px wide gives 2, so a box 100 px right of
        // the picture's left edge starts at source x 200.
        val factor = source.width / shown.width()
        // Clamping keeps rounding from stepping outside the source; w and h are capped at the
        // pixels left after x and y, so createBitmap stays inside the bitmap.
        val x = ((crop.left - shown.left) * factor).roundToInt().coerceIn(0, source.width - 1)
        val y = ((crop.top - shown.top) * factor).roundToInt().coerceIn(0, source.height - 1)
        val w = (crop.width() * factor).roundToInt().coerceIn(1, source.width - x)
        val h = (crop.height() * factor).roundToInt().coerceIn(1, source.height - y)
        return Bitmap.createBitmap(source, x, y, w, h)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        placePicture()
    }

    private fun placePicture() {
        val d = drawable
        shown.setEmpty()
        crop.setEmpty()
        // Without a size, a picture or positive intrinsic dimensions, both rectangles stay empty.
        if (d == null || width == 0 || height == 0 || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        // Fit-inside scale: a 1080 x 1920 view and a 2000 x 1000 picture give min(0.54, 1.92) =
        // 0.54, so the picture is shown 1080 x 540 with its top at 690.
        val scale = min(width.toFloat() / d.intrinsicWidth, height.toFloat() / d.intrinsicHeight)
        val w = d.intrinsicWidth * scale
        val h = d.intrinsicHeight * scale
        shown.set((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2)
        d.setBounds(shown.left.roundToInt(), shown.top.roundToInt(), shown.right.roundToInt(), shown.bottom.roundToInt())
        // The dp size in pixels, capped at the shown picture, so the box never starts larger than
        // the picture.
        val cw = min(cropWidth * density, shown.width())
        val ch = min(cropHeight * density, shown.height())
        crop.set(shown.centerX() - cw / 2, shown.centerY() - ch / 2, shown.centerX() + cw / 2, shown.centerY() + ch / 2)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val d = drawable ?: return
        d.draw(canvas)
        if (crop.isEmpty) return
        // Full-width strips above and below the box, then strips to its left and right limited to
        // its height, so no area is dimmed twice.
        canvas.drawRect(0f, 0f, width.toFloat(), crop.top, dimPaint)
        canvas.drawRect(0f, crop.bottom, width.toFloat(), height.toFloat(), dimPaint)
        canvas.drawRect(0f, crop.top, crop.left, crop.bottom, dimPaint)
        canvas.drawRect(crop.right, crop.top, width.toFloat(), crop.bottom, dimPaint)
        canvas.drawRect(crop, framePaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false with no box lets touches fall through to the views underneath.
        if (crop.isEmpty) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                drag = grab(event.x, event.y)
                lastX = event.x
                lastY = event.y
                // Returning false for a touch that grabs nothing means this view does not get the
                // rest of that gesture.
                return drag != NONE
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - lastX
                val dy = event.y - lastY
                lastX = event.x
                lastY = event.y
                when (drag) {
                    MOVE -> {
                        // The step is clamped to the room left on each side, so a drag against an
                        // edge slides the box along it and keeps it inside the picture.
                        val ox = dx.coerceIn(shown.left - crop.left, shown.right - crop.right)
                        val oy = dy.coerceIn(shown.top - crop.top, shown.bottom - crop.bottom)
                        crop.offset(ox, oy)
                    }
                    TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT -> {
                        // Left corners move the left edge and right corners the right edge; top
                        // and bottom are split the same way, so each corner moves exactly its two
                        // edges.
                        if (drag == TOP_LEFT || drag == BOTTOM_LEFT) crop.left = (crop.left + dx).coerceIn(shown.left, crop.right - minSize)
                        else crop.right = (crop.right + dx).coerceIn(crop.left + minSize, shown.right)
                        if (drag == TOP_LEFT || drag == TOP_RIGHT) crop.top = (crop.top + dy).coerceIn(shown.top, crop.bottom - minSize)
                        else crop.bottom = (crop.bottom + dy).coerceIn(crop.top + minSize, shown.bottom)
                    }
                }
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> drag = NONE
        }
        return true
    }

    /**
     * Corners win over moving: a corner counts when the touch is within touchSlop of both its
     * edges, even just outside the box. In a box narrower than two slops, a touch near both sides
     * picks the left corner, because the left checks come first.
     */
    private fun grab(x: Float, y: Float): Int {
        val left = abs(x - crop.left) < touchSlop
        val right = abs(x - crop.right) < touchSlop
        val top = abs(y - crop.top) < touchSlop
        val bottom = abs(y - crop.bottom) < touchSlop
        return when {
            top && left -> TOP_LEFT
            top && right -> TOP_RIGHT
            bottom && left -> BOTTOM_LEFT
            bottom && right -> BOTTOM_RIGHT
            crop.contains(x, y) -> MOVE
            else -> NONE
        }
    }

    private companion object {
        const val NONE = 0
        const val MOVE = 1
        const val TOP_LEFT = 2
        const val TOP_RIGHT = 3
        const val BOTTOM_LEFT = 4
        const val BOTTOM_RIGHT = 5
    }
}
