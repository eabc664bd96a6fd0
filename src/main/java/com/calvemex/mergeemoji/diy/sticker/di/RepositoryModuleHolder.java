package com.calvemex.mergeemoji.diy.sticker.di;

import unnamed.Module;
import unnamed.ModuleDsl;

public abstract class RepositoryModuleHolder {

    /**
     * Built once when the class loads, from the lambda singleton's definitions.
     */
    public static final Module repositoryModule = ModuleDsl.module(RepositoryModuleKt$repositoryModule$1.INSTANCE);

}
