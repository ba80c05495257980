// Stand-in for the maker's in-house common library (com.welsalia.common): the view model base of the
// app's view models.
package com.welsalia.common.module.base

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

open class AhzyViewModel(application: Application) : BaseViewModel(application)
