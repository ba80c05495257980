/*
 * Handles a tap in the drawing panel's color list. It moves the shared selected position so the
 * border follows the tap, and shows the color in the swatch. It then leaves only the tapped item
 * flagged as selected, stores the color string in the view model's lineColor and sets it on every
 * DrawPaint.
 */
package com.image.processing.module.image_watermark

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import com.image.processing.data.bean.decal_bean.DrawPaintColor
import com.image.processing.data.bean.decal_bean.DrawPaintDataProvider
import com.image.processing.databinding.DialogShowLinePanelBinding
import com.image.processing.util.draw.DrawPaint
import listener.OnItemClickListener
import kotlin.jvm.internal.Ref

class ColorItemClickListener(
    private val selectedPosition: Ref.IntRef,
    private val dialogBinding: DialogShowLinePanelBinding,
    private val colors: IntArray,
    private val fragment: BeautifyPictureFragment
) :
    OnItemClickListener<DrawPaintColor> {
    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(
        itemView: View,
        view: View,
        item: DrawPaintColor,
        position: Int
    ) {
        // This is the same IntRef that the adapter's onBindViewHolder reads. A full refresh
        // rebinds every item, so the old border is removed as well as the new one drawn.
        selectedPosition.element = position
        dialogBinding.mListHorizontal.adapter?.notifyDataSetChanged()
        dialogBinding.llSelectColor.setBackgroundColor(
            Color.parseColor(item.color)
        )
        val selectedColor = DrawPaintDataProvider.basePaintColorList.firstOrNull {
            it.select.get()
        }
        selectedColor?.select?.set(false)
        // The used-color list may be empty. Every flag is cleared after it is set,
        // so in the end only the tapped item stays selected.
        DrawPaintDataProvider.getUsedColorList(fragment.requireActivity()).reversed().apply {
            firstOrNull()?.select?.set(true)
            DrawPaintDataProvider.basePaintColorList.forEach {
                it.select.set(false)
            }
            this.forEach {
                it.select.set(false)
            }
            item.select.set(true)
        }

        // The color is kept as the original string and parsed only when applied to the paints.
        fragment.viewModel.lineColor.value = item.color

        DrawPaint.getPaintList().forEach {
            // item.color must be a string Color.parseColor accepts, or this throws
            // IllegalArgumentException.
            it.color.set(Color.parseColor(item.color))
        }
    }
}
