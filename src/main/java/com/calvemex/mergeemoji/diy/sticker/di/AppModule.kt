package com.calvemex.mergeemoji.diy.sticker.di

/** Every Koin module the app starts with. */
val appModule = listOf(localModule, repositoryModule, viewModelModule)
