/*
 * AhzyViewModel with an onInitialize hook that MYBaseFragment calls after each view creation.
 */
package com.torrolia.bluemountaindocument.module.base

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

open class MYBaseViewModel(app: Application) : AhzyViewModel(app) {
    open fun onInitialize() {
        // 默认空实现，子类按需重写
    }
}
