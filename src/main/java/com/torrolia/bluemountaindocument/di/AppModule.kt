/*
 * Declares the Koin module that builds the screens' view models on request. Each viewModel entry
 * passes its constructor either a dependency resolved by get() or the Application from
 * androidApplication(). Entries whose lambda takes a bundle read it from the parameters given at
 * lookup, so those screens must pass their arguments when they request the view model.
 */
package com.torrolia.bluemountaindocument.di

import com.torrolia.bluemountaindocument.module.home.HomeTabViewModel
import com.torrolia.bluemountaindocument.module.mine.member.MemberViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The view models of the app's screens. */
val appModule = module {
    // get() resolves the constructor's Application parameter from the Koin graph, just as
    // androidApplication() supplies it in other entries.
    viewModel { com.torrolia.bluemountaindocument.module.document.DocumentViewModel(get()) }
    viewModel { com.torrolia.bluemountaindocument.module.document.recycle.RecycleViewModel(get()) }
    viewModel { com.torrolia.bluemountaindocument.module.ai.AICreateViewModel(androidApplication()) }
    viewModel { com.torrolia.bluemountaindocument.module.ai.AICreateHistoryViewModel(androidApplication()) }
    viewModel { com.torrolia.bluemountaindocument.module.tool.ImageOperateViewModel(get()) }
    viewModel { com.image.processing.module.text_recognition.ExtractionViewModel(get()) }
    viewModel { HomeTabViewModel(androidApplication()) }
    viewModel { MemberViewModel(androidApplication()) }
    // The bundle is taken by position from the parameters passed at lookup, and it may be null
    // here.
    viewModel { (bundle: android.os.Bundle?) -> com.torrolia.bluemountaindocument.module.home_page.HomePageViewModel(androidApplication(), bundle) }
    viewModel { com.torrolia.bluemountaindocument.module.mine.MineViewModel(get()) }
    viewModel { com.torrolia.bluemountaindocument.module.mine.feedback.FeedbackViewModel(get()) }
    // This bundle is typed non-null, so the requesting screen must pass a real Bundle.
    viewModel { (bundle: android.os.Bundle) -> com.torrolia.bluemountaindocument.module.home_page.montage.MontageViewModel(androidApplication(), bundle) }
    viewModel { (bundle: android.os.Bundle?) -> com.torrolia.bluemountaindocument.module.home_page.partition.PartitionViewModel(androidApplication(), bundle) }
    viewModel { (bundle: android.os.Bundle?) -> com.torrolia.bluemountaindocument.module.home_page.watermark.WatermarkViewModel(androidApplication(), bundle) }
    viewModel { com.torrolia.bluemountaindocument.module.template.TemplateViewModel(androidApplication()) }
    viewModel { (bundle: android.os.Bundle?) -> com.torrolia.bluemountaindocument.module.template.wordslist.WordsListViewModel(androidApplication(), bundle) }
    viewModel { (bundle: android.os.Bundle?) -> com.torrolia.bluemountaindocument.module.templatetype.TemplateClassViewModel(androidApplication(), bundle) }
    viewModel { com.torrolia.bluemountaindocument.module.search.SearchBoxViewModel(androidApplication()) }
    viewModel { (bundle: android.os.Bundle?) -> com.torrolia.bluemountaindocument.module.preview.PreviewViewModel(androidApplication(), bundle) }
}
