package com.torrolia.bluemountaindocument.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.image.processing.data.bean.puzzle_bean.RationCoordinates
import com.image.processing.data.bean.ImageBean
import com.torrolia.bluemountaindocument.data.bean.montage.Coordinates
import com.torrolia.bluemountaindocument.data.bean.montage.ImageItem

/**
 * A collage: picture i fills cell i (a polygon given in the units of a puzzleWidth x puzzleHeight
 * area, scaled to the view), cropped to the cell's bounds around its centre. Unless its parent sets
 * its size, the view is as large as the area in dp.
 */
class PuzzleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val bitmaps = ArrayList<Bitmap?>()
    private var cells: List<ImageItem> = emptyList()
    private var puzzleWidth = 1
    private var puzzleHeight = 1
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    fun setImageData(images: List<ImageBean>?, puzzleWidth: Int, puzzleHeight: Int) {
        bitmaps.clear()
        images?.mapTo(bitmaps) { image -> image.path?.let { BitmapFactory.decodeFile(it) } }
        this.puzzleWidth = puzzleWidth
        this.puzzleHeight = puzzleHeight
        requestLayout()
        invalidate()
    }

    fun setPathCoordinate(coordinates: List<ImageItem>) {
        cells = coordinates
        invalidate()
    }

    /** The image module's splicing editor's name for [setImageData]. */
    fun setImages(images: List<ImageBean>?, puzzleWidth: Int, puzzleHeight: Int) = setImageData(images, puzzleWidth, puzzleHeight)

    /** The image module's splicing editor hands its cells as regions. */
    var pathCoordinate: List<RationCoordinates> = emptyList()
        @JvmName("setRegions") set(value) {
            field = value
            setPathCoordinate(value.map { region -> ImageItem(ArrayList(region.coordinates.orEmpty().map { Coordinates(it.x, it.y) })) })
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val density = resources.displayMetrics.density
        setMeasuredDimension(resolveSize((puzzleWidth * density).toInt(), widthMeasureSpec),
            resolveSize((puzzleHeight * density).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val sx = width.toFloat() / puzzleWidth
        val sy = height.toFloat() / puzzleHeight
        cells.forEachIndexed { i, cell ->
            val bitmap = bitmaps.getOrNull(i) ?: return@forEachIndexed
            val path = Path()
            cell.coordinates.forEachIndexed { j, c ->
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
