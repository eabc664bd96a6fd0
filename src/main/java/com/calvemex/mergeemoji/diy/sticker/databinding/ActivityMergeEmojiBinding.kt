/*
 * Gives typed access to the mixer screen's views. The two emoji slots, ivLeft and ivRight, are
 * TextViews. The screen also has the back and merge buttons, the category and emoji lists, and the
 * banner container. Both inflate overloads end in bind, which finds every view by id under the
 * root.
 */
package com.calvemex.mergeemoji.diy.sticker.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.calvemex.mergeemoji.diy.sticker.R

/** View binding of layout/activity_merge_emoji (hand-written). */
class ActivityMergeEmojiBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val ivBack: Button,
    @JvmField val ivLeft: TextView,
    @JvmField val ivRight: TextView,
    @JvmField val btnMerge: Button,
    @JvmField val rvCategory: RecyclerView,
    @JvmField val rvEmoji: RecyclerView,
    @JvmField val adsBanner: FrameLayout
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater): ActivityMergeEmojiBinding = inflate(inflater, null, false)

        /**
         * Inflates detached so that the layout's own root is returned. The root is added to parent
         * afterwards only when attachToParent is true and parent is non-null.
         */
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityMergeEmojiBinding =
            bind(inflater.inflate(R.layout.activity_merge_emoji, parent, false)).also { if (attachToParent) parent?.addView(it.rootView) }

        /**
         * Arguments follow the constructor's order, and the cast throws ClassCastException unless
         * the layout's root is a LinearLayout.
         */
        @JvmStatic fun bind(r: View): ActivityMergeEmojiBinding = ActivityMergeEmojiBinding(r as LinearLayout, r.findViewById(R.id.ivBack), r.findViewById(R.id.ivLeft), r.findViewById(R.id.ivRight), r.findViewById(R.id.btnMerge), r.findViewById(R.id.rvCategory), r.findViewById(R.id.rvEmoji), r.findViewById(R.id.adsBanner))
    }
}
