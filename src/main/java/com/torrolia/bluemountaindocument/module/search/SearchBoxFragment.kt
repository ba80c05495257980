/*
 * Turns the typed keyword into a search by SearchBoxViewModel. Its templates LiveData fills a
 * three-column grid, and its pageState drives both the refresh spinner and the state container.
 * The keyboard's search key, pull-to-refresh and the retry action all go through onSearchClick.
 * Tapping a template opens it through openTemplate.
 */
package com.torrolia.bluemountaindocument.module.search

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.GridLayoutManager
import com.torrolia.bluemountaindocument.BR
import com.torrolia.bluemountaindocument.R
import com.torrolia.bluemountaindocument.data.bean.Template
import com.torrolia.bluemountaindocument.databinding.FragmentSearchBoxBinding
import com.torrolia.bluemountaindocument.module.base.MYBaseFragment
import com.torrolia.bluemountaindocument.module.base.PageState
import com.torrolia.bluemountaindocument.module.base.showPageState
import com.torrolia.bluemountaindocument.module.template.openTemplate
import com.welsalia.base.arch.list.adapter
import com.welsalia.base.util.IntentUtil
import listener.OnItemClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.showToast

/** The template search: a word, the templates whose name has it, and their previews. */
class SearchBoxFragment : MYBaseFragment<FragmentSearchBoxBinding, SearchBoxViewModel>() {

    companion object {
        fun start(any: Any) {
            IntentUtil.create(any).startFragment(SearchBoxFragment::class.java)
        }
    }

    override val viewModel: SearchBoxViewModel by viewModel()

    private val adapter = adapter<Template>(BR.viewModel, R.layout.item_template, BR.onItemClickListener)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topBar?.setTitle(R.string.search_template)
        binding.page = this
        binding.viewModel = viewModel
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = adapter
        adapter.onItemClickListener = object : OnItemClickListener<Template> {
            // Opening runs through openTemplate's login, storage permission and ad steps before
            // the preview.
            override fun onItemClick(itemView: View, view: View, item: Template, position: Int) = openTemplate(item)
        }
        // Only the search action is handled, and returning true consumes it. Other actions return
        // false so the keyboard handles them.
        binding.templateEt.setOnEditorActionListener { _, action, _ ->
            (action == EditorInfo.IME_ACTION_SEARCH).also { if (it) onSearchClick() }
        }
        // Pull-to-refresh repeats the search with the current text.
        binding.refreshLayoutView.setOnRefreshListener { onSearchClick() }
        viewModel.templates.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.pageState.observe(viewLifecycleOwner) { state ->
            if (state != PageState.Loading) binding.refreshLayoutView.isRefreshing = false
            // The empty text is shown for Empty, and the retry action searches again.
            binding.appPageStateContainer.showPageState(state, getString(R.string.search_empty_text)) { onSearchClick() }
        }
    }

    fun onSearchClick() {
        val keyword = binding.templateEt.text.toString().trim()
        if (keyword.isEmpty()) {
            // The spinner may already be running from pull-to-refresh, so it is stopped before
            // returning without a request.
            binding.refreshLayoutView.isRefreshing = false
            return showToast(getString(R.string.search_template_hint))
        }
        viewModel.search(keyword)
    }
}
