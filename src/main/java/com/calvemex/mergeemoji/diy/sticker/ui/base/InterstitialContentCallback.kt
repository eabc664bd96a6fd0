package com.calvemex.mergeemoji.diy.sticker.ui.base

import android.app.Activity
import com.fentevo.ads.InterstitialAdManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import java.util.Calendar

/** When the interstitial closes (or fails to show): marks the show time, reloads the ad and runs the continuation. */
class InterstitialContentCallback(
    private val manager: InterstitialAdManager,
    activity: Activity,
    private val callback: () -> Unit
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() = done()

    override fun onAdFailedToShowFullScreenContent(error: AdError) = done()

    private fun done() {
        manager.showing = false
        manager.lastShowTime = Calendar.getInstance().timeInMillis
        manager.interstitialAd = null
        manager.loadAd()
        callback()
    }
}
