/*
 * Defines how a combination is stored and how the stored list is observed as a Flow.
 */
package com.calvemex.mergeemoji.diy.sticker.data.repository

import com.calvemex.mergeemoji.diy.sticker.data.model.EmojiCombination
import kotlinx.coroutines.flow.Flow

/** Where stored combinations live. */
interface DataSource {
    suspend fun insert(combination: EmojiCombination)
    fun getAll(): Flow<List<EmojiCombination>>
}
