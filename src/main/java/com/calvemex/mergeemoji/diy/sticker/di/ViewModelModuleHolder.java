package com.calvemex.mergeemoji.diy.sticker.di;

import unnamed.Module;
import unnamed.ModuleDsl;

public abstract class ViewModelModuleHolder {

    /**
     * Built once when the class loads, from the lambda singleton's definitions.
     */
    public static final Module viewModelModule = ModuleDsl.module(ViewModelModuleKt$viewModelModule$1.INSTANCE);
}
