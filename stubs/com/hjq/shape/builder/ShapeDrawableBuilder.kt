// Stand-in for the ShapeView library (com.hjq.shape, not served on Maven Central): a view's rounded,
// filled and stroked background, set from the layout's shape_* attributes or in code.
package com.hjq.shape.builder

import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import com.torrolia.bluemountaindocument.R

class ShapeDrawableBuilder(private val view: View, attrs: AttributeSet?) {

    private var solidColor = 0
    private var strokeColor = 0
    private var strokeWidth = 0
    private var radius = 0f

    init {
        view.context.obtainStyledAttributes(attrs, R.styleable.ShapeView).apply {
            solidColor = getColor(R.styleable.ShapeView_shape_solidColor, 0)
            strokeColor = getColor(R.styleable.ShapeView_shape_strokeColor, 0)
            strokeWidth = getDimensionPixelSize(R.styleable.ShapeView_shape_strokeWidth, 0)
            radius = getDimension(R.styleable.ShapeView_shape_radius, 0f)
            recycle()
        }
        if (solidColor != 0 || strokeColor != 0) intoBackground()
    }

    fun setSolidColor(color: Int) = apply { solidColor = color }

    fun setStrokeColor(color: Int) = apply { strokeColor = color }

    /** Draws the shape as the view's background. */
    fun intoBackground() {
        view.background = GradientDrawable().apply {
            setColor(solidColor)
            cornerRadius = radius
            if (strokeWidth > 0 || strokeColor != 0) setStroke(maxOf(strokeWidth, 1), strokeColor)
        }
    }
}

/** A view whose background is built by a ShapeDrawableBuilder. */
interface ShapeDrawableHolder {
    val shapeDrawableBuilder: ShapeDrawableBuilder
}
