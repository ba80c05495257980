// Not yet in the build: the compression screen (issue 13). PhotoPickerHelper names this screen; until the screen compiles its
// starter stops with NotImplementedError. Delete this file when the screen comes into the build.
package com.image.processing.module.image_compression



class ImageCompressionFragment {
    companion object {
        fun start(any: Any, path: String?, saveStatus: Boolean? = false): Unit = TODO("the compression screen is not in the build yet")
    }
}
