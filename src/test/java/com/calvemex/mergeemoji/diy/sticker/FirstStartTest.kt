/*
 * Robolectric tests of the first-start screens: each opens one activity with a chosen intent,
 * clicks its views, and checks the next started activity, the UI_KEY extra that tells the language
 * list where it was opened from, the applied locale and the first-launch flag.
 */
package com.calvemex.mergeemoji.diy.sticker

import android.app.Activity
import android.content.Intent
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.calvemex.mergeemoji.diy.sticker.ui.language.LanguageActivity
import com.calvemex.mergeemoji.diy.sticker.ui.main.MainActivity
import com.calvemex.mergeemoji.diy.sticker.ui.on_boarding.OnBoardingActivity
import com.calvemex.mergeemoji.diy.sticker.ui.on_boarding.OnBoardingPagerActivity
import com.calvemex.mergeemoji.diy.sticker.utils.Pref
import com.zeugmasolutions.localehelper.LocaleHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** First start: get-started, language choice, onboarding pages, main screen. */
@RunWith(RobolectricTestRunner::class)
class FirstStartTest : AppTest() {
    /**
     * The French test changes both the app locale and the JVM default, so resetting both keeps
     * later tests in English.
     */
    @After fun english() {
        LocaleHelper.setLocale(ApplicationProvider.getApplicationContext(), Locale.ENGLISH)
        Locale.setDefault(Locale.ENGLISH)
    }

    private fun <T : Activity> open(c: Class<T>, i: Intent? = null) = Robolectric.buildActivity(c, i).setup().get()
    private fun Activity.click(id: Int) = findViewById<android.view.View>(id).performClick()
    private fun language(fromSettings: Boolean) =
        open(LanguageActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), LanguageActivity::class.java).putExtra("UI_KEY", fromSettings))

    @Test fun getStartedOpensLanguageList() {
        val a = open(OnBoardingActivity::class.java)
        a.click(R.id.btnContinue)
        val next = shadowOf(a).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, next.component?.className)
        // With a default of true, this passes only if the extra is present and set to false.
        assertFalse(next.getBooleanExtra("UI_KEY", true))
    }

    @Test fun frenchAppliedFromOnboardingGoesOnInFrench() {
        val a = language(false)
        val rv = a.findViewById<RecyclerView>(R.id.rvLanguage)
        // Only attached children are read, so the rows being checked must be on screen.
        fun rows() = (0 until rv.childCount).map { rv.getChildAt(it) }
        // The call to single fails unless exactly one row's radio button is checked.
        fun checked() = rows().single { it.findViewById<RadioButton>(R.id.rbSelected).isChecked }.findViewById<TextView>(R.id.tvTitle).text
        assertEquals("English", checked())
        rows().first { it.findViewById<TextView>(R.id.tvTitle).text == "French" }.performClick()
        idle()
        assertEquals("French", checked())
        a.click(R.id.btnApply)
        idle(600)
        assertTrue(a.isFinishing)
        val next = shadowOf(a).nextStartedActivity
        assertEquals(OnBoardingPagerActivity::class.java.name, next.component?.className)
        // Building the next screen from the started intent shows that continue_text now resolves
        // in French.
        assertEquals("Continuer", Robolectric.buildActivity(OnBoardingPagerActivity::class.java, next).setup().get().getString(R.string.continue_text))
    }

    @Test fun applyFromSettingsOnlyCloses() {
        val a = language(true)
        a.click(R.id.btnApply)
        assertTrue(a.isFinishing)
        // Opened from settings, Apply finishes with no next screen and needs no looper time.
        assertNull(shadowOf(a).nextStartedActivity)
    }

    @Test fun continueWalksPagesThenOpensMain() {
        val a = open(OnBoardingPagerActivity::class.java)
        val pager = a.findViewById<ViewPager2>(R.id.viewPager)
        // The first two clicks only advance the pager, one page each.
        for (page in 1..2) {
            a.click(R.id.btnContinue)
            assertEquals(page, pager.currentItem)
        }
        a.click(R.id.btnContinue)
        // The last click neither clears the flag nor starts Main at once; both happen within the
        // following 1000 ms.
        assertTrue(Pref.isFirstLaunch)
        idle(1000)
        assertFalse(Pref.isFirstLaunch)
        assertEquals(MainActivity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)
    }
}
