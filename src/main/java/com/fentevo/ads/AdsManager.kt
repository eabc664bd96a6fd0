/*
 * Decides whether ads may be shown and holds the ad managers, host and config hooks on one shared
 * instance. A stored premium flag turns ads off first; otherwise a remote flag decides, and it
 * defaults to on.
 */
package com.fentevo.ads

import com.fentevo.ads.banner.BannerAdSizer
import com.fentevo.billing.utils.BillingPref

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

import com.fentevo.billing.BillingManager

class AdsManager {
    var adsConfig: AdsConfig? = null

    lateinit var bannerManager: BannerAdSizer

    lateinit var interstitialManager: InterstitialAdManager

    lateinit var appOpenManager: AppOpenAdManager

    var adsHost: AdsHost? = null

    var remoteConfigSource: RemoteConfigSource? = null

    var purchaseState: PurchaseState? = null

    companion object {
        /**
         * Created eagerly when the class loads; getInstance returns this same object to Java
         * callers.
         */
        @JvmField val instance = AdsManager()

        @JvmStatic fun getInstance() = instance
    }

    init {
        // Purchase updates mapped to "ads disabled", starting with the current state; the flow is not kept
        BillingManager.instance.purchaseFlow
            .map { !areAdsEnabled() }
            .onStart { emit(!areAdsEnabled()) }
    }

    fun areAdsEnabled(): Boolean {
        if (BillingPref.isPremium) {
            return false
        }
        // remoteConfigSource only gates the lookup; the value itself comes from
        // RemoteConfigManager, and a null config falls back to true.
        val isEnabledRemotely = if (remoteConfigSource != null) {
            val remoteConfig = RemoteConfigManager.getInstance().remoteConfig
            remoteConfig?.getBoolean("A003_Enable_Ads") ?: true
        } else {
            true
        }
        return isEnabledRemotely
    }

    fun canShowAds() = areAdsEnabled()
}
