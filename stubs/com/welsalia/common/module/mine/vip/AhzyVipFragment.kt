// Plain stand-in for the maker's billing library (com.welsalia.common): only the result observer that the
// app's pages register.
package com.welsalia.common.module.mine.vip

import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.LifecycleObserver

class AhzyVipFragment {
    class VipResultLauncherLifecycleObserver(private val registry: ActivityResultRegistry) : LifecycleObserver
}
