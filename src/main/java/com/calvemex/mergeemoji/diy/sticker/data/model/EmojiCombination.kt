package com.calvemex.mergeemoji.diy.sticker.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can be passed in a Bundle or Intent. Gson fills fields by reflection, so a key
 * missing from the JSON leaves a non-null String here null.
 */
@Parcelize
data class EmojiCombination(

    @SerializedName("gStaticUrl")
    val gStaticUrl: String,          // Google Sticker URL

    @SerializedName("alt")
    val alt: String,                 // Alt text mô tả

    @SerializedName("leftEmoji")
    val leftEmoji: String,           // Emoji bên trái

    @SerializedName("leftEmojiCodepoint")
    val leftEmojiCodepoint: String,  // Codepoint của emoji trái

    @SerializedName("rightEmoji")
    val rightEmoji: String,          // Emoji bên phải

    @SerializedName("rightEmojiCodepoint")
    val rightEmojiCodepoint: String, // Codepoint của emoji phải

    @SerializedName("date")
    val date: String,                // Ngày cập nhật

    @SerializedName("isLatest")
    val isLatest: Boolean,           // Có phải sticker mới nhất không

    @SerializedName("gBoardOrder")
    val gBoardOrder: Int             // Thứ tự trong Gboard
) : Parcelable {

}
