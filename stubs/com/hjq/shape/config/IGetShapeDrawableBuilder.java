// Stand-in for the ShapeView library (com.hjq.shape), which is not served: a view whose shape
// background is built by a ShapeDrawableBuilder.
package com.hjq.shape.config;

import com.hjq.shape.builder.ShapeDrawableBuilder;

public interface IGetShapeDrawableBuilder {

    ShapeDrawableBuilder getShapeDrawableBuilder();
}
