package com.calvemex.mergeemoji.diy.sticker.ui.result

import androidx.lifecycle.asLiveData
import com.calvemex.mergeemoji.diy.sticker.ui.base.BaseViewModel

/** Result screen: isBannerLoaded is the purchased flag. */
class ResultViewModel : BaseViewModel() {
    val isBannerLoaded = hasPurchased.asLiveData()
}
