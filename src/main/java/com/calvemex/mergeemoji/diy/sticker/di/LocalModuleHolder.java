package com.calvemex.mergeemoji.diy.sticker.di;

import unnamed.Module;
import unnamed.ModuleDsl;

public abstract class LocalModuleHolder {

    /**
     * Built once when the class loads, from the lambda singleton's definitions.
     */
    public static final Module localModule = ModuleDsl.module(LocalModuleKt$localModule$1.INSTANCE);

}
