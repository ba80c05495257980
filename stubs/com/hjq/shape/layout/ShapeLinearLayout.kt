// Stand-in for the ShapeView library (com.hjq.shape, not served): a LinearLayout with a shape background.
package com.hjq.shape.layout

import android.content.Context
import android.util.AttributeSet
import com.hjq.shape.builder.ShapeDrawableBuilder
import com.hjq.shape.builder.ShapeDrawableHolder

open class ShapeLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    android.widget.LinearLayout(context, attrs), ShapeDrawableHolder {
    override val shapeDrawableBuilder = ShapeDrawableBuilder(this, attrs)
}
