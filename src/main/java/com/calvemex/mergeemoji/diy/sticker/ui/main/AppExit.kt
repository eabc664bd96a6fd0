package com.calvemex.mergeemoji.diy.sticker.ui.main

import android.app.Activity

/** Ends the app: closes every activity of the task. */
object AppExit {
    fun exit(activity: Activity) = activity.finishAffinity()
}
