package com.image.processing.data.bean.decal_bean

import android.content.Context

/**
 * The palette of the line panel and of the watermark: the base colours (the same as R.array.colorList) and
 * the colours used before, kept on the device (oldest first; until one is used, the first base colour).
 */
object DrawPaintDataProvider {

    private const val PREFS = "draw_paint_color"
    private const val KEY_USED = "used_color_list"
    private const val MAX_USED = 10

    val basePaintColorList: MutableList<DrawPaintColor> = mutableListOf(
        "#000000", "#FFFFFF", "#E53935", "#FB8C00", "#FDD835", "#43A047", "#1E88E5", "#8E24AA"
    ).map { DrawPaintColor(it) }.toMutableList()

    /** The colours used before, oldest first. */
    fun getUsedColorList(context: Context): List<DrawPaintColor> = usedColors(context).map { DrawPaintColor(it) }

    /** Puts [color] last in the used list (moving it there if it was used before); keeps the newest ten. */
    fun addUsedColor(context: Context, color: String) {
        val used = (usedColors(context) - color + color).takeLast(MAX_USED)
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_USED, used.joinToString(",")).apply()
    }

    private fun usedColors(context: Context): List<String> =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_USED, null)
            ?.split(",")?.filter { it.isNotEmpty() }?.takeIf { it.isNotEmpty() }
            ?: listOf(basePaintColorList.first().color)
}
