// Not yet in the build: the text-extraction camera (issue 7 compiles the first commit's ExtractionFragment.kt). PhotoPickerHelper names this screen; until the screen compiles its
// starter stops with NotImplementedError. Delete this file when the screen comes into the build.
package com.image.processing.module.text_recognition

import androidx.fragment.app.FragmentActivity

class ExtractionFragment {
    companion object {
        fun start(activity: FragmentActivity): Unit = TODO("the text-extraction camera is not in the build yet")
    }
}
