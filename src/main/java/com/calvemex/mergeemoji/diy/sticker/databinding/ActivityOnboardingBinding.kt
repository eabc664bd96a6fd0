/*
 * Gives typed access to the onboarding screen's ViewPager2, continue button and banner container.
 * Both inflate overloads end in bind, which finds these views by id under the root.
 */
package com.calvemex.mergeemoji.diy.sticker.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.calvemex.mergeemoji.diy.sticker.R

/** View binding of layout/activity_onboarding (hand-written). */
class ActivityOnboardingBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val viewPager: ViewPager2,
    @JvmField val btnContinue: Button,
    @JvmField val adsBanner: FrameLayout
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater): ActivityOnboardingBinding = inflate(inflater, null, false)

        /**
         * Inflates detached so the layout's own root comes back. That root is attached to parent
         * only when attachToParent is true and parent is non-null.
         */
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityOnboardingBinding =
            bind(inflater.inflate(R.layout.activity_onboarding, parent, false)).also { if (attachToParent) parent?.addView(it.rootView) }

        /**
         * The cast throws ClassCastException unless the layout's root is a LinearLayout.
         */
        @JvmStatic fun bind(r: View): ActivityOnboardingBinding = ActivityOnboardingBinding(r as LinearLayout, r.findViewById(R.id.viewPager), r.findViewById(R.id.btnContinue), r.findViewById(R.id.adsBanner))
    }
}
