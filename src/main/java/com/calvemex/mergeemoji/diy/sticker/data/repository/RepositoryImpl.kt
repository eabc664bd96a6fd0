/*
 * Forwards insert and getAll unchanged to the injected DataSource, with no caching or mapping, so
 * callers get exactly what the DAO emits.
 */
package com.calvemex.mergeemoji.diy.sticker.data.repository

import com.calvemex.mergeemoji.diy.sticker.data.model.EmojiCombination

/** Repository passing both calls to its DataSource. */
class RepositoryImpl(private val dataSource: DataSource) : Repository {
    override suspend fun insert(combination: EmojiCombination) = dataSource.insert(combination)
    override fun getAll() = dataSource.getAll()
}
