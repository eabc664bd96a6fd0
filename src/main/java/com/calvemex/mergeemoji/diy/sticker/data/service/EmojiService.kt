/*
 * Holds one shared map of emojis by category. loadEmojis parses the bundled JSON asset with Gson
 * and then replaces the whole map in a single write. Until that call finishes, readers see an
 * empty map.
 */
package com.calvemex.mergeemoji.diy.sticker.data.service

import android.content.Context
import com.calvemex.mergeemoji.diy.sticker.data.model.EmojiCategory
import com.calvemex.mergeemoji.diy.sticker.data.model.EmojiData
import com.calvemex.mergeemoji.diy.sticker.data.model.EmojiMetadata
import com.google.gson.Gson

/** Reads the shipped emoji data asset and groups its emojis by category in gBoardOrder. */
class EmojiService private constructor() {
    @Volatile
    var emojisByCategory: Map<EmojiCategory, List<EmojiData>> = emptyMap()
        private set

    fun loadEmojis(context: Context) {
        val metadata = context.assets.open("emoji_metadata.json").reader()
            .use { Gson().fromJson(it, EmojiMetadata::class.java) }
        // For example, entries of one category with gBoardOrder 5 and 2 come out as [2, 5]; a
        // category with no entries gets no key.
        emojisByCategory = metadata.data.values.groupBy { it.category }.mapValues { (_, list) -> list.sortedBy { it.gBoardOrder } }
    }

    companion object {
        private val instance = EmojiService()

        fun getInstance() = instance
    }
}
