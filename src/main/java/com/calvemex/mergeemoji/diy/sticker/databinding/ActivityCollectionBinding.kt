/*
 * Gives typed access to the collection screen's views. Both inflate overloads end in bind, which
 * finds the back button, the list and the banner container by id under the root.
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

/** View binding of layout/activity_collection (hand-written). */
class ActivityCollectionBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val ivBack: Button,
    @JvmField val rvCollection: RecyclerView,
    @JvmField val adsBanner: FrameLayout
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater): ActivityCollectionBinding = inflate(inflater, null, false)

        /**
         * Inflating detached returns the layout's own root, which bind needs. The root is added to
         * parent only when attachToParent is true and parent is non-null.
         */
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityCollectionBinding =
            bind(inflater.inflate(R.layout.activity_collection, parent, false)).also { if (attachToParent) parent?.addView(it.rootView) }

        /**
         * The cast throws ClassCastException unless the layout's root is a LinearLayout.
         */
        @JvmStatic fun bind(r: View): ActivityCollectionBinding = ActivityCollectionBinding(r as LinearLayout, r.findViewById(R.id.ivBack), r.findViewById(R.id.rvCollection), r.findViewById(R.id.adsBanner))
    }
}
