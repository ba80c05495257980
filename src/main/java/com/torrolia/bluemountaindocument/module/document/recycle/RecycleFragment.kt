/*
 * Runs the recycle bin screen. It loads when the view is created and on pull-to-refresh, and
 * mirrors RecycleViewModel's documents, selection and page state into the adapter, the two action
 * buttons and the state cover. Tapping a row toggles its id in the selection. Restore runs at once
 * and then shows a notice, while delete for good asks for confirmation first. Both refuse an empty
 * selection.
 */
package com.torrolia.bluemountaindocument.module.document.recycle

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.rainy.dialog.bindDialog
import com.torrolia.bluemountaindocument.R
import com.torrolia.bluemountaindocument.databinding.DialogPermanentDeleteBinding
import com.torrolia.bluemountaindocument.databinding.DialogRestoreBinding
import com.torrolia.bluemountaindocument.databinding.FragmentRecycleBinding
import com.torrolia.bluemountaindocument.module.base.MYBaseFragment
import com.torrolia.bluemountaindocument.module.base.PageState
import com.torrolia.bluemountaindocument.module.base.showPageState
import com.torrolia.bluemountaindocument.module.document.DocumentAdapter
import com.welsalia.base.util.IntentUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.showToast

/** The recycle bin: choose deleted documents, then restore them or delete them for good. */
class RecycleFragment : MYBaseFragment<FragmentRecycleBinding, RecycleViewModel>() {

    companion object {
        fun start(any: Any) {
            IntentUtil.create(any).startFragment(RecycleFragment::class.java)
        }
    }

    override val viewModel: RecycleViewModel by viewModel()

    /**
     * An empty set rather than null puts the shared adapter in recycle mode from the first bound
     * row.
     */
    private val adapter = DocumentAdapter(R.layout.item_delete_document).apply { selected = emptySet() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topBar?.setTitle("回收站")
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> viewModel.toggle(adapter.getItem(position)) }
        binding.refreshLayoutView.setOnRefreshListener { reload() }
        binding.recycleRestore.setOnClickListener { restore() }
        binding.recycleDelete.setOnClickListener { deleteForGood() }
        viewModel.documents.observe(viewLifecycleOwner) { adapter.setList(it) }
        viewModel.selected.observe(viewLifecycleOwner) {
            adapter.selected = it
            // With nothing chosen, the buttons dim to half opacity but stay clickable, so restore
            // and deleteForGood check the set themselves.
            binding.recycleRestore.alpha = if (it.isEmpty()) 0.5f else 1f
            binding.recycleDelete.alpha = binding.recycleRestore.alpha
        }
        viewModel.pageState.observe(viewLifecycleOwner) { state ->
            if (state != PageState.Loading) binding.refreshLayoutView.isRefreshing = false
            binding.appPageStateContainer.showPageState(state, "回收站是空的") { reload() }
        }
        // The list loads once per created view here, not in onResume as on the documents tab.
        reload()
    }

    override fun reload() {
        viewModel.loadData()
    }

    private fun restore() {
        if (viewModel.selected.value!!.isEmpty()) return showToast("请选择文档")
        // The notice opens only after every chosen document has been restored.
        viewModel.restoreSelected {
            bindDialog<DialogRestoreBinding> {
                dialogLayoutId(R.layout.dialog_restore)
                widthPercent(0.8f)
                onBindView { notice, _ -> notice.cancel.setOnClickListener { dismiss() } }
            }.show(this)
        }
    }

    private fun deleteForGood() {
        if (viewModel.selected.value!!.isEmpty()) return showToast("请选择文档")
        bindDialog<DialogPermanentDeleteBinding> {
            dialogLayoutId(R.layout.dialog_permanent_delete)
            widthPercent(0.8f)
            onBindView { confirm, _ ->
                confirm.dialogClose.setOnClickListener { dismiss() }
                // Only the confirm button calls deleteSelected; the close button just dismisses
                // the dialog.
                confirm.dialogNotarize.setOnClickListener {
                    dismiss()
                    deleteSelected()
                }
            }
        }.show(this)
    }

    private fun deleteSelected() {
        viewModel.deleteSelected { showToast("已彻底删除") }
    }
}
