/*
 * Gives typed access to an onboarding page's title TextView and its ImageView. Both inflate
 * overloads end in bind, which finds these views by id under the root.
 */
package com.calvemex.mergeemoji.diy.sticker.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.calvemex.mergeemoji.diy.sticker.R

/** View binding of layout/fragment_on_boarding (hand-written). */
class FragmentOnBoardingBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val tvTitle: TextView,
    @JvmField val ivOnBoarding: ImageView
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater): FragmentOnBoardingBinding = inflate(inflater, null, false)

        /**
         * Inflates detached so the layout's own root comes back, then attaches it to parent only
         * when attachToParent is true and parent is non-null.
         */
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentOnBoardingBinding =
            bind(inflater.inflate(R.layout.fragment_on_boarding, parent, false)).also { if (attachToParent) parent?.addView(it.rootView) }

        /**
         * The cast throws ClassCastException unless the layout's root is a LinearLayout.
         */
        @JvmStatic fun bind(r: View): FragmentOnBoardingBinding = FragmentOnBoardingBinding(r as LinearLayout, r.findViewById(R.id.tvTitle), r.findViewById(R.id.ivOnBoarding))
    }
}
