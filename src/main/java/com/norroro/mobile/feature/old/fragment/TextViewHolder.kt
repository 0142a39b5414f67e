/*
 * Holds one text row and shows only the pair's second value, for example "b" for ("a", "b").
 */
package com.norroro.mobile.feature.old.fragment

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

class TextViewHolder(private val textView: AppCompatTextView) : RecyclerView.ViewHolder(textView) {

    fun bind(item: Pair<String, String>) {
        (itemView as? AppCompatTextView)?.text = item.second
    }
}
