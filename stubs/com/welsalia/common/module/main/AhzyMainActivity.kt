// Stand-in for the maker's in-house common library (com.welsalia.common): the base of the app's main
// (tab) screen.
package com.welsalia.common.module.main

import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel

abstract class AhzyMainActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>()
