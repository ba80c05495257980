// Stand-in for the ShapeView library (com.hjq.shape, not served): a AppCompatTextView with a shape background.
package com.hjq.shape.view

import android.content.Context
import android.util.AttributeSet
import com.hjq.shape.builder.ShapeDrawableBuilder
import com.hjq.shape.builder.ShapeDrawableHolder

open class ShapeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    androidx.appcompat.widget.AppCompatTextView(context, attrs), ShapeDrawableHolder {
    override val shapeDrawableBuilder = ShapeDrawableBuilder(this, attrs)
}
