package com.calvemex.mergeemoji.diy.sticker.utils

import com.chibatching.kotpref.KotprefModel

/** Stored app flags: onboarding shows until the user finishes it once. */
object Pref : KotprefModel() {
    var isFirstLaunch by booleanPref(true)
    val showOnBoarding get() = isFirstLaunch
}
