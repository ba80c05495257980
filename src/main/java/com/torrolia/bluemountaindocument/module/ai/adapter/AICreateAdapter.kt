/*
 * Binds each AICreateCategory to the item_ai_create layout through its generated data binding;
 * view holder creation and any lifecycle owner come from BaseRecyclerViewAdapter.
 */
package com.torrolia.bluemountaindocument.module.ai.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torrolia.bluemountaindocument.R
import com.torrolia.bluemountaindocument.data.bean.ai.AICreateCategory
import com.torrolia.bluemountaindocument.databinding.ItemAiCreateBinding

class AICreateAdapter :
    BaseRecyclerViewAdapter<AICreateCategory, ItemAiCreateBinding>(R.layout.item_ai_create) {
    override fun convert(holder: BaseDataBindingHolder<ItemAiCreateBinding>, item: AICreateCategory) {
        holder.dataBinding?.run { setItem(item) }
    }
}
