/*
 * ViewHolder that creates its own PurchasableItemView and forwards bind calls to it.
 */
package com.norroro.mobile.view

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.norroro.mobile.bean.PurchasableItemUIModel

open class PurchasableItemViewHolder(context: Context) : RecyclerView.ViewHolder(PurchasableItemView(context)) {

    /**
     * The cast holds because the constructor always passes a PurchasableItemView as itemView.
     */
    fun bind(model: PurchasableItemUIModel) {
        (itemView as PurchasableItemView).bind(model)
    }
}
