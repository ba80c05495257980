/*
 * Shows AICreate history rows in a selectable list. The base class tracks selection and calls
 * bindItem, which passes the row, its selected flag and the shared showSelect LiveData into the
 * binding.
 */
package com.torrolia.bluemountaindocument.module.ai.adapter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.alnenor.xhundredquestionssearchq.database.table.AICreate
import com.torrolia.bluemountaindocument.R
import com.torrolia.bluemountaindocument.databinding.ItemAiCreateHistoryBinding

class AICreateHistoryAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val showSelect: LiveData<Boolean>,
) :
    BaseSelectRecyclerViewAdapter<AICreate, ItemAiCreateHistoryBinding>(R.layout.item_ai_create_history) {
    override fun bindItem(
        binding: ItemAiCreateHistoryBinding,
        item: AICreate,
        position: Int,
        isSelect: Boolean,
    ) {
        binding.run {
            // The lifecycle owner is set on the binding so that it can observe the showSelect
            // LiveData and update the row whenever that value changes.
            setLifecycleOwner(this@AICreateHistoryAdapter.lifecycleOwner)
            setItem(item)
            setIsSelect(isSelect)
            setShowSelect(this@AICreateHistoryAdapter.showSelect)
        }
    }
}
