/*
 * Kotlin-lambda shortcuts for BaseQuickAdapter: a click listener that receives only the position,
 * and a data setter.
 */
package com.torrolia.bluemountaindocument.util

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.setOnItemClickListener(
    onItemClickListener: (vHolderPosition: Int) -> Unit
) = setOnItemClickListener { _, _, position -> onItemClickListener(position) }

fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.setAdapterData(list: List<T>?) {
    // A null list leaves the current data untouched, while an empty one is replaced by a new
    // mutable list.
    if (list == null) return
    if (list.isNotEmpty()) {
        setNewInstance(list as MutableList<T>)
    } else {
        setNewInstance(mutableListOf())
    }
}
