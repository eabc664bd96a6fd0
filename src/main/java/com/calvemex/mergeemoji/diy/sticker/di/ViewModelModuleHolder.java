/*
 * Exposes the Koin module from ViewModelModuleKt as a static field.
 */
package com.calvemex.mergeemoji.diy.sticker.di;

import org.koin.core.module.Module;

public abstract class ViewModelModuleHolder {

    public static final Module viewModelModule = ViewModelModuleKt.getViewModelModule();
}
