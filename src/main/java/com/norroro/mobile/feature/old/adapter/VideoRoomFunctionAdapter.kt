/*
 * Shows each room function as a row with its title, read from a string resource, and its icon.
 */
package com.norroro.mobile.feature.old.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lmlite.mobile.R
import com.pelnemex.xchat_core.bean.RoomFuncInfo

class VideoRoomFunctionAdapter : BaseQuickAdapter<RoomFuncInfo, BaseViewHolder>(R.layout.item_video_room_bottom_function) {
    override fun convert(holder: BaseViewHolder, item: RoomFuncInfo?) {
        // A null item leaves the row unchanged. The title is an id resolved through getString, and
        // the calls chain because setText returns the holder.
        item?.let {
            holder.setText(R.id.tv_bottom_function, mContext.getString(it.title))
                .setImageResource(R.id.iv_bottom_function, it.imgRes)
        }
    }
}
