package com.calvemex.mergeemoji.diy.sticker.data.repository

import com.calvemex.mergeemoji.diy.sticker.data.model.EmojiCombination
import kotlinx.coroutines.flow.Flow

/** Stores merged combinations and observes the stored ones. */
interface Repository {
    suspend fun insert(combination: EmojiCombination)
    fun getAll(): Flow<List<EmojiCombination>>
}
