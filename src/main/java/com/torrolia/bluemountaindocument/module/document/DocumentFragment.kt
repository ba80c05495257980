/*
 * Shows the user's documents. onResume calls reload, which asks DocumentViewModel to load. The
 * fragment observes documents and pageState and passes them to the adapter and the state cover.
 * Tapping a row opens that document in the editor if a login token is stored. The row's more
 * button opens a bottom sheet whose download, rename and delete actions hand the document to the
 * view model, which reloads the list after a successful change.
 */
package com.torrolia.bluemountaindocument.module.document

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.rainy.dialog.bindDialog
import com.torrolia.bluemountaindocument.R
import com.torrolia.bluemountaindocument.data.bean.Document
import com.torrolia.bluemountaindocument.databinding.DialogToolsBinding
import com.torrolia.bluemountaindocument.databinding.FragmentDocumentBinding
import com.torrolia.bluemountaindocument.module.base.MYBaseFragment
import com.torrolia.bluemountaindocument.module.base.PageState
import com.torrolia.bluemountaindocument.module.base.showPageState
import com.torrolia.bluemountaindocument.module.home_page.check_file.CheckFileFragment
import com.welsalia.common.common.AuthTokenStore
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.showToast

/** The documents tab: the user's documents by type; create, open, rename, download and delete them. */
class DocumentFragment : MYBaseFragment<FragmentDocumentBinding, DocumentViewModel>() {

    override val viewModel: DocumentViewModel by viewModel()

    /**
     * Built with selected left null, so rows show the update time and no selection mark.
     */
    private val adapter = DocumentAdapter(R.layout.item_document)

    override fun shouldShowTopBar(): Boolean = false

    override fun isPaddingTopEnabled(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> open(adapter.getItem(position)) }
        // Only views registered here reach the child click listener, so the more button opens the
        // tools instead of the editor.
        adapter.addChildClickViewIds(R.id.document_id_more)
        adapter.setOnItemChildClickListener { _, _, position -> showTools(adapter.getItem(position)) }
        binding.refreshLayoutView.setOnRefreshListener { reload() }
        viewModel.documents.observe(viewLifecycleOwner) { adapter.setList(it) }
        // Any state other than Loading stops the pull-to-refresh spinner. Because loadData sends
        // no Loading while a list is already shown, the spinner stops when the answer arrives.
        viewModel.pageState.observe(viewLifecycleOwner) { state ->
            if (state != PageState.Loading) binding.refreshLayoutView.isRefreshing = false
            binding.appPageStateContainer.showPageState(state, "暂无文档") { reload() }
        }
    }

    /** The list is loaded each time the tab shows, so documents made elsewhere appear. */
    override fun onResume() {
        super.onResume()
        reload()
    }

    override fun reload() {
        viewModel.loadData()
    }

    fun setTypeAndReload(type: String) {
        // The type is set before reload, so loadData requests the new type and drops any answer
        // still pending for the old one.
        viewModel.oTemplateType.value = type
        reload()
    }

    fun onWordClick(view: View) = create("w")

    fun onSpreadsheetClick(view: View) = create("s")

    fun onPptClick(view: View) = create("p")

    /** A new document opens in the editor at once. */
    private fun create(type: String) {
        viewModel.create(type) { open(it) }
    }

    fun open(document: Document) {
        // If no token is stored, the toast is shown and open returns without starting the editor.
        val token = AuthTokenStore.getAuthTokenInfo(requireContext()) ?: return showToast("请先登录")
        CheckFileFragment.start(this, token.finalToken(), document.type, document.id.toString())
    }

    private fun showTools(document: Document) {
        bindDialog<DialogToolsBinding> {
            dialogLayoutId(R.layout.dialog_tools)
            gravity(Gravity.BOTTOM)
            widthPercent(1f)
            // Each option first dismisses the sheet, then acts on the document captured when the
            // sheet was opened.
            onBindView { tools, _ ->
                tools.documentIdDown.setOnClickListener {
                    dismiss()
                    download(document)
                }
                tools.documentIdRename.setOnClickListener {
                    dismiss()
                    showRename(document)
                }
                tools.documentIdDelete.setOnClickListener {
                    dismiss()
                    viewModel.delete(document)
                }
                tools.dialogCancel.setOnClickListener { dismiss() }
            }
        }.show(this)
    }

    private fun download(document: Document) {
        // The toast shows the full path of the file that was written.
        viewModel.download(document) { showToast("已下载到 ${it.path}") }
    }

    private fun showRename(document: Document) {
        val view = layoutInflater.inflate(R.layout.rename_dialog_layout, null)
        val input = view.findViewById<EditText>(R.id.rename_et)
        input.setText(document.name)
        // The current name starts fully selected, so typing replaces it.
        input.selectAll()
        val dialog = AlertDialog.Builder(requireContext()).setView(view).show()
        view.findViewById<View>(R.id.dialog_close).setOnClickListener { dialog.dismiss() }
        view.findViewById<View>(R.id.dialog_notarize).setOnClickListener {
            // The input is trimmed, so a name of only spaces counts as empty and the dialog stays
            // open.
            val name = input.text.toString().trim()
            if (name.isEmpty()) return@setOnClickListener showToast("请输入文件名")
            dialog.dismiss()
            viewModel.rename(document, name)
        }
    }
}
