/*
 * Shows stored combinations in a RecyclerView. setItems swaps in a whole new list and redraws
 * every row. Each bind loads the sticker image from its URL with Glide, writes both emojis as
 * text, and hooks the row's tap to the click callback.
 */
package com.calvemex.mergeemoji.diy.sticker.ui.collection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calvemex.mergeemoji.diy.sticker.R
import com.calvemex.mergeemoji.diy.sticker.data.model.EmojiCombination

/** Stored stickers: image and its two emojis; a tap reports the combination. */
class CollectionAdapter(private val click: (EmojiCombination) -> Unit) : RecyclerView.Adapter<CollectionAdapter.Holder>() {
    private var items = listOf<EmojiCombination>()

    /**
     * The list is replaced without diffing, so notifyDataSetChanged rebinds all rows.
     */
    fun setItems(list: List<EmojiCombination>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_collection, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // Glide.with(view) ties the request to the view's lifecycle. Calling into() on a recycled
        // view cancels that view's previous load.
        Glide.with(holder.image).load(item.gStaticUrl).into(holder.image)
        // For example, leftEmoji "A" and rightEmoji "B" show as "A + B".
        holder.emojis.text = "${item.leftEmoji} + ${item.rightEmoji}"
        // The listener is reset on every bind so that a recycled row reports its current item.
        holder.itemView.setOnClickListener { click(item) }
    }

    /** Row views. */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.ivSticker)
        val emojis: TextView = view.findViewById(R.id.tvEmojis)
    }
}
