/*
 * Gives typed access to the settings screen's back, rate and language buttons and its banner
 * container. Both inflate overloads end in bind, which finds each one by id under the root.
 */
package com.calvemex.mergeemoji.diy.sticker.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.calvemex.mergeemoji.diy.sticker.R

/** View binding of layout/activity_settings (hand-written). */
class ActivitySettingsBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val ivBack: Button,
    @JvmField val btnRate: Button,
    @JvmField val btnLanguage: Button,
    @JvmField val adsBanner: FrameLayout
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater): ActivitySettingsBinding = inflate(inflater, null, false)

        /**
         * Inflates detached so the layout's root is returned, then adds that root to parent only
         * when attachToParent is true and parent is non-null.
         */
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivitySettingsBinding =
            bind(inflater.inflate(R.layout.activity_settings, parent, false)).also { if (attachToParent) parent?.addView(it.rootView) }

        /**
         * The cast throws ClassCastException unless the layout's root is a LinearLayout.
         */
        @JvmStatic fun bind(r: View): ActivitySettingsBinding = ActivitySettingsBinding(r as LinearLayout, r.findViewById(R.id.ivBack), r.findViewById(R.id.btnRate), r.findViewById(R.id.btnLanguage), r.findViewById(R.id.adsBanner))
    }
}
