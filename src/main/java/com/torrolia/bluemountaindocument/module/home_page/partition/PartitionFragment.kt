/*
 * Lets the user choose a grid and cut the picture named in the page's arguments into cells. The
 * layout calls selectGrid and startPartition through the bound page, and the view model does the
 * cutting and saving.
 */
package com.torrolia.bluemountaindocument.module.home_page.partition

import android.os.Bundle
import com.torrolia.bluemountaindocument.databinding.FragmentPartitionBinding
import com.torrolia.bluemountaindocument.module.base.MYBaseFragment
import com.welsalia.base.util.IntentUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import toast.showToast

/**
 * Cuts the picture into the chosen grid (two rows, two columns, four or nine cells) and saves the cells
 * to the gallery.
 */
class PartitionFragment : MYBaseFragment<FragmentPartitionBinding, PartitionViewModel>() {

    /**
     * Koin hands the fragment's arguments to the view model, which reads the picture path from
     * them; start supplies that bundle.
     */
    override val viewModel: PartitionViewModel by viewModel { parametersOf(arguments) }

    override fun shouldShowTopBar(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel
        binding.page = this
        // The layout follows the rows and columns LiveData only with a lifecycle owner.
        binding.lifecycleOwner = this
    }

    fun selectGrid(rows: Int, columns: Int) = viewModel.selectGrid(rows, columns)

    fun startPartition() {
        // saveParts is a direct call that returns once the cells are written. The success toast
        // goes through the activity before finishPage closes the page.
        if (viewModel.saveParts()) {
            activity?.showToast("保存成功")
            finishPage()
        } else {
            showToast("保存失败，请检查手机空间是否充足")
        }
    }

    companion object {
        fun start(any: Any, bundle: Bundle) {
            IntentUtil.create(any).putBundle(bundle).startFragment(PartitionFragment::class.java)
        }
    }
}
