/*
 * Routes the mine tab's rows to their pages. The layout calls the onClick handlers through the
 * bound page. Login state comes from AhzyLib and decides whether the account row opens the login
 * first. The update row asks MineViewModel, which also updates oIsNeedUpdate, and then shows the
 * answer.
 */
package com.torrolia.bluemountaindocument.module.mine

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.torrolia.bluemountaindocument.R
import com.torrolia.bluemountaindocument.databinding.FragmentMineBinding
import com.torrolia.bluemountaindocument.databinding.MineItemBinding
import com.torrolia.bluemountaindocument.module.base.MYBaseFragment
import com.torrolia.bluemountaindocument.module.document.recycle.RecycleFragment
import com.torrolia.bluemountaindocument.module.mine.feedback.FeedbackFragment
import com.torrolia.bluemountaindocument.module.mine.policy.PolicyFragment
import com.torrolia.bluemountaindocument.util.FileUtils
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.StoreType
import com.welsalia.common.module.mine.account.AhzyAccountActivity
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.showToast

/** The mine tab: the user's header, then recycle bin, feedback, contact, policy, agreement, update and account. */
class MineFragment : MYBaseFragment<FragmentMineBinding, MineViewModel>() {

    override val viewModel: MineViewModel by viewModel()

    override fun shouldShowTopBar(): Boolean = false

    override fun isPaddingTopEnabled(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's click attributes reach the handlers below through page.
        binding.page = this
        binding.viewModel = viewModel
    }

    /** The header asks a signed-out user to log in; the user's avatar and name then show through oUser. */
    fun onClickLogin(view: View) {
        // A signed-in user gets no action here, and the login's callback is empty.
        if (!AhzyLib.isLoggedIn(requireContext())) AhzyLoginActivity.start(this) {}
    }

    fun onClickRecycle(view: View) = RecycleFragment.start(this)

    fun onClickFeedback(view: View) = FeedbackFragment.start(this)

    fun onClickContact(view: View) {
        FileUtils.copyToClipboard(requireContext(), StoreType.ERMA.email)
        showToast("邮箱已复制")
    }

    /** The policy and the agreement rows share this handler; the row's title tells which page opens. */
    fun onClickPrivacyList(view: View) {
        // The row's title comes from its MineItemBinding; a view without that binding gives null.
        val title = DataBindingUtil.getBinding<MineItemBinding>(view)?.title
        // Any title other than the policy, null included, opens the agreement.
        if (title == getString(R.string.policy)) PolicyFragment.start(this, R.string.policy, R.string.policy_text)
        else PolicyFragment.start(this, R.string.agreement, R.string.agreement_text)
    }

    fun onClickUpdate(view: View) {
        // The first lambda gets the version on success and the second gets the failure; a null
        // error message falls back to the fixed text.
        viewModel.checkUpdate(
            { showToast(if (it.needUpdate) "发现新版本 V${it.latest}" else "已是最新版本") },
            { showToast(it.message ?: "检查更新失败") },
        )
    }

    fun onClickAccountSetting(view: View) {
        // A signed-out user logs in first, and the account page is opened from the login's
        // callback.
        if (AhzyLib.isLoggedIn(requireContext())) AhzyAccountActivity.start(this)
        else AhzyLoginActivity.start(this) { AhzyAccountActivity.start(this) }
    }
}
