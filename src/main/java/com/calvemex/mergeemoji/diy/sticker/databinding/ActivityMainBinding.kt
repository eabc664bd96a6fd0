/*
 * Gives typed access to the main screen's emoji mixer, my creation and settings buttons and its
 * banner container. Both inflate overloads build the layout and pass its root to bind, which finds
 * these views by id.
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

/** View binding of layout/activity_main (hand-written). */
class ActivityMainBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val emojiMixer: Button,
    @JvmField val myCreation: Button,
    @JvmField val ivSettings: Button,
    @JvmField val adsBanner: FrameLayout
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater): ActivityMainBinding = inflate(inflater, null, false)

        /**
         * Inflates detached so the layout's root comes back, then attaches that root to parent
         * only if attachToParent is true and parent is non-null.
         */
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityMainBinding =
            bind(inflater.inflate(R.layout.activity_main, parent, false)).also { if (attachToParent) parent?.addView(it.rootView) }

        /**
         * The cast throws ClassCastException unless the layout's root is a LinearLayout.
         */
        @JvmStatic fun bind(r: View): ActivityMainBinding = ActivityMainBinding(r as LinearLayout, r.findViewById(R.id.emojiMixer), r.findViewById(R.id.myCreation), r.findViewById(R.id.ivSettings), r.findViewById(R.id.adsBanner))
    }
}
