package com.image.processing.di

import android.os.Bundle
import com.image.processing.module.image_watermark.BeautifyPictureViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The image module's Koin definitions, loaded by PhotoPickerHelper.initModules. Each screen's view model
 * gets the screen's arguments.
 */
object ImageProcessingModules {

    val viewModelModule = module {
        viewModel { (bundle: Bundle?) -> BeautifyPictureViewModel(get(), bundle) }
    }
}
