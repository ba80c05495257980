package com.torrolia.bluemountaindocument.di

import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The view models of the app's screens. */
val appModule = module {
    viewModel { com.torrolia.bluemountaindocument.module.ai.AICreateViewModel(androidApplication()) }
    viewModel { com.torrolia.bluemountaindocument.module.ai.AICreateHistoryViewModel(androidApplication()) }
}
