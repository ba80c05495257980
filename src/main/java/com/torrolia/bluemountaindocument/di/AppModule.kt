package com.torrolia.bluemountaindocument.di

import org.koin.dsl.module

/** The view models of the app's screens. */
val appModule = module {
}
