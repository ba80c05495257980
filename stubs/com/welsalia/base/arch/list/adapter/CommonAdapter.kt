// Stand-in for the maker's in-house base framework (com.welsalia.base): a list adapter over data-bound
// rows. Each row gets its item under variableId and, under listenerVariableId, a click listener that hands
// the row, the clicked view, the item and its position to onItemClickListener.
package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.ListHelper
import listener.OnItemClickListener

abstract class CommonAdapter<T>(
    itemCallback: DiffUtil.ItemCallback<T> = ListHelper.createItemCallback(),
    private val variableId: Int,
    var onItemClickListener: OnItemClickListener<T>? = null,
    private val listenerVariableId: Int = 0,
) : ListAdapter<T, CommonAdapter.BaseViewHolder>(itemCallback) {

    abstract fun getItemLayoutId(viewType: Int): Int

    class BaseViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), getItemLayoutId(viewType), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.setVariable(variableId, item)
        val click = View.OnClickListener { view ->
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) onItemClickListener?.onItemClick(holder.itemView, view, getItem(at), at)
        }
        if (listenerVariableId != 0) holder.binding.setVariable(listenerVariableId, click)
        else holder.itemView.setOnClickListener(click)
        holder.binding.executePendingBindings()
    }
}
