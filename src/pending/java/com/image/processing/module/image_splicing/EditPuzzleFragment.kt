// Not yet in the build: the splicing editor (issue 13 compiles the first commit's EditPuzzleFragment.kt). PhotoPickerHelper names this screen; until the screen compiles its
// starter stops with NotImplementedError. Delete this file when the screen comes into the build.
package com.image.processing.module.image_splicing

import com.image.processing.data.bean.ImageBean

class EditPuzzleFragment {
    companion object {
        fun start(any: Any, list: List<ImageBean>, saveStatus: Boolean? = false): Unit = TODO("the splicing editor is not in the build yet")
    }
}
