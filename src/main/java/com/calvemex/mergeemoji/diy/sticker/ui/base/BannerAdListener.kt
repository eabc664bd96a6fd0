package com.calvemex.mergeemoji.diy.sticker.ui.base

import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/** A banner's listener: once loaded the AdView goes into the container (kind 2: the caller already added it); a failure hides the container. */
class BannerAdListener(private val adView: AdView, private val container: FrameLayout, private val kind: Int) : AdListener() {
    override fun onAdLoaded() {
        if (kind != 2) {
            container.removeAllViews()
            container.addView(adView)
        }
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        container.visibility = View.GONE
    }
}
