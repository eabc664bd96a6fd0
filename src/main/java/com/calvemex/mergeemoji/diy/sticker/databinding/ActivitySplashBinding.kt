/*
 * Gives typed access to the splash screen's single text view, tvAds. Both inflate overloads end in
 * bind, which finds that view by id under the LinearLayout root.
 */
package com.calvemex.mergeemoji.diy.sticker.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.calvemex.mergeemoji.diy.sticker.R

/** View binding of layout/activity_splash (hand-written). */
class ActivitySplashBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val tvAds: TextView
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater): ActivitySplashBinding = inflate(inflater, null, false)

        /**
         * Inflates detached so the layout's own root is returned, and adds that root to parent
         * only if attachToParent is true and parent is non-null.
         */
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivitySplashBinding =
            bind(inflater.inflate(R.layout.activity_splash, parent, false)).also { if (attachToParent) parent?.addView(it.rootView) }

        /**
         * The cast throws ClassCastException unless the layout's root is a LinearLayout.
         */
        @JvmStatic fun bind(r: View): ActivitySplashBinding = ActivitySplashBinding(r as LinearLayout, r.findViewById(R.id.tvAds))
    }
}
