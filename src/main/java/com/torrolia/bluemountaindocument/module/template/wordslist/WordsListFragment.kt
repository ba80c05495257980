/*
 * Shows a single, unpaged list of word-template groups and routes taps from it to other pages.
 * newInstance puts the type string in the fragment arguments, and the view model receives those
 * arguments through Koin parameters. onActivityCreated binds the layout and loads the data, then
 * attaches the login and VIP result observers. A tap on a group header opens the template-class
 * page and then an ad. A tap on one of its three tiles passes through login, the
 * storage-permission request and a rewarded ad before the preview opens.
 */
package com.torrolia.bluemountaindocument.module.template.wordslist

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.welsalia.base.arch.list.adapter
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.util.IntentUtil
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.permission.PermissionHelper
import com.torrolia.bluemountaindocument.BR
import com.torrolia.bluemountaindocument.R
import com.torrolia.bluemountaindocument.data.bean.Template
import com.torrolia.bluemountaindocument.data.bean.WordTemplate
import com.torrolia.bluemountaindocument.databinding.FragmentWordsListBinding
import com.torrolia.bluemountaindocument.module.base.MYBaseListFragment
import com.torrolia.bluemountaindocument.module.preview.PreviewFragment
import com.torrolia.bluemountaindocument.module.templatetype.TemplateClassFragment
import com.torrolia.bluemountaindocument.util.showRewardAdFromFragment
import com.torrolia.bluemountaindocument.util.showRewardAdWithToastFromFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import statusbar.StatusBarHelper

class WordsListFragment : MYBaseListFragment<FragmentWordsListBinding, WordsListViewModel, WordTemplate>() {

    companion object {
        fun newInstance(fragmentManager: FragmentManager, type: String): Fragment {
            // The fragment is built through the manager's fragmentFactory, so any custom factory
            // set on that manager decides the instance.
            val f = fragmentManager.fragmentFactory.instantiate(
                WordsListFragment::class.java.classLoader!!, WordsListFragment::class.java.name
            )
            val b = Bundle()
            // The same type string is stored under both keys, so the view model starts with equal
            // word and parameter types.
            b.putString("INTENT_WORD_TYPE", type)
            b.putString("INTENT_PARAMETER_TYPE", type)
            f.arguments = b
            return f
        }

        fun launch(any: Any) {
            IntentUtil.create(any).startFragment(WordsListFragment::class.java)
        }
    }

    /**
     * parametersOf(arguments) hands the whole arguments Bundle to the view model, which can be
     * null if the fragment was created without newInstance.
     */
    override val viewModel by viewModel<WordsListViewModel> { parametersOf(arguments) }

    fun openPreview(data: Template) {
        // PreviewFragment opens only inside the ad callback, so it runs after the rewarded-ad flow
        // reaches that callback.
        showRewardAdWithToastFromFragment("") {
            PreviewFragment.start(this, data)
        }

    }

    /**
     * Together with isPagingEnabled returning false, this makes the list show whatever loadData
     * delivers in one pass, with no load-more footer.
     */
    override fun getLoadMoreType(): LoadMoreType {
        return LoadMoreType.NONE
    }

    /**
     * Each row binds the fragment's viewModel and its item-click listener into item_wordtemplate
     * through the generated BR ids.
     */
    override val adapter: CommonAdapter<WordTemplate> = adapter<WordTemplate>(
        BR.viewModel,
        R.layout.item_wordtemplate,
        BR.onItemClickListener
    )

    /**
     * Both observers are lazy because requireActivity() throws until the fragment is attached, and
     * they are first read in onActivityCreated.
     */
    val loginObserver by lazy {
        AhzyLoginActivity.LoginResultLauncherLifecycleObserver(this.requireActivity().activityResultRegistry)
    }
    val vipObserver by lazy {
        AhzyVipFragment.VipResultLauncherLifecycleObserver(this.requireActivity().activityResultRegistry)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The binding needs lifecycleOwner set so that LiveData-backed bindings update while the
        // fragment is alive.
        binding.viewModel = viewModel
        binding.page = this
        binding.lifecycleOwner = this
        viewModel.loadData()
        topBar?.run{
            setTitle("")
        }
        lifecycle.addObserver(loginObserver)
        lifecycle.addObserver(vipObserver)

        StatusBarHelper.translucent(this.activity)
        StatusBarHelper.setLightMode(activity)
    }

    override fun isPagingEnabled(): Boolean {
        return false
    }

    /** Runs [callBack] with true once the user is logged in, opening the login page first if needed. */
    fun requireLogin(any: Any, callBack: (isLogin: Boolean) -> Unit): Unit {
        // Both paths pass true, so callers always reach their true branch, and after a login that
        // happens only when the login page's result callback fires.
        if (!AhzyLib.isLoggedIn(requireContext())) {
            AhzyLoginActivity.start(this) {
                callBack(true)
            }
        } else {
            callBack(true)
        }
    }

    override fun onItemChildClick(
        itemView: View,
        view: View,
        item: WordTemplate,
        position: Int
    ) {
        // The class page falls back to the view model's wordType when the item has no type of its
        // own, and the interstitial is shown after that navigation starts.
        if (view.getId() == R.id.item_wordtemplate_tv) {
            TemplateClassFragment.start(
                this,
                item.type ?: viewModel.wordType,
                viewModel.parameterType
            )
            showRewardAdFromFragment("inter_ad_jump") {
            }
        }

        if (view.getId() == R.id.word_item1) {
            // Each of the three item views reads a fixed index of item.list. The list must hold at
            // least three entries, or the click throws.
            openTemplateWithPermission(item.list[0])
        }

        if (view.getId() == R.id.word_item2) {
            openTemplateWithPermission(item.list[1])
        }

        if (view.getId() == R.id.word_item3) {
            openTemplateWithPermission(item.list[2])
        }
    }

    fun openTemplateWithPermission(template: Template) {
        requireLogin(this) {
            if (it) {
                // If the user denies or cancels, nothing happens because those callbacks are
                // empty, and the preview opens only from granted.
                PermissionHelper.requestPermissions(
                    this@WordsListFragment,
                    listOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    "存储权限授权提示\n为了能够正常进入文档编辑功能，需要访问您的存储权限，您如果拒绝开启，将无法使用该功能。",
                    explainReason = "未获得权限,无法使用该功能",
                    doesNotHavePermission = {},
                    cancelled = {},
                    granted = {
                        openPreview(template)
                    })

            } else {
                openPreview(template)
            }
        }
    }
}
