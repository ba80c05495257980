// Stand-in for the maker's in-house base framework (com.welsalia.base): a page that shows its view
// model's rows in the first RecyclerView of its layout and hands row clicks to onItemChildClick.
package com.welsalia.base.arch.list

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import listener.OnItemClickListener

abstract class BaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> : BaseVMFragment<VB, VM>(),
    OnItemClickListener<T> {

    abstract val adapter: CommonAdapter<T>

    open fun getLoadMoreType(): LoadMoreType = LoadMoreType.NONE

    open fun isPagingEnabled(): Boolean = true

    open fun onItemChildClick(itemView: View, view: View, item: T, position: Int) {}

    override fun onItemClick(itemView: View, view: View, item: T, position: Int) = onItemChildClick(itemView, view, item, position)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.onItemClickListener = this
        findList(view)?.let { list ->
            if (list.layoutManager == null) list.layoutManager = LinearLayoutManager(requireContext())
            list.adapter = adapter
        }
        viewModel.items.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }

    override fun reload() {
        viewModel.loadData()
    }

    private fun findList(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> view.children.firstNotNullOfOrNull { findList(it) }
        else -> null
    }
}
