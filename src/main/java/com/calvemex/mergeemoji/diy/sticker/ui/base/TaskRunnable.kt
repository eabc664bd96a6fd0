package com.calvemex.mergeemoji.diy.sticker.ui.base

import android.app.Activity
import com.fentevo.ads.InterstitialAdManager

/** Posted by showInterstitialAd: closes the loading dialog and shows the interstitial on the activity. */
class TaskRunnable(private val manager: InterstitialAdManager, private val activity: Activity) : Runnable {
    override fun run() {
        manager.dismissLoadingDialog()
        manager.interstitialAd?.show(activity)
    }
}
