/*
 * Fills document rows for two lists with one adapter. When selected is null, rows show the update
 * time, as on the documents tab. When selected is a set, rows show the delete time and a chosen or
 * unchosen mark, as in the recycle bin. iconOf maps a document's type letter to its icon.
 */
package com.torrolia.bluemountaindocument.module.document

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrolia.bluemountaindocument.R
import com.torrolia.bluemountaindocument.data.bean.Document
import com.torrolia.bluemountaindocument.util.formatTimestamp

/**
 * Rows of item_document (the documents tab) or, with the ids of the chosen rows in [selected], of
 * item_delete_document (the recycle bin).
 */
class DocumentAdapter(layoutId: Int) : BaseQuickAdapter<Document, BaseViewHolder>(layoutId) {

    /**
     * Assigning a new set redraws every row, because any row's mark may have changed.
     */
    var selected: Set<Long>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: Document) {
        holder.setImageResource(R.id.item_document_ic, iconOf(item.type))
            .setText(R.id.item_document_name, item.fileName())
            .setText(R.id.item_document_time,
                if (selected == null) item.updateTime.formatTimestamp("yyyy-MM-dd HH:mm")
                else "删除于 " + item.deleteTime.formatTimestamp("yyyy-MM-dd HH:mm"))
        selected?.let {
            holder.setImageResource(R.id.item_document_select,
                if (item.id in it) R.drawable.recycle_select_ic else R.drawable.recycle_unselect_ic)
        }
    }

    companion object {
        /**
         * Any type other than w, s or p, including an empty one, falls to the generic icon. Type s
         * uses the x icon.
         */
        fun iconOf(type: String): Int = when (type) {
            "w" -> R.drawable.document_ic_w
            "s" -> R.drawable.document_ic_x
            "p" -> R.drawable.document_ic_p
            else -> R.drawable.document_ic_f
        }
    }
}
