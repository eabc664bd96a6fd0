/*
 * One click listener serves each settings control, and kind picks the action: 0 closes the screen,
 * 1 starts the Play in-app review flow, and any other value opens the language list.
 */
package com.calvemex.mergeemoji.diy.sticker.ui.settings

import android.content.Intent
import android.view.View
import com.calvemex.mergeemoji.diy.sticker.extensions.ReviewCompleteListener
import com.calvemex.mergeemoji.diy.sticker.ui.language.LanguageActivity
import com.google.android.play.core.review.ReviewManagerFactory

/** Settings controls: 0 back, 1 in-app review, 2 language list with its toolbar. */
class SettingItemClickListener(private val activity: SettingActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Setting UI_KEY to true marks the language list as opened from settings, and the
        // first-start tests show that Apply then only closes it.
        when (kind) {
            0 -> activity.finish()
            1 -> ReviewManagerFactory.create(activity).let {
                it.requestReviewFlow().addOnCompleteListener(ReviewCompleteListener(it, activity, null))
            }
            else -> activity.startActivity(Intent(activity, LanguageActivity::class.java).putExtra("UI_KEY", true))
        }
    }
}
