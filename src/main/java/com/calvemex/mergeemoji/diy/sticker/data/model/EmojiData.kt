package com.calvemex.mergeemoji.diy.sticker.data.model

import com.google.gson.annotations.SerializedName

/**
 * combinations maps each partner emoji to its merge results. A missing JSON key yields null
 * despite the non-null types, not an empty list or map.
 */
data class EmojiData(
    @SerializedName("alt")
    val alt: String,         // Alt text của emoji (mô tả ngắn)

    @SerializedName("emoji")
    val emoji: String,       // Ký tự emoji (ví dụ: 😀)

    @SerializedName("keywords")
    val keywords: List<String>, // Các từ khóa liên quan đến emoji

    @SerializedName("emojiCodepoint")
    val emojiCodepoint: String, // Codepoint của emoji (ví dụ: 1F600)

    @SerializedName("gBoardOrder")
    val gBoardOrder: Int,       // Thứ tự sắp xếp trên Gboard

    @SerializedName("category")
    val category: EmojiCategory, // Loại của emoji

    @SerializedName("combinations")
    val combinations: Map<String, List<EmojiCombination>>
    // Map gồm key là emoji khác, value là danh sách các kết hợp emoji
)
