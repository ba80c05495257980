/*
 * Lets fragments and activities show ads with one call. Fragment variants get the host through
 * requireActivity(), and activity variants pass themselves. The two showRewardAdFrom functions
 * hand action to the advance callback of TopOnHelper.showInterstitialAd. The WithToast pair call
 * TopOnHelper.showRewardAd, run action from onReward and show a toast from onClose. Native ads are
 * shown by building a new AhzyNativeAdHelper for the host and calling show on the given container.
 */
package com.torrolia.bluemountaindocument.util

import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.topon.AhzyNativeAdHelper
import com.welsalia.common.topon.TopOnHelper

/**
 * requireActivity() throws if the fragment is not attached, so call this only while it is.
 */
fun Fragment.showRewardAdFromFragment(actionSwitcher: String, action: () -> Unit) {
    TopOnHelper.showInterstitialAd(
        requireActivity(),
        advance = { action() }
    )
}

fun FragmentActivity.showRewardAdFromActivity(actionSwitcher: String, action: () -> Unit) {
    TopOnHelper.showInterstitialAd(
        this,
        advance = { action() }
    )
}

fun Fragment.showNativeAdInFragment(actionSwitcher: String, atNativeAdView: FrameLayout) {
    AhzyNativeAdHelper(
        mActivity = requireActivity(),
    ).show(atNativeAdView)
}

fun FragmentActivity.showNativeAdInActivity(actionSwitcher: String, atNativeAdView: FrameLayout) {
    AhzyNativeAdHelper(
        mActivity = this,
    ).show(atNativeAdView)
}

fun Fragment.showRewardAdWithToastFromFragment(actionSwitcher: String, action: () -> Unit) {
    // The close toast also uses requireActivity(), so the fragment must still be attached when the
    // ad closes; onReward ignores both of its arguments.
    TopOnHelper.showRewardAd(
        requireActivity(),
        needToast = true,
        onClose = {
            Toast.makeText(requireActivity(), "请坚持看完哟,否则无法使用该功能!~", Toast.LENGTH_SHORT).show()
        },
        onReward = { _, _ ->
            action()
        },
    )
}

fun FragmentActivity.showRewardAdWithToastFromActivity(actionSwitcher: String, action: () -> Unit) {
    // Unlike the fragment variant, this passes actionSwitcher on as the placement.
    TopOnHelper.showRewardAd(
        this,
        placement = actionSwitcher,
        needToast = true,
        onClose = {
            Toast.makeText(this, "请坚持看完哟,否则无法使用该功能!~", Toast.LENGTH_SHORT).show()
        },
        onReward = { _, _ ->
            action()
        },
    )
}
