/*
 * Robolectric tests of the launch path: each builds the splash activity, runs the looper past its
 * wait, and checks the next started activity against the first-launch and premium flags.
 */
package com.calvemex.mergeemoji.diy.sticker

import com.calvemex.mergeemoji.diy.sticker.ui.main.MainActivity
import com.calvemex.mergeemoji.diy.sticker.ui.on_boarding.OnBoardingActivity
import com.calvemex.mergeemoji.diy.sticker.ui.splash.SplashActivity
import com.calvemex.mergeemoji.diy.sticker.utils.Pref
import com.fentevo.billing.utils.BillingPref
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Starts the app from its launcher activity, lets the splash run out and prints the screen reached. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest : AppTest() {
    private fun start(): String? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Running 6000 ms covers the splash countdown, so the next screen has been started.
        idle(6000)
        return shadowOf(splash).nextStartedActivity?.component?.className.also { println("Reached: $it") }
    }

    @Test fun firstStartOpensGetStartedThenLaterStartsOpenMain() {
        assertEquals(OnBoardingActivity::class.java.name, start())
        // Clearing the first-launch flag takes onboarding out of the path, because
        // Pref.showOnBoarding reads that flag.
        Pref.isFirstLaunch = false
        assertEquals(MainActivity::class.java.name, start())
    }

    @Test fun premiumStartHidesTheAdsLabelAndSkipsTheWait() {
        BillingPref.isPremium = true
        Pref.isFirstLaunch = false
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Calling idle() advances no time, so a started MainActivity shows that the premium path
        // does not wait for the countdown.
        idle()
        assertEquals(View.GONE, splash.findViewById<View>(R.id.tvAds).visibility)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)
    }
}
