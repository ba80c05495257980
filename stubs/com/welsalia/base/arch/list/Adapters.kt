// Stand-in for the maker's in-house base framework (com.welsalia.base): builds the adapter of a list page
// from its row layout. The page (BaseListFragment) receives the row clicks.
package com.welsalia.base.arch.list

import com.welsalia.base.arch.list.adapter.CommonAdapter

fun <T> adapter(itemVariableId: Int, layoutId: Int, listenerVariableId: Int): CommonAdapter<T> =
    object : CommonAdapter<T>(variableId = itemVariableId, listenerVariableId = listenerVariableId) {
        override fun getItemLayoutId(viewType: Int): Int = layoutId
    }
