package widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.image.processing.data.bean.ImageBean
import com.image.processing.data.bean.puzzle_bean.RationCoordinates

/**
 * A spliced picture: picture i fills region i of [pathCoordinate] (outlines in the units of the
 * puzzleWidth x puzzleHeight area given to [setImages], scaled to the view), cropped around its centre.
 */
class PuzzleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val bitmaps = ArrayList<Bitmap?>()
    private var puzzleWidth = 1
    private var puzzleHeight = 1
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    var pathCoordinate: List<RationCoordinates> = emptyList()
        set(value) {
            field = value
            invalidate()
        }

    fun setImages(images: List<ImageBean>?, puzzleWidth: Int, puzzleHeight: Int) {
        bitmaps.clear()
        images?.mapTo(bitmaps) { image -> image.path?.let { BitmapFactory.decodeFile(it) } }
        this.puzzleWidth = puzzleWidth
        this.puzzleHeight = puzzleHeight
        invalidate()
    }

    /** Without a size from the parent (as when the layout is drawn for saving), the puzzle's size in dp. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val density = resources.displayMetrics.density
        setMeasuredDimension(resolveSize((puzzleWidth * density + 0.5f).toInt(), widthMeasureSpec),
            resolveSize((puzzleHeight * density + 0.5f).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val sx = width.toFloat() / puzzleWidth
        val sy = height.toFloat() / puzzleHeight
        pathCoordinate.forEachIndexed { i, region ->
            val bitmap = bitmaps.getOrNull(i) ?: return@forEachIndexed
            val path = Path()
            region.coordinates.orEmpty().forEachIndexed { j, c ->
                if (j == 0) path.moveTo(c.x * sx, c.y * sy) else path.lineTo(c.x * sx, c.y * sy)
            }
            path.close()
            val bounds = RectF().also { path.computeBounds(it, true) }
            val scale = maxOf(bounds.width() / bitmap.width, bounds.height() / bitmap.height)
            val w = bitmap.width * scale
            val h = bitmap.height * scale
            canvas.save()
            canvas.clipPath(path)
            canvas.drawBitmap(bitmap, null, RectF(bounds.centerX() - w / 2, bounds.centerY() - h / 2,
                bounds.centerX() + w / 2, bounds.centerY() + h / 2), paint)
            canvas.restore()
        }
    }
}
