// Stand-in for the ShapeView library (com.hjq.shape), which is not served: a LinearLayout with a shape
// background.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.config.IGetShapeDrawableBuilder;

public class ShapeLinearLayout extends android.widget.LinearLayout implements IGetShapeDrawableBuilder {

    private final ShapeDrawableBuilder shapeDrawableBuilder;

    public ShapeLinearLayout(Context context) {
        this(context, null);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeDrawableBuilder = new ShapeDrawableBuilder(this);
    }

    @Override
    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }
}
