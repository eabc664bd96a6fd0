/*
 * Backs DataSource with the Room DAO and forwards each call unchanged.
 */
package com.calvemex.mergeemoji.diy.sticker.data.repository

import com.calvemex.mergeemoji.diy.sticker.data.database.LocalDataBase
import com.calvemex.mergeemoji.diy.sticker.data.model.EmojiCombination

/** DataSource on the Room database's EmojiCombinationDao. */
class DataSourceImpl(database: LocalDataBase) : DataSource {
    /**
     * The DAO is fetched once at construction and shared by both calls.
     */
    private val dao = database.emojiCombinationDao

    override suspend fun insert(combination: EmojiCombination) = dao.insert(combination)
    override fun getAll() = dao.getAll()
}
