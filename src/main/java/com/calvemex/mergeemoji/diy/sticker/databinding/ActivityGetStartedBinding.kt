/*
 * Gives typed access to the get-started screen's continue button and banner container. Both
 * inflate overloads end in bind, which finds these views by id under the root.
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

/** View binding of layout/activity_get_started (hand-written). */
class ActivityGetStartedBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val btnContinue: Button,
    @JvmField val adsBanner: FrameLayout
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater): ActivityGetStartedBinding = inflate(inflater, null, false)

        /**
         * Inflates without attaching so that the layout's root, not the parent, comes back. The
         * root is then added to parent only when attachToParent is set and parent is non-null.
         */
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityGetStartedBinding =
            bind(inflater.inflate(R.layout.activity_get_started, parent, false)).also { if (attachToParent) parent?.addView(it.rootView) }

        /**
         * The cast throws ClassCastException unless the layout's root is a LinearLayout.
         */
        @JvmStatic fun bind(r: View): ActivityGetStartedBinding = ActivityGetStartedBinding(r as LinearLayout, r.findViewById(R.id.btnContinue), r.findViewById(R.id.adsBanner))
    }
}
