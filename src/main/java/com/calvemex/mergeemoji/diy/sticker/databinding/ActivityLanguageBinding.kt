/*
 * Gives typed access to the language screen's views: the toolbar, the back button, the language
 * list, the apply button and the banner container. Every path goes through bind, which finds each
 * view by id under the root.
 */
package com.calvemex.mergeemoji.diy.sticker.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.calvemex.mergeemoji.diy.sticker.R

/** View binding of layout/activity_language (hand-written). */
class ActivityLanguageBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val toolbar: LinearLayout,
    @JvmField val ivBack: Button,
    @JvmField val rvLanguage: RecyclerView,
    @JvmField val btnApply: Button,
    @JvmField val adsBanner: FrameLayout
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * With no parent, LayoutInflater ignores the root's own layout_ attributes, and the root
         * is not attached anywhere.
         */
        @JvmStatic fun inflate(inflater: LayoutInflater): ActivityLanguageBinding = inflate(inflater, null, false)

        /**
         * Inflates detached so the layout's root is returned, then adds that root to parent only
         * when asked and parent is non-null.
         */
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityLanguageBinding =
            bind(inflater.inflate(R.layout.activity_language, parent, false)).also { if (attachToParent) parent?.addView(it.rootView) }

        /**
         * The cast throws ClassCastException unless the layout's root is a LinearLayout.
         */
        @JvmStatic fun bind(r: View): ActivityLanguageBinding = ActivityLanguageBinding(r as LinearLayout, r.findViewById(R.id.toolbar), r.findViewById(R.id.ivBack), r.findViewById(R.id.rvLanguage), r.findViewById(R.id.btnApply), r.findViewById(R.id.adsBanner))
    }
}
