/*
 * Robolectric tests of the ads layer: each opens a real activity, drives the main looper with
 * idle, and checks banners, the timing of the interstitial callback, the stored last show time,
 * the app-open ad field, and where Back on the subscription screen leads.
 */
package com.calvemex.mergeemoji.diy.sticker

import android.content.Intent
import android.view.View
import androidx.startup.InitializationProvider
import com.calvemex.mergeemoji.diy.sticker.databinding.ActivityCollectionBinding
import com.calvemex.mergeemoji.diy.sticker.ui.collection.CollectionActivity
import com.calvemex.mergeemoji.diy.sticker.ui.main.MainActivity
import com.fentevo.ads.AdsManager
import com.fentevo.ads.AppOpenAdManager
import com.fentevo.billing.utils.BillingPref
import com.fentevo.billing.view.SubscriptionActivity
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Banners, the interstitial gate and its delay, premium hiding ads, the app-open ad on return and the subscription screen's Back. */
@RunWith(RobolectricTestRunner::class)
class AdsTest : AppTest() {
    /**
     * Calling idle() runs the tasks posted during setup before the banner is read.
     */
    private fun collection() = Robolectric.buildActivity(CollectionActivity::class.java).setup().get()
        .also { idle() }

    private fun banner(activity: CollectionActivity) = (activity.getBinding() as ActivityCollectionBinding).adsBanner

    @Test fun bannerAndInterstitialShowForNonPremiumUser() {
        val activity = collection()
        assertTrue(banner(activity).getChildAt(0) is AdView)
        val manager = AdsManager.instance.interstitialManager
        var runs = 0
        // The callback waits for the interstitial's delayed show, so it has not run yet.
        activity.showInterstitialAd { runs++ }
        assertEquals(0, runs)
        idle(1000)
        assertEquals(1, runs)
        // After the show, the time is stored and the showing flag is cleared.
        assertTrue(manager.lastShowTime > 0 && !manager.showing)
        val shownAt = manager.lastShowTime
        // Asked again at once, the gate skips the ad: the callback runs synchronously and the
        // stored time stays the same.
        activity.showInterstitialAd { runs++ }
        assertEquals(2, runs)
        assertEquals(shownAt, manager.lastShowTime)
        // Moving the last show 31 s into the past reopens the gate, so the next request is delayed
        // again.
        manager.lastShowTime -= 31_000
        activity.showInterstitialAd { runs++ }
        assertEquals(2, runs)
        idle(1000)
        assertEquals(3, runs)
    }

    @Test fun premiumUserSeesNoAds() {
        BillingPref.isPremium = true
        val activity = collection()
        assertEquals(View.GONE, banner(activity).visibility)
        assertEquals(0, banner(activity).childCount)
        var runs = 0
        activity.showInterstitialAd { runs++ }
        assertEquals(1, runs)
        // A premium user gets the callback at once, and no show is recorded.
        assertEquals(0L, AdsManager.instance.interstitialManager.lastShowTime)
    }

    /** The loaded app-open ad; a shown one is replaced by a newly loaded one. */
    private fun appOpenAd(): Any? = AppOpenAdManager::class.java.getDeclaredField("appOpenAd")
        .apply { isAccessible = true }.get(AppOpenAdManager.instance)

    @Test fun appOpenAdShowsWhenTheAppReturnsToTheForeground() {
        // Android runs the manifest's androidx.startup provider before the app; Robolectric does not.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.calvemex.mergeemoji.diy.sticker.androidx-startup")
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val loaded = appOpenAd()
        screen.pause().stop()
        idle(1000)
        // Returning to the foreground shows the loaded ad, which is dropped on close or on a
        // failed show while a new load starts, so the field no longer holds the same object.
        screen.restart().start().resume()
        assertNotSame(loaded, appOpenAd())
    }

    @Test fun subscriptionBackOpensTheNamedScreenOrOnlyCloses() {
        val named = Intent().putExtra("KEY_CLASS", MainActivity::class.java.name)
        val withTarget = Robolectric.buildActivity(SubscriptionActivity::class.java, named).setup().get()
        withTarget.onBackPressed()
        // KEY_CLASS holds a class name; Back starts that class and then finishes, while without
        // the extra Back only finishes.
        assertEquals(MainActivity::class.java.name, shadowOf(withTarget).nextStartedActivity.component?.className)
        assertTrue(withTarget.isFinishing)
        val plain = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        plain.onBackPressed()
        assertNull(shadowOf(plain).nextStartedActivity)
        assertTrue(plain.isFinishing)
    }
}
