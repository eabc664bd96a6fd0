package com.calvemex.mergeemoji.diy.sticker.ui.on_boarding

import androidx.lifecycle.asLiveData
import com.calvemex.mergeemoji.diy.sticker.ui.base.BaseViewModel

/** Onboarding screens' ads flag (the purchased flag) as LiveData and as Flow. */
class OnBoardingViewModel : BaseViewModel() {
    val adsEnabled = hasPurchased.asLiveData()
    val adsVisible = hasPurchased
}
