// Stand-in for the ShapeView library (com.hjq.shape), which is not served: builds a view's shape
// background from its XML background (a <shape> drawable) with the solid and stroke colours set on it.
package com.hjq.shape.builder;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeDrawableBuilder {

    private final View view;
    private final GradientDrawable drawable;
    private final int strokeWidth;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
        Drawable background = view.getBackground();
        drawable = background instanceof GradientDrawable
                ? (GradientDrawable) background.mutate() : new GradientDrawable();
        strokeWidth = Math.round(view.getResources().getDisplayMetrics().density);
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        drawable.setColor(color);
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        drawable.setStroke(strokeWidth, color);
        return this;
    }

    public void intoBackground() {
        view.setBackground(drawable);
    }
}
