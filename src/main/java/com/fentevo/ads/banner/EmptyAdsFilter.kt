/*
 * Drops every banner once the user has purchased, and otherwise passes the list through unchanged,
 * logging the flag on each call.
 */
package com.fentevo.ads.banner

import android.util.Log

import com.google.android.gms.ads.AdView

internal class EmptyAdsFilter {
    suspend operator fun invoke(ads: List<AdView>, purchased: Boolean): List<AdView>  {
        Log.d(BannerAdSizer.TAG, "purchased: $purchased")
        return if (purchased) {
            emptyList()
        } else {
            ads
        }
    }
}
