/*
 * A no-argument function object that, when invoked, opens CollectionActivity from the given
 * MainActivity through an explicit intent.
 */
package com.calvemex.mergeemoji.diy.sticker.ui.main

import android.content.Intent
import com.calvemex.mergeemoji.diy.sticker.ui.collection.CollectionActivity

internal class CollectionStarter(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent(activity, CollectionActivity::class.java))
    }
}
