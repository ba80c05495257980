/*
 * Declares Koin view model factories for the five image screens. Each factory is built from one
 * injected dependency and a nullable Bundle handed in at lookup.
 */
package com.image.processing.di

import android.os.Bundle
import com.image.processing.module.image_compression.ImageCompressionViewModel
import com.image.processing.module.image_processing_history.ImageProcessingHistoryListViewModel
import com.image.processing.module.image_processing_history.ImageProcessingHistoryTabViewModel
import com.image.processing.module.image_splicing.EditPuzzleViewModel
import com.image.processing.module.image_watermark.BeautifyPictureViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The image module's Koin definitions, loaded by PhotoPickerHelper.initModules. Each screen's view model
 * gets the screen's arguments.
 */
object ImageProcessingModules {

    val viewModelModule = module {
        // The Bundle is the first value given to parametersOf, as ImageCompressionFragment does
        // with its arguments. get() resolves the first constructor argument from Koin, and the
        // viewModel definition keeps one instance per owner's ViewModelStore.
        viewModel { (bundle: Bundle?) -> BeautifyPictureViewModel(get(), bundle) }
        viewModel { (bundle: Bundle?) -> EditPuzzleViewModel(get(), bundle) }
        viewModel { (bundle: Bundle?) -> ImageProcessingHistoryTabViewModel(get(), bundle) }
        viewModel { (bundle: Bundle?) -> ImageProcessingHistoryListViewModel(get(), bundle) }
        viewModel { (bundle: Bundle?) -> ImageCompressionViewModel(get(), bundle) }
    }
}
