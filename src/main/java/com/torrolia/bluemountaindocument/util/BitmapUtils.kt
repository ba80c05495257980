package com.torrolia.bluemountaindocument.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.view.View
import android.view.ViewGroup

object BitmapUtils {

    /**
     * The picture of [view] as it is shown, turned by its rotation; null when it has no size. A
     * view that has not been laid out since it was made visible is measured within its parent first.
     */
    fun viewToBitmap(view: View): Bitmap? {
        if (view.width == 0 || view.height == 0) {
            val parent = view.parent as? View
            val lp = view.layoutParams
            val parentWidth = View.MeasureSpec.makeMeasureSpec(parent?.width ?: 0, View.MeasureSpec.AT_MOST)
            val parentHeight = View.MeasureSpec.makeMeasureSpec(parent?.height ?: 0, View.MeasureSpec.AT_MOST)
            view.measure(
                ViewGroup.getChildMeasureSpec(parentWidth, 0, lp?.width ?: ViewGroup.LayoutParams.WRAP_CONTENT),
                ViewGroup.getChildMeasureSpec(parentHeight, 0, lp?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT)
            )
            view.layout(view.left, view.top, view.left + view.measuredWidth, view.top + view.measuredHeight)
        }
        if (view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        if (view.rotation % 360f == 0f) return bitmap
        val turn = Matrix().apply { postRotate(view.rotation) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, turn, true)
    }
}
