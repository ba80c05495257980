package com.torrolia.bluemountaindocument.data.bean.watermark

import androidx.databinding.ObservableBoolean

/**
 * A colour of the watermark's palette, as "#RRGGBB", and whether it is the chosen one.
 */
class DrawPaintColor(var color: String = "#000000") {
    val select = ObservableBoolean(false)
}
