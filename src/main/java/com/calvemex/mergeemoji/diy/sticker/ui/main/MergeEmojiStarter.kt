/*
 * A no-argument function object that, when invoked, opens MergeEmojiActivity from the given
 * MainActivity through an explicit intent.
 */
package com.calvemex.mergeemoji.diy.sticker.ui.main

import android.content.Intent
import com.calvemex.mergeemoji.diy.sticker.ui.merge.MergeEmojiActivity

internal class MergeEmojiStarter(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent(activity, MergeEmojiActivity::class.java))
    }
}
