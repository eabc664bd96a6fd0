/*
 * Routes each main-screen button by kind. Kinds 0 and 1 open their screen only after the
 * interstitial step.
 */
package com.calvemex.mergeemoji.diy.sticker.ui.main

import android.content.Intent
import android.view.View
import com.calvemex.mergeemoji.diy.sticker.ui.settings.SettingActivity

/** Main buttons: 0 emoji mixer and 1 my creation (after the interstitial), 2 settings. */
class MainClickListener(private val activity: MainActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any kind other than 0 or 1 opens settings directly, with no interstitial.
        when (kind) {
            0 -> activity.showInterstitialAd(MergeEmojiStarter(activity))
            1 -> activity.showInterstitialAd(CollectionStarter(activity))
            else -> activity.startActivity(Intent(activity, SettingActivity::class.java))
        }
    }
}
