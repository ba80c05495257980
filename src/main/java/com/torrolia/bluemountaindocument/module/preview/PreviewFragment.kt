/*
 * Shows a template preview and decides what its use button does from the user's membership. On
 * creation it binds the layout to PreviewViewModel, starts loading data, then runs ensureLoggedIn.
 * Members or ad-free users go through runWithRewardAd to useTemplate and, on a result other than
 * -1, open CheckFileFragment with the auth token, the template type and that result. Other users
 * get a VIP dialog built from the view model's goodInfo, whose pay button opens MemberFragment. In
 * both cases the back button finishes the host activity.
 */
package com.torrolia.bluemountaindocument.module.preview

import android.os.Bundle
import androidx.fragment.app.Fragment
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.welsalia.base.util.IntentUtil
import com.welsalia.common.AhzyLib
import com.welsalia.common.common.AuthTokenStore
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.common.topon.TopOnHelper
import com.welsalia.common.util.AdOptionUtil
import com.rainy.dialog.bindDialog
import com.torrolia.bluemountaindocument.R
import com.torrolia.bluemountaindocument.data.bean.Template
import com.torrolia.bluemountaindocument.databinding.DialogVipBinding
import com.torrolia.bluemountaindocument.databinding.FragmentPreviewBinding
import com.torrolia.bluemountaindocument.module.base.MYBaseFragment
import com.torrolia.bluemountaindocument.module.home_page.check_file.CheckFileFragment
import com.torrolia.bluemountaindocument.module.mine.member.MemberFragment
import com.torrolia.bluemountaindocument.module.mine.member.MemberViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import statusbar.StatusBarHelper

class PreviewFragment : MYBaseFragment<FragmentPreviewBinding, PreviewViewModel>(),
    PreviewViewModel.ViewListener {

    companion object {
        fun start(any: Any, template: Template) {
            // The template goes under the key INTENT_TEMPLATE_TYPE, so any code that reads it back
            // must use the same key.
            IntentUtil.create(any).putExtra("INTENT_TEMPLATE_TYPE", template)
                .startFragment(PreviewFragment::class.java)
        }
    }

    override fun shouldShowTopBar(): Boolean
        = false

    /**
     * Koin builds the view model with the fragment's arguments bundle as its parameter.
     */
    override val viewModel: PreviewViewModel by viewModel<PreviewViewModel> { parametersOf(arguments) }

    /**
     * A second view model, used only by the VIP dialog's binding.
     */
    val memberViewModel: MemberViewModel by viewModel<MemberViewModel>()

    /**
     * Lazy, so requireActivity() runs only on first use, once the fragment is attached.
     */
    val loginResultLauncherObserver by lazy {
        AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }

    /* 保证用户登陆后执行的逻辑 */
    fun ensureLoggedIn(any: Any, callBack: (Boolean) -> Unit) {
        // Both branches pass the same flag: true when the account is a member or ads are switched
        // off. When the user is not logged in, the check waits until the login screen calls back.
        if (!AhzyLib.isLoggedIn(requireContext())) {
            AhzyLoginActivity.start(this) {
                //观察登陆后的会员状态
                callBack(AhzyLib.isVip(requireContext()) || AdOptionUtil.isAdFree())
            }
        } else {
            callBack(AhzyLib.isVip(requireContext()) || AdOptionUtil.isAdFree())
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.setViewListener(this)
        binding.viewModel = viewModel
        binding.page = this
        // Without a lifecycle owner, LiveData bound in the layout would not refresh.
        binding.lifecycleOwner = this

        topBar?.setTitle("")
        StatusBarHelper.setLightMode(activity)

        // Loading starts before the login check, so the template and goodInfo may already be
        // filled in by the time a button is pressed.
        viewModel.loadData()

        // The click listeners are attached only inside this callback. The buttons' behaviour is
        // fixed by the membership state at that moment and is not checked again on later clicks.
        this.ensureLoggedIn(this) { isVip ->
            if (isVip) {
                binding.vipTv2.setOnClickListener { view ->
                    runWithRewardAd("reward_ad_common") {
                        // The template id and type are asserted non-null, so this throws if
                        // loadData has not set the template. A result of -1 stops the flow; any
                        // other value is passed on as a string.
                        viewModel.useTemplate(viewModel.template?.id!!.toString()) { result ->
                            if (result != -1) {
                                CheckFileFragment.start(
                                    this@PreviewFragment,
                                    AuthTokenStore.getAuthTokenInfo(requireContext())!!.finalToken(),
                                    viewModel.template?.type!!,
                                    result.toString()
                                )
                            }
                        }
                    }
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view)
                }

                binding.documentBack.setOnClickListener { view ->
                    activity?.finish()
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view)
                }
            } else {
                binding.vipTv2.setOnClickListener { view ->
                    showVipDialog()
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view)
                }

                binding.documentBack.setOnClickListener { view ->
                    activity?.finish()
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view)
                }
            }
        }
    }

    fun showVipDialog() {
        // Returns without showing a dialog while goodInfo is not loaded, so a tap before loading
        // finishes does nothing.
        viewModel.goodInfo.value ?: return
        bindDialog<DialogVipBinding> {
            dialogLayoutId(R.layout.dialog_vip)
            widthPercent(0.8f)
            heightPercent(0.8f)
            // Back and outside taps are disabled, so only the cancel and pay buttons close the
            // dialog.
            cancelableBack(false)
            cancelableOutside(false)
            onBindView { vb, dialog ->
                vb.lifecycleOwner = this@PreviewFragment
                vb.viewModel = memberViewModel
                vb.goodInfo = viewModel.goodInfo.value
                vb.cancel.setOnClickListener { view ->
                    dialog?.dismiss()
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view)
                }

                // goodInfo is read again here and asserted non-null. This relies on it still being
                // set since the check made when the dialog opened.
                vb.payBtn.setOnClickListener { view ->
                    MemberFragment.start(
                        this@PreviewFragment,
                        viewModel.goodInfo.value!!
                    )
                    dialog?.dismiss()
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view)
                }
            }
        }.show(this)
    }

    // Runs the action at once when ads are off, otherwise after the reward ad for the given switch
    fun Fragment.runWithRewardAd(actionSwitcher: String, action: () -> Unit) {
        // Ad-free users never see the reward ad.
        if (AdOptionUtil.isAdFree()) {
            action()
            return
        }
        // When the switch for this placement is off, the action runs without an ad.
        if (!AdOptionUtil.isAdEnabled(actionSwitcher)) {
            action()
            return
        }
        // The action runs only from onReward. Closing the ad without earning the reward does
        // nothing.
        TopOnHelper.showRewardAd(requireActivity(), actionSwitcher, onClose = {
        }, onReward = { _, _ ->
            action()
        })
    }
}
