// Plain stand-in for the TopOn native ad helper: no ad is loaded, the container stays empty.
package com.welsalia.common.topon

import android.app.Activity
import android.widget.FrameLayout

class AhzyNativeAdHelper(private val mActivity: Activity) {
    fun show(container: FrameLayout) {
        container.removeAllViews()
    }
}
