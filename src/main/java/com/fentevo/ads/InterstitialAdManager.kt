/*
 * Keeps the shared interstitial state: the constructor starts a load, a successful load stores the
 * ad, and the last show time, the showing flag and the loading dialog are plain public fields that
 * other code reads and writes.
 */
package com.fentevo.ads

import android.app.AlertDialog
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/** Keeps one loaded interstitial and its show state; BaseActivity shows it. */
class InterstitialAdManager(private val context: Context, private val adUnitId: String) {
    @JvmField
    var interstitialAd: InterstitialAd? = null

    /**
     * A value of 0 means no ad has been shown, and the ads tests read this value and move it back
     * to reopen the show gate.
     */
    @JvmField
    var lastShowTime = 0L

    @JvmField
    var showing = false

    @JvmField
    var loadingDialog: AlertDialog? = null

    init {
        loadAd()
    }

    /** Loads the next ad into interstitialAd. */
    fun loadAd() {
        InterstitialAd.load(context, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAd = ad
            }
        })
    }

    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        // Cleared so that a later call does not dismiss the same dialog again.
        loadingDialog = null
    }

    companion object {
        var instance: InterstitialAdManager? = null
    }
}
