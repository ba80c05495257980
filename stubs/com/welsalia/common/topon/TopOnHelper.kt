// Plain stand-in for the TopOn ad SDK helpers: no ad is shown; each ad reports at once that it was
// watched (rewarded), so the action behind it runs; onClose is for an ad closed before its reward.
package com.welsalia.common.topon

import android.app.Activity

object TopOnHelper {

    fun showInterstitialAd(activity: Activity, placement: String = "", advance: () -> Unit) = advance()

    fun showRewardAd(
        activity: Activity,
        placement: String = "",
        needToast: Boolean = false,
        onClose: () -> Unit = {},
        onReward: (Any?, Any?) -> Unit,
    ) {
        onReward(null, null)
    }
}
