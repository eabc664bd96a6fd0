package com.calvemex.mergeemoji.diy.sticker.di

import com.calvemex.mergeemoji.diy.sticker.ui.viewmodel.DetailViewModel
import com.calvemex.mergeemoji.diy.sticker.ui.viewmodel.EditViewModel
import com.calvemex.mergeemoji.diy.sticker.ui.viewmodel.HomeViewModel
import com.calvemex.mergeemoji.diy.sticker.ui.viewmodel.ListViewModel
import com.calvemex.mergeemoji.diy.sticker.ui.viewmodel.PreviewViewModel
import com.calvemex.mergeemoji.diy.sticker.ui.viewmodel.SettingsViewModel
import com.calvemex.mergeemoji.diy.sticker.ui.viewmodel.ShareViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * Unlike the singletons, each ViewModel owner gets its own instance, which is kept for that
 * owner's lifecycle.
 */
val viewModelModule = module {
    viewModel { HomeViewModel() }
    viewModel { EditViewModel() }
    // get() resolves the constructor argument by type, so it must be registered in a loaded
    // module.
    viewModel { ListViewModel(get()) }
    viewModel { DetailViewModel(get()) }
    viewModel { SettingsViewModel() }
    viewModel { PreviewViewModel() }
    viewModel { ShareViewModel() }
}
