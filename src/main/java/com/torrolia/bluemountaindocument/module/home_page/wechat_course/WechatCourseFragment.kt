/*
 * Shows a fixed guide page with a plain base view model, since the page holds no state.
 */
package com.torrolia.bluemountaindocument.module.home_page.wechat_course

import android.os.Bundle
import com.torrolia.bluemountaindocument.R
import com.torrolia.bluemountaindocument.databinding.FragmentWechatCourseBinding
import com.torrolia.bluemountaindocument.module.base.MYBaseFragment
import com.torrolia.bluemountaindocument.module.base.MYBaseViewModel
import com.welsalia.base.util.IntentUtil

/**
 * How to bring a document from 微信 into the app: three illustrated steps (fragment_wechat_course).
 */
class WechatCourseFragment : MYBaseFragment<FragmentWechatCourseBinding, MYBaseViewModel>() {

    override fun createViewModel() = MYBaseViewModel(requireActivity().application)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The title is set on the base page's top bar after the activity is created; a null topBar
        // leaves the page untitled.
        topBar?.setTitle(getString(R.string.wechat_course_title))
    }

    companion object {
        fun start(any: Any) {
            IntentUtil.create(any).startFragment(WechatCourseFragment::class.java)
        }
    }
}
