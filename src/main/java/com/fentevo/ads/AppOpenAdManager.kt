package com.fentevo.ads

import android.app.Activity
import android.app.Application
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd

/** Keeps one loaded app-open ad and shows it on an activity. */
class AppOpenAdManager(private val app: Application, private val adUnitId: String) {
    private var appOpenAd: AppOpenAd? = null
    var isShowingAd = false

    init {
        loadAd()
    }

    private fun loadAd() {
        AppOpenAd.load(app, adUnitId, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
            }
        })
    }

    /** Shows the loaded ad unless one is showing; callback runs once it closes, or at once when none shows (no ad, or ads off). */
    fun showAdIfAvailable(activity: Activity, callback: AppOpenShowCallback) {
        if (isShowingAd) return
        val ad = appOpenAd
        if (ad == null || !AdsManager.instance.areAdsEnabled()) {
            callback.onShowAdComplete()
            return
        }
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() = done()

            override fun onAdFailedToShowFullScreenContent(error: AdError) = done()

            private fun done() {
                appOpenAd = null
                isShowingAd = false
                loadAd()
                callback.onShowAdComplete()
            }
        })
        isShowingAd = true
        ad.show(activity)
    }

    companion object {
        var instance: AppOpenAdManager? = null
    }
}
