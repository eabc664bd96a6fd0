/*
 * Robolectric tests build a fresh SettingActivity for each test, click one button and judge the
 * outcome by whether the activity is finishing and by the next activity it started.
 */
package com.calvemex.mergeemoji.diy.sticker

import android.view.View
import com.calvemex.mergeemoji.diy.sticker.ui.language.LanguageActivity
import com.calvemex.mergeemoji.diy.sticker.ui.settings.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Settings: back, language and rate. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : AppTest() {
    private fun open() = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    @Test fun backCloses() {
        val a = open()
        a.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(a.isFinishing)
    }

    @Test fun languageOpensListWithToolbar() {
        val a = open()
        a.findViewById<View>(R.id.btnLanguage).performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, next.component?.className)
        // The extra is read with false as the fallback, so a missing UI_KEY also fails.
        assertTrue(next.getBooleanExtra("UI_KEY", false))
    }

    @Test fun failedReviewLeavesScreenAsItWas() {
        val a = open()
        a.findViewById<View>(R.id.btnRate).performClick()
        // About a second of idling and short sleeps lets the review attempt settle before checking
        // that nothing closed or launched.
        repeat(10) { idle(100); Thread.sleep(20) }
        assertFalse(a.isFinishing)
        assertNull(shadowOf(a).nextStartedActivity)
    }
}
