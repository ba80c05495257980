/*
 * Shows a fixed guide page with a plain base view model, since the page keeps no state of its own.
 */
package com.torrolia.bluemountaindocument.module.home_page.qq_course

import android.os.Bundle
import com.torrolia.bluemountaindocument.R
import com.torrolia.bluemountaindocument.databinding.FragmentQQCourseBinding
import com.torrolia.bluemountaindocument.module.base.MYBaseFragment
import com.torrolia.bluemountaindocument.module.base.MYBaseViewModel
import com.welsalia.base.util.IntentUtil

/**
 * How to bring a document from QQ into the app: three illustrated steps (fragment_q_q_course).
 */
class QQCourseFragment : MYBaseFragment<FragmentQQCourseBinding, MYBaseViewModel>() {

    override fun createViewModel() = MYBaseViewModel(requireActivity().application)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The title goes on the base page's top bar once the activity exists; topBar may be null,
        // and then no title is set.
        topBar?.setTitle(getString(R.string.qq_course_title))
    }

    companion object {
        fun start(any: Any) {
            IntentUtil.create(any).startFragment(QQCourseFragment::class.java)
        }
    }
}
