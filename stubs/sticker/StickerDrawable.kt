// Stand-in for the maker's in-house sticker library (not published): a sticker, i.e. a drawable with its
// place on the sticker view (a matrix), shown by com.welsalia.sticker.StickerView.
package sticker

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable

class StickerDrawable(val drawable: Drawable) {

    /** Maps the drawable's own bounds onto the sticker view. */
    val matrix = Matrix()

    val width: Int get() = drawable.intrinsicWidth.coerceAtLeast(1)
    val height: Int get() = drawable.intrinsicHeight.coerceAtLeast(1)

    init {
        drawable.setBounds(0, 0, width, height)
    }

    /** The sticker's rectangle on the view. */
    fun mappedBounds(): RectF = RectF(0f, 0f, width.toFloat(), height.toFloat()).also { matrix.mapRect(it) }

    fun draw(canvas: Canvas) {
        canvas.save()
        canvas.concat(matrix)
        drawable.draw(canvas)
        canvas.restore()
    }
}
