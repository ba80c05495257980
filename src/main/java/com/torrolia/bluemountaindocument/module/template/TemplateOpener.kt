/*
 * Chains the steps that must come before a template's preview. If needed the user logs in, then
 * the storage permissions are requested, then a reward ad is shown, and the preview opens only
 * from the ad's callback. The same lambda serves a user who is already signed in and the login's
 * callback.
 */
package com.torrolia.bluemountaindocument.module.template

import android.Manifest
import androidx.fragment.app.Fragment
import com.torrolia.bluemountaindocument.data.bean.Template
import com.torrolia.bluemountaindocument.module.preview.PreviewFragment
import com.torrolia.bluemountaindocument.util.showRewardAdWithToastFromFragment
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.permission.PermissionHelper

/** Opens [template]'s preview as the template lists do: after the login, the storage permission and the reward ad. */
fun Fragment.openTemplate(template: Template) {
    // Built once so that both branches below run the same permission and ad chain.
    val open = {
        PermissionHelper.requestPermissions(
            this,
            listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
            "存储权限授权提示\n为了能够正常进入文档编辑功能，需要访问您的存储权限，您如果拒绝开启，将无法使用该功能。",
            explainReason = "未获得权限,无法使用该功能",
            doesNotHavePermission = {},
        ) {
            // The preview opens only from the ad helper's callback.
            showRewardAdWithToastFromFragment("") { PreviewFragment.start(this, template) }
        }
    }
    // A signed-out user goes through the login first, and open runs from its callback.
    if (AhzyLib.isLoggedIn(requireContext())) open() else AhzyLoginActivity.start(this) { open() }
}
