/*
 * Shows the stored AI creation history as a list, opens an entry on tap, and offers an edit mode
 * for selecting and deleting entries. The view model's LiveData drives the screen: editMode sets
 * the header button and the adapter's selection model, historyList feeds the adapter, and deleted
 * clears selection and leaves edit mode. Adapter selection changes flow back into allSelected,
 * which toggleSelectAll reads.
 */
package com.torrolia.bluemountaindocument.module.ai

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.welsalia.base.util.IntentUtil
import com.torrolia.bluemountaindocument.R
import com.torrolia.bluemountaindocument.databinding.ActivityAiCreateHistoryBinding
import com.torrolia.bluemountaindocument.module.ai.adapter.AICreateHistoryAdapter
import com.torrolia.bluemountaindocument.module.ai.adapter.BaseSelectRecyclerViewAdapter
import com.torrolia.bluemountaindocument.module.base.BaseActivity
import com.torrolia.bluemountaindocument.util.addBottomSpacing
import com.torrolia.bluemountaindocument.util.setAdapterData
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastUtil

class AICreateHistoryActivity :
    BaseActivity<ActivityAiCreateHistoryBinding, AICreateHistoryViewModel>() {

    companion object {
        fun start(context: Context) {
            // With CLEAR_TOP plus SINGLE_TOP, an existing instance in the task is brought to the
            // front instead of a second copy being stacked.
            IntentUtil
                .create(context)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .startActivity(AICreateHistoryActivity::class.java)
        }
    }

    private val historyViewModel: AICreateHistoryViewModel by viewModel()
    /**
     * Created on first use, which happens in preInit; it receives the editMode LiveData itself.
     */
    private val adapter: AICreateHistoryAdapter by lazy {
        AICreateHistoryAdapter(this, viewModel.editMode)
    }

    override fun createViewModel(): AICreateHistoryViewModel = historyViewModel

    private fun initObservers() {
        binding.flBack.setOnClickListener {
            goBack()
        }
        viewModel.editMode.observe(this@AICreateHistoryActivity) { isEdit ->
            binding.tvRight.text = if (isEdit) "取消" else "编辑"
            binding.tvRight.setTextColor(
                ContextCompat.getColor(
                    binding.tvRight.context,
                    R.color.color_999999
                )
            )
            // The listener is set again on every editMode emission. When the list is null or empty
            // the toggle is refused in both directions, so edit mode stays as it is.
            binding.tvRight.setOnClickListener {
                if (viewModel.historyList.value.isNullOrEmpty()) {
                    ToastUtil.show(this@AICreateHistoryActivity, "暂无历史记录")
                    return@setOnClickListener
                }
                // The !! holds because editMode starts as false and is only ever assigned
                // booleans.
                viewModel.editMode.value = !viewModel.editMode.value!!
            }
        }
    }

    override fun loadData() {
        viewModel.editMode.observe(this) {
            if (it) {
                adapter.setSelectModel(BaseSelectRecyclerViewAdapter.SelectModel.multiple)
            } else {
                adapter.setSelectModel(BaseSelectRecyclerViewAdapter.SelectModel.none)
            }
        }
        viewModel.historyList.observe(this) {
            adapter.setAdapterData(it)
        }
        // This also runs once on start with the initial false, which only clears selection. After
        // a delete it leaves edit mode. The refreshed list may arrive first, so the old positions
        // are dropped without being looked up.
        viewModel.deleted.observe(this) {
            adapter.clearSelect()
            viewModel.allSelected.value = false
            viewModel.editMode.value = false
        }
    }

    override fun preInit() {
        initObservers()
        // This first access is what builds the lazy adapter.
        binding.rvAiCreateHistory.adapter = adapter
        binding.rvAiCreateHistory.addBottomSpacing()
    }

    override fun initView() {

    }

    override fun initListener() {
        adapter.setOnAdapterItemClickListener { position ->
            viewModel.historyList.value?.get(position)?.let {
                AICreateActivity.startWithId(this, it.id)
            }
        }
        adapter.setOnMultipleSelectListener {
            // Keeps allSelected in step with the adapter so select-all knows which way to toggle.
            viewModel.allSelected.value = it.allItemSelect
        }
    }

    override fun initBinding() {
        binding.setOnClickListener(this)
        binding.setViewModel(viewModel)
    }

    // Called from the layout's data binding
    fun deleteSelected() {
        // Passes positions, not ids; the view model looks them up in its current list, so they
        // must match the list the adapter shows.
        adapter.selectPosition.let {
            viewModel.deleteHistory(it)
        }
    }

    // Called from the layout's data binding
    fun toggleSelectAll() {
        // Selects everything unless all are already selected, in which case it clears; allSelected
        // starts as false, so the !! holds.
        adapter.selectAll(!viewModel.allSelected.value!!)
    }
}
