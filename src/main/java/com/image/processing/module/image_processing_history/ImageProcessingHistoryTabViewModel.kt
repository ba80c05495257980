/*
 * Holds the history tab page's state: the start flag from arguments, the selected photo type and
 * the edit-mode flag, which the fragment reads and changes.
 */
package com.image.processing.module.image_processing_history

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.image.processing.PhotoPickerHelper

class ImageProcessingHistoryTabViewModel(app: Application, bundle: Bundle?) : BaseViewModel(app) {

    /**
     * Gives false when the bundle is null or has no "start_status" key.
     */
    val startStatus = bundle?.getBoolean("start_status", false) ?: false

    val selectedTab = MutableLiveData<Int>(PhotoPickerHelper.photoTypes[0])

    val editMode = MutableLiveData(false)
}
