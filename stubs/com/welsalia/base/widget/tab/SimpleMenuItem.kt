// Stand-in for the maker's in-house base framework (com.welsalia.base): the text-and-icon view of a tab.
package com.welsalia.base.widget.tab

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class SimpleMenuItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)
