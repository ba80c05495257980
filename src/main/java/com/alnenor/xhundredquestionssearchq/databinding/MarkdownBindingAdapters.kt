/*
 * Binding adapters that render nullable strings as Markdown through one lazily built, shared
 * Markwon instance, and switch views between VISIBLE and GONE from an integer status.
 */
@file:JvmName("MarkdownBindingAdapters")

package com.alnenor.xhundredquestionssearchq.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.torrolia.bluemountaindocument.util.LogUtils
import io.noties.markwon.Markwon

val markwon: Markwon by lazy(MarkwonFactory.instance)

@BindingAdapter("bindMarkDownText")
fun TextView.setMarkdownText(bean: String?) {
    LogUtils.writeLog(bean ?: "null")

    // A null value clears any earlier text, and the next line returns before rendering.
    if (bean == null) text = ""

    bean ?: return

    markwon.setMarkdown(this, bean)
}

@BindingAdapter("showWithHasResponse")
fun View.setVisibleWithResponse(status: Int) {
    // Statuses 2 and 3 show this view; the adapter below shows its view for 0 and 1.
    visibility = if (status == 2 || status == 3) View.VISIBLE
    else View.GONE
}



@BindingAdapter("showWithNotResponse")
fun View.setVisibleWithNoResponse(status: Int) {
    visibility = if (status == 0 || status == 1) View.VISIBLE
    else View.GONE
}
