package com.calvemex.mergeemoji.diy.sticker.ui.settings

import com.calvemex.mergeemoji.diy.sticker.ui.base.BaseViewModel

/** Settings screen: adsShown is the purchased flag. */
class SettingViewModel : BaseViewModel() {
    val adsShown = hasPurchased
}
