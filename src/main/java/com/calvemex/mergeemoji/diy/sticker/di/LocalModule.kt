/*
 * Registers one LocalDataBase with Koin, built eagerly from the Android Context when the container
 * starts rather than on first request.
 */
package com.calvemex.mergeemoji.diy.sticker.di

import android.content.Context
import com.calvemex.mergeemoji.diy.sticker.data.database.LocalDataBase
import org.koin.android.error.MissingAndroidContextException
import org.koin.dsl.module

val localModule = module {
    single<LocalDataBase>(createdAtStart = true) {
        try {
            get<Context>() // Context instance
        } catch (e: Exception) {
            // Any failure to look up Context is rethrown as Koin's missing-context error, so
            // startup fails when androidContext() was not configured.
            throw MissingAndroidContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.")
        }.let {
            LocalDataBase.getInstance(it)
        }
    }
}
