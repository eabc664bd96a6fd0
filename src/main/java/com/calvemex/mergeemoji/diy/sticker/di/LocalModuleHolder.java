/*
 * Exposes the Koin module from LocalModuleKt as a static field.
 */
package com.calvemex.mergeemoji.diy.sticker.di;

import org.koin.core.module.Module;

public abstract class LocalModuleHolder {

    public static final Module localModule = LocalModuleKt.getLocalModule();

}
