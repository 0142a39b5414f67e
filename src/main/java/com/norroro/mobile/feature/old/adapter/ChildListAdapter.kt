/*
 * Binds chat list item models to rows built from ItemMessageChildListBinding. Because
 * createBaseViewHolder inflates the binding itself, no layout id goes to the base adapter, and
 * ViewHolder.bind does the work for each row.
 */
package com.norroro.mobile.feature.old.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter.ChatListItemUIModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelnemex.erban.databinding.ItemMessageChildListBinding

class ChildListAdapter: BaseQuickAdapter<ChatListItemUIModel, ViewHolder>(
    null
) {

    override fun convert(viewHolder: ViewHolder, itemUIModel: ChatListItemUIModel) {
        viewHolder.bind(itemUIModel)
    }

    override fun createBaseViewHolder(
        parent: ViewGroup,
        layoutResId: Int
    ): ViewHolder {
        // Inflated without attaching, because the RecyclerView adds the row view itself.
        val binding: ItemMessageChildListBinding = ItemMessageChildListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }
}
