package com.torrolia.bluemountaindocument.util

import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.topon.AhzyNativeAdHelper
import com.welsalia.common.topon.a_2
import com.welsalia.common.topon.c

/**
 * action runs only from the advance callback; nothing here calls it directly.
 */
fun Fragment.showRewardAdFromFragment(actionSwitcher: String, action: () -> Unit) {
    a_2.e(
        requireActivity(),
        advance = { action() }
    )
}

fun FragmentActivity.showRewardAdFromActivity(actionSwitcher: String, action: () -> Unit) {
    a_2.e(
        this,
        advance = { action() }
    )
}

/**
 * requireActivity() throws IllegalStateException if the fragment is not attached, so call this
 * only while it is.
 */
fun Fragment.showNativeAdInFragment(actionSwitcher: String, atNativeAdView: FrameLayout) {
    AhzyNativeAdHelper(
        mActivity = requireActivity(),
    ).l(atNativeAdView)
}

fun FragmentActivity.showNativeAdInActivity(actionSwitcher: String, atNativeAdView: FrameLayout) {
    AhzyNativeAdHelper(
        mActivity = this,
    ).l(atNativeAdView)
}

fun Fragment.showRewardAdWithToastFromFragment(actionSwitcher: String, action: () -> Unit) {
    // The close toast also uses requireActivity(), so the fragment must still be attached when the
    // ad closes; advance ignores both of its arguments.
    c.d(
        mActivity = requireActivity(),
        needToast = true,
        onAdClose = {
            Toast.makeText(requireActivity(), "请坚持看完哟,否则无法使用该功能!~", Toast.LENGTH_SHORT).show()
        },
        advance = { _, _ ->
            action()
        },
    )
}

fun FragmentActivity.showRewardAdWithToastFromActivity(actionSwitcher: String, action: () -> Unit) {
    c.d(
        mActivity = this,
        actionSwitcher = actionSwitcher,
        needToast = true,
        onAdClose = {
            Toast.makeText(this, "请坚持看完哟,否则无法使用该功能!~", Toast.LENGTH_SHORT).show()
        },
        advance = { _, _ ->
            action()
        },
    )
}
