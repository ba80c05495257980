// Not yet in the build: the template preview (issue 9). HomePageFragment.openPreview names this screen; until
// the screen compiles its starter stops with NotImplementedError. Delete this file when the screen comes into the build.
package com.torrolia.bluemountaindocument.module.preview

import com.torrolia.bluemountaindocument.data.bean.Template

class PreviewFragment {
    companion object {
        fun start(any: Any, template: Template): Unit = TODO("the template preview is not in the build yet")
    }
}
