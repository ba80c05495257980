package com.torrolia.bluemountaindocument.module.base

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.torrolia.bluemountaindocument.R

/** What a page shows: its content, or instead of it loading, empty or an error with its reason. */
sealed class PageState {
    object Loading : PageState()
    object Content : PageState()
    object Empty : PageState()
    class Error(val message: String) : PageState()
}

private const val STATE_TAG = "page_state"

/**
 * Shows [state] over the content of this container (appPageStateContainer): the content stays the first
 * child, and every other state lays one view over it. An error offers a retry that runs [onRetry].
 */
fun FrameLayout.showPageState(state: PageState, emptyText: String, onRetry: () -> Unit) {
    findViewWithTag<View>(STATE_TAG)?.let { removeView(it) }
    val cover: View = when (state) {
        PageState.Content -> return
        PageState.Loading -> ProgressBar(context).let { bar ->
            FrameLayout(context).apply { addView(bar, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER)) }
        }
        PageState.Empty -> LayoutInflater.from(context).inflate(R.layout.empty_layout, this, false).apply {
            findViewById<TextView>(R.id.empty_text).text = emptyText
        }
        is PageState.Error -> LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(TextView(context).apply { text = state.message })
            addView(Button(context).apply {
                text = "重试"
                setOnClickListener { onRetry() }
            })
        }
    }
    cover.tag = STATE_TAG
    cover.isClickable = true
    cover.setBackgroundColor(Color.WHITE)
    addView(cover, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
}
