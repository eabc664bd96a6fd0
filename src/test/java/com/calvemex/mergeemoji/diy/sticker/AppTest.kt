package com.calvemex.mergeemoji.diy.sticker

import android.os.Looper
import com.calvemex.mergeemoji.diy.sticker.data.database.LocalDataBase
import com.calvemex.mergeemoji.diy.sticker.utils.Pref
import com.fentevo.ads.AppOpenAdManager
import com.fentevo.ads.InterstitialAdManager
import com.fentevo.ads.banner.BannerAdSizer
import com.fentevo.billing.utils.BillingPref
import org.junit.After
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Base of the tests: each gets a fresh MyApplication; this clears what would outlive it. */
abstract class AppTest {
    @After fun resetApp() {
        stopKoin()
        LocalDataBase.INSTANCE?.close()
        LocalDataBase.INSTANCE = null
        BannerAdSizer.instance = null
        InterstitialAdManager.instance = null
        AppOpenAdManager.instance = null
        BillingPref.isPremium = false
        Pref.isFirstLaunch = true
    }

    /** Runs the main looper's tasks due within [ms] (an interstitial shows 800 ms after it is asked for). */
    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
}
