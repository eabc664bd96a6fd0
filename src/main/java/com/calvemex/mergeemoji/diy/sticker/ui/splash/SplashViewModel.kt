package com.calvemex.mergeemoji.diy.sticker.ui.splash

import com.calvemex.mergeemoji.diy.sticker.ui.base.BaseViewModel

/** View model of the splash screen. */
class SplashViewModel : BaseViewModel()
