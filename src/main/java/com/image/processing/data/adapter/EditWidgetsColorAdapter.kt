/*
 * Lists the text dialog's colours as swatches and frames the chosen one. When the adapter is
 * attached with no data, it fills itself from R.array.colorList. convert paints each row's swatch
 * and draws a light frame behind the row at currentPosition.
 */
package com.image.processing.data.adapter

import android.graphics.Color
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.image.processing.R

/**
 * The text colours of the text dialog, as "#RRGGBB" strings from R.array.colorList; the one at
 * [setCurrentPosition] is framed.
 */
class EditWidgetsColorAdapter(@LayoutRes layoutResId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {

    /**
     * A value of -1 matches no row. Setting a position does not rebind rows, so a frame only moves
     * once the rows are bound again.
     */
    private var currentPosition = -1

    fun setCurrentPosition(position: Int) {
        currentPosition = position
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (data.isEmpty()) {
            // The mask drops the alpha byte: 0xFFE53935 becomes "#E53935".
            setList(recyclerView.resources.getIntArray(R.array.colorList).map { String.format("#%06X", it and 0xFFFFFF) })
        }
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val view = holder.getView<View>(R.id.colorView)
        view.setBackgroundColor(Color.parseColor(item))
        val frame = holder.itemView
        frame.setBackgroundColor(if (holder.bindingAdapterPosition == currentPosition) Color.parseColor("#CECEF6") else Color.TRANSPARENT)
    }
}
