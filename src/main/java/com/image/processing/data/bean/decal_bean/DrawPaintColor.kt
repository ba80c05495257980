package com.image.processing.data.bean.decal_bean

import androidx.databinding.ObservableBoolean

/**
 * A colour of the line panel's and the watermark's palette, as "#RRGGBB", and whether it is the chosen one.
 */
class DrawPaintColor(var color: String = "#000000") {
    val select = ObservableBoolean(false)
}
