// Not yet in the build: the segmentation screen (issue 13 points PhotoPickerHelper at the montage issue's PartitionFragment). PhotoPickerHelper names this screen; until the screen compiles its
// starter stops with NotImplementedError. Delete this file when the screen comes into the build.
package com.image.processing.module.image_segmentation

import com.image.processing.data.bean.ImageBean

class PartitionFragment {
    companion object {
        fun start(any: Any, list: ArrayList<ImageBean>, saveStatus: Boolean? = false): Unit = TODO("the segmentation screen is not in the build yet")
    }
}
