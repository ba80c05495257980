/*
 * Wraps one youth Banner inside a FrameLayout, which adds it at full size when constructed and
 * exposes it through getBanner().
 */
package com.welsalia.banner

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.youth.banner.Banner

/**
 * A frame holding one youth Banner, which the subclasses fill.
 */
open class BaseBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val banner = Banner<Any, Nothing>(context)

    init {
        addView(banner, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Returns the same instance each time, the one created with the frame.
     */
    fun getBanner(): Banner<*, *> = banner
}
