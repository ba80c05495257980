package com.image.processing.module.image_processing_history

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.image.processing.R
import com.image.processing.databinding.FragmentImageProcessingHistoryListBinding
import com.torrolia.bluemountaindocument.BR
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import event.ChangeTabEvent
import event.EditModeEvent
import listener.OnItemClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The saved pictures of one photo type, a page of the processing history tabs. In edit mode (the tabs'
 * EditModeEvent for this type) a tap selects a picture and the delete button removes the selected ones.
 */
class ImageProcessingHistoryListFragment :
    BaseVMFragment<FragmentImageProcessingHistoryListBinding, ImageProcessingHistoryListViewModel>() {

    override val viewModel: ImageProcessingHistoryListViewModel by viewModel { parametersOf(arguments) }

    private val adapter = object : CommonAdapter<ImageProcessingHistoryItem>(ListHelper.createItemCallback(), BR.item,
        object : OnItemClickListener<ImageProcessingHistoryItem> {
            override fun onItemClick(itemView: View, view: View, item: ImageProcessingHistoryItem, position: Int) {
                if (viewModel.editMode.value == true) item.select.set(!item.select.get())
            }
        }) {
        override fun getItemLayoutId(viewType: Int): Int = R.layout.item_image_processing_history
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        mViewBinding.recyclerView.adapter = adapter
        viewModel.items.observe(viewLifecycleOwner) { adapter.submitList(it) }
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        viewModel.load()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEditMode(event: EditModeEvent) {
        viewModel.setEditMode(event.editMode && event.type == viewModel.type)
    }

    fun deleteSelected() {
        viewModel.deleteSelected()
        EventBus.getDefault().post(ChangeTabEvent(false))
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    companion object {
        /** The list of [type] that [fragmentManager] already holds, or a new one. */
        fun newInstance(fragmentManager: FragmentManager, type: Int): Fragment =
            fragmentManager.fragments.firstOrNull { it is ImageProcessingHistoryListFragment && it.arguments?.getInt("photo_type") == type }
                ?: ImageProcessingHistoryListFragment().apply { arguments = Bundle().apply { putInt("photo_type", type) } }
    }
}
