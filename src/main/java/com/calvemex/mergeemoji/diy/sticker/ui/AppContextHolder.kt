package com.calvemex.mergeemoji.diy.sticker.ui

import android.content.Context

/** The application context, stored by MyApplication. */
object AppContextHolder {
    lateinit var context: Context
}
