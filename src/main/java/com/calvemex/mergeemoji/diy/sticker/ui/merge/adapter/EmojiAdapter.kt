/*
 * Feeds a RecyclerView of emoji rows from a list submitted to the ListAdapter, whose DiffUtil
 * callback matches rows by codepoint; each bound row shows the emoji text and hands its item to
 * the click lambda.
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
import com.calvemex.mergeemoji.diy.sticker.data.model.EmojiData

/** Emoji grid; a tap reports the emoji. */
class EmojiAdapter(private val click: (EmojiData) -> Unit) :
    ListAdapter<EmojiData, EmojiAdapter.Holder>(object : DiffUtil.ItemCallback<EmojiData>() {
        /**
         * Rows with the same codepoint count as one item, so a changed emoji at that codepoint is
         * rebound in place instead of being removed and inserted.
         */
        override fun areItemsTheSame(a: EmojiData, b: EmojiData) = a.emojiCodepoint == b.emojiCodepoint
        override fun areContentsTheSame(a: EmojiData, b: EmojiData) = a == b
    }) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_emoji, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.text.text = item.emoji
        // The listener captures the item from this bind, and a recycled row gets a new listener
        // when it is bound again.
        holder.itemView.setOnClickListener { click(item) }
    }

    /** Row views. */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(R.id.tvEmoji)
    }
}
