/*
 * Lists plain strings as selectable options, binding each string and its selected flag; the base
 * class starts in single-select mode.
 */
package com.torrolia.bluemountaindocument.module.ai.adapter

import com.torrolia.bluemountaindocument.R
import com.torrolia.bluemountaindocument.databinding.ItemAiCreateSelectBinding

class AICreateSelectAdapter :
    BaseSelectRecyclerViewAdapter<String, ItemAiCreateSelectBinding>(R.layout.item_ai_create_select) {
    override fun bindItem(
        binding: ItemAiCreateSelectBinding,
        item: String,
        position: Int,
        isSelect: Boolean,
    ) {
        binding.run {
            setItem(item)
            setIsSelect(isSelect)
        }
    }

    /**
     * False makes a tap on the already chosen option leave it selected, with no redraw and no
     * callback, so taps alone can never empty the selection.
     */
    override fun isDeselectable(): Boolean {
        return false
    }

}
