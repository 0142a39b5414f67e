/*
 * Wraps a HotRoomItemView built in the constructor; the cast in bind always succeeds because that
 * view is what the base class receives.
 */
package com.norroro.mobile.feature.old.wrapper

import android.content.Context
import base.BaseViewHolder2
import com.norroro.mobile.bean.HotRoomItemUIModel
import com.norroro.mobile.view.HotRoomItemView

class HotRoomViewHolder(private val context: Context) : BaseViewHolder2(HotRoomItemView(context)) {

    fun bind(
        itemUIModel: HotRoomItemUIModel
    ) {
        (itemView as HotRoomItemView).bind(itemUIModel)
    }
}
