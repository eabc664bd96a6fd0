package com.calvemex.mergeemoji.diy.sticker.data.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key is knownSupportedEmoji, singular, so keep this annotation when renaming.
 */
data class EmojiMetadata(
    @SerializedName("knownSupportedEmoji")
    val knownSupportedEmojis: List<String>, // List các emoji được hỗ trợ

    @SerializedName("data")
    val data: Map<String, EmojiData>        // Key: emoji, Value: dữ liệu chi tiết
)
