/*
 * Shows Language entries in a RecyclerView. setItems replaces the whole list and redraws every
 * row. Each bind sets the flag drawable, the title and the radio button from the item, and wires
 * the row's tap to the click callback.
 */
package com.calvemex.mergeemoji.diy.sticker.ui.language

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvemex.mergeemoji.diy.sticker.R
import com.calvemex.mergeemoji.diy.sticker.data.model.Language

/** Language rows (flag, name, selected mark); a tap reports the language. */
class LanguageAdapter(private val click: (Language) -> Unit) : RecyclerView.Adapter<LanguageAdapter.Holder>() {
    private var items = listOf<Language>()

    fun setItems(list: List<Language>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // item.image is used as a drawable resource id.
        holder.flag.setImageResource(item.image)
        holder.title.text = item.title
        // The checked state is set on every bind so a recycled row never keeps an earlier row's
        // check. The state comes only from item.isSelected, because the buttons share no
        // RadioGroup.
        holder.selected.isChecked = item.isSelected
        // The listener is rebound on each bind so a tap reports the row's current language.
        holder.itemView.setOnClickListener { click(item) }
    }

    /** Row views. */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val flag: ImageView = view.findViewById(R.id.ivFlag)
        val title: TextView = view.findViewById(R.id.tvTitle)
        val selected: RadioButton = view.findViewById(R.id.rbSelected)
    }
}
