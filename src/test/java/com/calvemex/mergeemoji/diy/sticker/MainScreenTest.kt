/*
 * Robolectric tests of the main screen: clicks on its three entry buttons, the timing of the
 * double back to exit, and the banner slot for premium and non-premium users.
 */
package com.calvemex.mergeemoji.diy.sticker

import android.view.View
import android.widget.FrameLayout
import com.calvemex.mergeemoji.diy.sticker.ui.collection.CollectionActivity
import com.calvemex.mergeemoji.diy.sticker.ui.main.MainActivity
import com.calvemex.mergeemoji.diy.sticker.ui.merge.MergeEmojiActivity
import com.calvemex.mergeemoji.diy.sticker.ui.settings.SettingActivity
import com.fentevo.billing.utils.BillingPref
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Main screen: its three buttons, the double back to exit and the banner hidden for a premium user. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest : AppTest() {
    private fun open() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test fun buttonsOpenTheirScreens() {
        val a = open()
        for ((id, screen) in listOf(R.id.emojiMixer to MergeEmojiActivity::class, R.id.myCreation to CollectionActivity::class, R.id.ivSettings to SettingActivity::class)) {
            a.findViewById<View>(id).performClick()
            // Each open is given 1000 ms before nextStartedActivity is read; that call removes the
            // intent it returns, so each pass sees only its own button's screen.
            idle(1000)
            assertEquals(screen.java.name, shadowOf(a).nextStartedActivity.component?.className)
        }
    }

    @Suppress("DEPRECATION")
    @Test fun singleBackOnlyWarnsDoubleBackExits() {
        val a = open()
        a.onBackPressed()
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast())
        // After 2100 ms the first press has expired, so this press only warns again.
        idle(2100)
        a.onBackPressed()
        assertFalse(a.isFinishing)
        idle(1500)
        // Pressed 1500 ms after the previous press, Back exits, so the exit window lies between
        // 1500 and 2100 ms.
        a.onBackPressed()
        assertTrue(a.isFinishing)
    }

    @Test fun bannerOnlyForNonPremium() {
        val banner = open().findViewById<FrameLayout>(R.id.adsBanner)
        assertTrue(banner.getChildAt(0) is AdView)
        // The flag is read when the screen is built, so only the second activity loses its banner.
        BillingPref.isPremium = true
        val premium = open().findViewById<FrameLayout>(R.id.adsBanner)
        assertEquals(View.GONE, premium.visibility)
        assertNull(premium.getChildAt(0))
    }
}
