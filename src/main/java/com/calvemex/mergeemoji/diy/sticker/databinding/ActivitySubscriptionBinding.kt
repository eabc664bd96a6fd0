/*
 * Wraps only the root FrameLayout of the subscription layout and exposes no child views. Both
 * inflate overloads end in bind.
 */
package com.calvemex.mergeemoji.diy.sticker.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.calvemex.mergeemoji.diy.sticker.R

/** View binding of activity_subscription.xml (root only). */
class ActivitySubscriptionBinding private constructor(private val rootView: FrameLayout) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivitySubscriptionBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivitySubscriptionBinding {
            // Inflating with attachToParent false returns the layout's root rather than the
            // parent.
            val root = inflater.inflate(R.layout.activity_subscription, parent, false)
            // Unlike the other bindings, this one attaches the root before bind runs its
            // FrameLayout cast.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): ActivitySubscriptionBinding = ActivitySubscriptionBinding(root as FrameLayout)
    }
}
