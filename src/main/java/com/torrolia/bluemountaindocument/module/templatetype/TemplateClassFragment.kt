/*
 * Lists every template of one class with paging turned off. start puts wordType and parameterType
 * into the arguments, and Koin hands those arguments to TemplateClassViewModel. The view model's
 * wordType becomes the title, and a tapped item goes through openTemplate's login, permission and
 * ad steps.
 */
package com.torrolia.bluemountaindocument.module.templatetype

import android.os.Bundle
import android.view.View
import com.torrolia.bluemountaindocument.BR
import com.torrolia.bluemountaindocument.R
import com.torrolia.bluemountaindocument.data.bean.Template
import com.torrolia.bluemountaindocument.databinding.FragmentTemplateClassBinding
import com.torrolia.bluemountaindocument.module.base.MYBaseListFragment
import com.torrolia.bluemountaindocument.module.template.openTemplate
import com.welsalia.base.arch.list.adapter
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.IntentUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** All templates of one class (wordType) of one type (parameterType: w, s or p). */
class TemplateClassFragment : MYBaseListFragment<FragmentTemplateClassBinding, TemplateClassViewModel, Template>() {

    companion object {
        fun start(any: Any, wordType: String, parameterType: String) {
            IntentUtil.create(any).putExtra("INTENT_WORD_TYPE", wordType)
                .putExtra("INTENT_PARAMETER_TYPE", parameterType).startFragment(TemplateClassFragment::class.java)
        }
    }

    /**
     * Koin builds the view model from the fragment's arguments, the extras that start puts.
     */
    override val viewModel by viewModel<TemplateClassViewModel> { parametersOf(arguments) }

    override val adapter: CommonAdapter<Template> = adapter(BR.viewModel, R.layout.item_template, BR.onItemClickListener)

    /**
     * Paging is off, so the whole class comes from one load.
     */
    override fun isPagingEnabled(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topBar?.setTitle(viewModel.wordType)
        // The load is started here each time the view is created.
        viewModel.loadData()
    }

    /**
     * Opens the preview after the login, storage permission and ad steps.
     */
    override fun onItemChildClick(itemView: View, view: View, item: Template, position: Int) = openTemplate(item)
}
