/*
 * Gives typed access to the merge result screen: the result ImageView and its back, home, share,
 * download, save and merge buttons, plus the banner container. Both inflate overloads end in bind,
 * which finds all of them by id.
 */
package com.calvemex.mergeemoji.diy.sticker.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.calvemex.mergeemoji.diy.sticker.R

/** View binding of layout/activity_merge_result (hand-written). */
class ActivityMergeResultBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val ivBack: Button,
    @JvmField val ivHome: Button,
    @JvmField val ivResult: ImageView,
    @JvmField val ivShare: Button,
    @JvmField val ivDownload: Button,
    @JvmField val ivSave: Button,
    @JvmField val btnMerge: Button,
    @JvmField val adsBanner: FrameLayout
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater): ActivityMergeResultBinding = inflate(inflater, null, false)

        /**
         * Inflates detached so the layout's root is returned, then adds that root to parent only
         * when attachToParent is true and parent is non-null.
         */
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityMergeResultBinding =
            bind(inflater.inflate(R.layout.activity_merge_result, parent, false)).also { if (attachToParent) parent?.addView(it.rootView) }

        /**
         * Arguments must follow the constructor's order. The cast throws ClassCastException unless
         * the layout's root is a LinearLayout.
         */
        @JvmStatic fun bind(r: View): ActivityMergeResultBinding = ActivityMergeResultBinding(r as LinearLayout, r.findViewById(R.id.ivBack), r.findViewById(R.id.ivHome), r.findViewById(R.id.ivResult), r.findViewById(R.id.ivShare), r.findViewById(R.id.ivDownload), r.findViewById(R.id.ivSave), r.findViewById(R.id.btnMerge), r.findViewById(R.id.adsBanner))
    }
}
