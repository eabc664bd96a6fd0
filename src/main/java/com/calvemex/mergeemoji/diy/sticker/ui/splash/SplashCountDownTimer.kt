package com.calvemex.mergeemoji.diy.sticker.ui.splash

import android.os.CountDownTimer

/** Splash wait: when it runs out the splash moves on to the next screen. */
class SplashCountDownTimer(private val activity: SplashActivity, millis: Long) : CountDownTimer(millis, 1000) {
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() = SplashActivity.checkGotoMain(activity)
}
