/*
 * Declares each screen's ViewModel to Koin so it is created within its owner's ViewModel scope;
 * only the merge and collection models take an injected dependency.
 */
package com.calvemex.mergeemoji.diy.sticker.di

import com.calvemex.mergeemoji.diy.sticker.ui.collection.CollectionViewModel
import com.calvemex.mergeemoji.diy.sticker.ui.language.LanguageViewModel
import com.calvemex.mergeemoji.diy.sticker.ui.main.MainViewModel
import com.calvemex.mergeemoji.diy.sticker.ui.merge.MergeEmojiViewModel
import com.calvemex.mergeemoji.diy.sticker.ui.on_boarding.OnBoardingViewModel
import com.calvemex.mergeemoji.diy.sticker.ui.result.ResultViewModel
import com.calvemex.mergeemoji.diy.sticker.ui.settings.SettingViewModel
import com.calvemex.mergeemoji.diy.sticker.ui.splash.SplashViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {
    viewModel { MainViewModel() }
    viewModel { SplashViewModel() }
    // get() resolves the constructor argument by its declared type from the loaded modules, and
    // creating this ViewModel fails if no definition matches.
    viewModel { MergeEmojiViewModel(get()) }
    viewModel { CollectionViewModel(get()) }
    viewModel { SettingViewModel() }
    viewModel { ResultViewModel() }
    viewModel { LanguageViewModel() }
    viewModel { OnBoardingViewModel() }
}
