// Stand-in for the maker's in-house base framework (com.welsalia.base): the tab host of the main screen,
// androidx's FragmentTabHost (each tab a fragment, shown in the container given to setup).
package com.welsalia.base.widget.tab

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.FragmentTabHost

@Suppress("DEPRECATION")
class StableFragmentTabHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FragmentTabHost(context, attrs)
