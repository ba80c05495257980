/*
 * Shows one WordsListFragment page per type and keeps the pager and oTemplateType in step both
 * ways. A swipe writes the type; a tab click writes the type and moves the pager. On view creation
 * the pager is set from the view model, so the chosen type survives the view being rebuilt.
 */
package com.torrolia.bluemountaindocument.module.template

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.torrolia.bluemountaindocument.databinding.FragmentTemplateBinding
import com.torrolia.bluemountaindocument.module.base.MYBaseFragment
import com.torrolia.bluemountaindocument.module.search.SearchBoxFragment
import com.torrolia.bluemountaindocument.module.template.wordslist.WordsListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The templates tab: the type tabs Word, Excel and PPT over their template lists, and the search box. */
class TemplateFragment : MYBaseFragment<FragmentTemplateBinding, TemplateViewModel>() {

    override val viewModel: TemplateViewModel by viewModel()

    /**
     * The list order is the page order; for example, "s" is page 1.
     */
    private val types = listOf("w", "s", "p")

    override fun shouldShowTopBar(): Boolean = false

    override fun isPaddingTopEnabled(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        // Only the visible page is resumed; the pages beside it stay started.
        binding.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = types.size

            override fun getItem(position: Int) = WordsListFragment.newInstance(childFragmentManager, types[position])
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                viewModel.oTemplateType.value = types[position]
            }
        })
        // Restores the page of the stored type, for example "p" to page 2.
        binding.viewPager.currentItem = types.indexOf(viewModel.oTemplateType.value)
    }

    fun onTemplateTypeClick(type: String) {
        viewModel.oTemplateType.value = type
        // Changing currentItem also fires onPageSelected, which writes the same type again.
        binding.viewPager.currentItem = types.indexOf(type)
    }

    fun onSearchClick() {
        SearchBoxFragment.start(this)
    }
}
