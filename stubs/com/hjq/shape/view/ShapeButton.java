// Stand-in for the ShapeView library (com.hjq.shape), which is not served: an AppCompatButton with a shape
// background.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.config.IGetShapeDrawableBuilder;

public class ShapeButton extends androidx.appcompat.widget.AppCompatButton implements IGetShapeDrawableBuilder {

    private final ShapeDrawableBuilder shapeDrawableBuilder;

    public ShapeButton(Context context) {
        this(context, null);
    }

    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeDrawableBuilder = new ShapeDrawableBuilder(this);
    }

    @Override
    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }
}
