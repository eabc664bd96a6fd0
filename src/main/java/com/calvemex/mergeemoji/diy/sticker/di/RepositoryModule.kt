/*
 * Registers the data layer in Koin as singletons, each also bound to its interface so consumers
 * can ask for DataSource or Repository.
 */
package com.calvemex.mergeemoji.diy.sticker.di

import com.calvemex.mergeemoji.diy.sticker.data.repository.DataSource
import com.calvemex.mergeemoji.diy.sticker.data.repository.DataSourceImpl
import com.calvemex.mergeemoji.diy.sticker.data.repository.Repository
import com.calvemex.mergeemoji.diy.sticker.data.repository.RepositoryImpl
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val repositoryModule = module {
    singleOf(::DataSourceImpl) { bind<DataSource>() }
    // singleOf resolves RepositoryImpl's constructor arguments from the container.
    singleOf(::RepositoryImpl) { bind<Repository>() }
}
