package com.image.processing.data.bean.decal_bean

import android.content.Context

/**
 * The palette of the line panel: the base colours (the same as R.array.colorList) and the colours used
 * before, kept on the device.
 */
object DrawPaintDataProvider {

    private const val PREFS = "draw_paint_color"
    private const val KEY_USED = "used_color_list"

    val basePaintColorList: MutableList<DrawPaintColor> = mutableListOf(
        "#000000", "#FFFFFF", "#E53935", "#FB8C00", "#FDD835", "#43A047", "#1E88E5", "#8E24AA"
    ).map { DrawPaintColor(it) }.toMutableList()

    /** The colours used before, oldest first. */
    fun getUsedColorList(context: Context): List<DrawPaintColor> =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_USED, "")!!
            .split(",").filter { it.isNotEmpty() }.map { DrawPaintColor(it) }
}
