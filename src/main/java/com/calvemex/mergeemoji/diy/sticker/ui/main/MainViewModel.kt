package com.calvemex.mergeemoji.diy.sticker.ui.main

import com.calvemex.mergeemoji.diy.sticker.ui.base.BaseViewModel

/** Main screen: adsRemoved is the purchased flag. */
class MainViewModel : BaseViewModel() {
    val adsRemoved = hasPurchased
}
