/*
 * Builds a Markwon renderer on the application context with HTML, table and image plugins. The
 * single function-object instance feeds the lazy delegate, so the build runs on first use only.
 */
package com.alnenor.xhundredquestionssearchq.databinding

import com.torrolia.bluemountaindocument.MyApplication
import io.noties.markwon.Markwon
import io.noties.markwon.ext.tables.TablePlugin
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.image.ImagesPlugin

class MarkwonFactory : () -> Markwon {
    override fun invoke(): Markwon {
        return Markwon.builder(MyApplication.application)
            .usePlugin(HtmlPlugin.create())
            .usePlugin(TablePlugin.create(MyApplication.application))
            .usePlugin(ImagesPlugin.create())
            .build()
    }

    companion object {
        val instance: (() -> Markwon) = MarkwonFactory()
    }

}
