/*
 * Feeds the category bar's RecyclerView: the submitted categories are diffed by equality, each row
 * shows the category's display text, and a tap hands that category to the click lambda.
 */
package com.calvemex.mergeemoji.diy.sticker.ui.merge.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvemex.mergeemoji.diy.sticker.R
import com.calvemex.mergeemoji.diy.sticker.data.model.EmojiCategory

/** Category bar: each category's symbol; a tap reports the category. */
class EmojiCategoryAdapter(private val click: (EmojiCategory) -> Unit) :
    ListAdapter<EmojiCategory, EmojiCategoryAdapter.Holder>(object : DiffUtil.ItemCallback<EmojiCategory>() {
        /**
         * Both checks use equality, and EmojiCategory is an enum (the tests read its ordinal), so
         * a matched item never counts as changed; rows are only moved, inserted or removed.
         */
        override fun areItemsTheSame(a: EmojiCategory, b: EmojiCategory) = a == b
        override fun areContentsTheSame(a: EmojiCategory, b: EmojiCategory) = a == b
    }) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_emoji_category, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.text.text = item.display
        holder.itemView.setOnClickListener { click(item) }
    }

    /** Row views. */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The category layout reuses the tvEmoji id of the emoji row.
         */
        val text: TextView = view.findViewById(R.id.tvEmoji)
    }
}
