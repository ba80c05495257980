/*
 * Screen for AI writing. The companion starters open it with an aICreateType extra of 1, 2 or 3,
 * where 3 also carries a category, or with only an aICreateId. Three selection adapters mirror
 * AICreateViewModel's writingTypeIndex, styleIndex and wordCountIndex: each reads its index when
 * first created and writes it back when the user selects an item. The layout receives this
 * activity, the view model and the app-wide view model. It calls the public click methods, which
 * forward generation, copying and retries to the view model.
 */
package com.torrolia.bluemountaindocument.module.ai

import android.content.Context
import androidx.core.content.ContextCompat
import com.welsalia.base.util.IntentUtil
import com.welsalia.idcardcheck.IdCardCheckLib
import com.torrolia.bluemountaindocument.MyApplication
import com.torrolia.bluemountaindocument.R
import com.torrolia.bluemountaindocument.data.bean.ai.AICreateCategory
import com.torrolia.bluemountaindocument.databinding.ActivityAiCreateBinding
import com.torrolia.bluemountaindocument.module.ai.adapter.AICreateSelectAdapter
import com.torrolia.bluemountaindocument.module.base.BaseActivity
import com.torrolia.bluemountaindocument.util.AppFeatureSwitch
import com.torrolia.bluemountaindocument.util.setAdapterData
import org.koin.androidx.viewmodel.ext.android.viewModel

class AICreateActivity : BaseActivity<ActivityAiCreateBinding, AICreateViewModel>() {

    companion object {
        fun startWriting(context: Context) {
            IntentUtil.create(context)
                .putExtra("aICreateType", 1)
                .startActivity(AICreateActivity::class.java)
        }

        fun startRewriting(context: Context) {
            IntentUtil.create(context)
                .putExtra("aICreateType", 2)
                .startActivity(AICreateActivity::class.java)
        }

        /**
         * This starter puts no aICreateType extra, only the id.
         */
        fun startWithId(context: Context, aICreateId: Long) {
            IntentUtil.create(context)
                .putExtra("aICreateId", aICreateId)
                .startActivity(AICreateActivity::class.java)
        }

        fun startWithCategory(context: Context, aiCreateCategory: AICreateCategory) {
            IntentUtil.create(context)
                .putExtra("aICreateType", 3)
                .putExtra("aICreateCategory", aiCreateCategory)
                .startActivity(AICreateActivity::class.java)
        }
    }

    /**
     * Koin's viewModel delegate resolves lazily and keeps the same instance across configuration
     * changes.
     */
    private val aiCreateViewModel: AICreateViewModel by viewModel()

    override fun createViewModel(): AICreateViewModel = aiCreateViewModel

    /**
     * The lazy block reads the stored index on first access, so the view model must already hold
     * the value it should show as selected.
     */
    val typeAdapter: AICreateSelectAdapter by lazy {
        AICreateSelectAdapter().apply {
            setDefSelectPosition(viewModel.writingTypeIndex, true)
        }
    }
    val styleAdapter: AICreateSelectAdapter by lazy {
        AICreateSelectAdapter().apply {
            setDefSelectPosition(viewModel.styleIndex, true)
        }
    }
    val numberAdapter: AICreateSelectAdapter by lazy {
        AICreateSelectAdapter().apply {
            setDefSelectPosition(viewModel.wordCountIndex, true)
        }
    }

    override fun loadData() {
        // This runs each time typeName changes while the activity is active. It reads value again
        // rather than the emitted argument, which here is the same value.
        viewModel.typeName.observe(this) {
            binding.tvTitle.text = viewModel.typeName.value
        }
    }

    override fun preInit() {
        binding.flBack.setOnClickListener { goBack() }
        binding.ivRight.setImageResource(R.drawable.icon_conversation_history)
        binding.ivRight.setOnClickListener { openHistory() }

        // The right-hand text action gets a fixed label and a grey colour, and opens openReport.
        binding.tvRight.text = "举报"
        binding.tvRight.setTextColor(
            ContextCompat.getColor(
                binding.tvRight.context,
                R.color.color_999999
            )
        )
        binding.tvRight.setOnClickListener { openReport() }

        // Adapters are attached here, but their option lists are only filled in initView.
        binding.rvType.adapter = typeAdapter
        binding.rvStyle.adapter = styleAdapter
        binding.rvNumber.adapter = numberAdapter
    }

    fun openHistory() {
        AICreateHistoryActivity.start(this)
    }

    fun clickGenerate() {
        viewModel.generate()
    }

    fun openReport() {
        IdCardCheckLib.start(this)
    }

    override fun initView() {
        typeAdapter.setAdapterData(viewModel.writingTypeOptions)
        styleAdapter.setAdapterData(viewModel.styleOptions)
        numberAdapter.setAdapterData(viewModel.wordCountOptions)

        // This sets an app-wide flag that hides the bottom navigation. Nothing in this class sets
        // it back to false.
        MyApplication.getAppViewModel().hideBottomNav.value = true
    }

    override fun initListener() {
        typeAdapter.setOnSingleSelectListener {
            // The listener fires for deselection too. Only selections update the index, so a
            // deselect keeps the last chosen position.
            if (it.isSelect) {
                viewModel.writingTypeIndex = it.currentPosition
            }
        }
        styleAdapter.setOnSingleSelectListener {
            if (it.isSelect) {
                viewModel.styleIndex = it.currentPosition
            }
        }
        numberAdapter.setOnSingleSelectListener {
            if (it.isSelect) {
                viewModel.wordCountIndex = it.currentPosition
            }
        }
    }

    override fun initBinding() {
        // Exposing the activity to the layout lets it call the public methods such as clickGenerate,
        // clickCopy, setSelectedType and clickVip, which have no callers in this class.
        binding.onClickListener = this
        binding.viewModel = viewModel
        binding.appViewModel = MyApplication.getAppViewModel()
    }

    fun setSelectedType(index: Int) {
        // This writes the chosen edit type straight into the view model's editType holder for
        // observers.
        viewModel.editType.value = index
    }

    fun clickCopy() {
        viewModel.copyAnswer()
    }

    fun clickRegenerate() {
        viewModel.retry()
    }

    /**
     * submit and clickGenerate both call generate, so either can be bound in the layout.
     */
    fun submit() {
        viewModel.generate()
    }

    fun clickVip() {
        // VIP handling is handed to AppFeatureSwitch.prepare with this activity.
        AppFeatureSwitch.prepare(this)
    }
}
