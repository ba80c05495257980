/*
 * Keeps the camera screen's flash state, which starts off, and a reference to the fragment as
 * listener.
 */
package com.image.processing.module.text_recognition

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

class ExtractionViewModel(app: Application) : BaseViewModel(app) {

    private var listener: ViewModelAction? = null
    private var flashOn = false

    fun isFlashOn(): Boolean = flashOn
    fun setFlashOn(on: Boolean) {
        flashOn = on
    }

    /**
     * Called from ExtractionFragment.initView. ViewModelAction currently declares no methods.
     */
    fun setListener(listener: ViewModelAction) {
        this.listener = listener
    }


    interface ViewModelAction {

    }
}
