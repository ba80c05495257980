/*
 * Base for data-bound BaseQuickAdapter lists. The library creates each view holder, and if
 * setLifecycleOwner was called first, that owner is attached to the holder's binding so the layout
 * can observe LiveData. Holders created before the call are not updated.
 */
package com.torrolia.bluemountaindocument.module.ai.adapter

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

abstract class BaseRecyclerViewAdapter<T, VDB : ViewDataBinding>(@LayoutRes private val layoutResId: Int) :
    BaseQuickAdapter<T, BaseDataBindingHolder<VDB>>(layoutResId) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<VDB> {
        return super.onCreateViewHolder(parent, viewType).apply {
            lifecycleOwner?.also {
                dataBinding?.setLifecycleOwner(it)
            }
        }
    }

    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * Must be called before the list creates its holders, because onCreateViewHolder is the only
     * place the owner is applied.
     */
    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
    }
}
