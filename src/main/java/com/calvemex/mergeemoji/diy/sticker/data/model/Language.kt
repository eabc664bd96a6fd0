/*
 * Holds one language option: title, code, drawable resource image and selection flag.
 */
package com.calvemex.mergeemoji.diy.sticker.data.model

import androidx.annotation.DrawableRes

data class Language(
    val title: String,
    val code: String,
    @param:DrawableRes val image: Int,
    val isSelected: Boolean
)
