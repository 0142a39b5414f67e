/*
 * Fills each bottom-function row with a localized title and an icon taken from a RoomFuncInfo.
 */
package com.norroro.mobile.feature.old.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lmlite.mobile.R
import com.pelnemex.xchat_core.bean.RoomFuncInfo

class AudioRoomFunctionAdapter : BaseQuickAdapter<RoomFuncInfo, BaseViewHolder>(R.layout.item_audio_room_bottom_function) {

    override fun convert(holder: BaseViewHolder, item: RoomFuncInfo?) {
        // A null item leaves the recycled row as it was, and title is used as a string resource
        // id.
        item?.let {
            holder
                .setText(R.id.tv_bottom_function, mContext.getString(it.title))
                .setImageResource(R.id.iv_bottom_function, it.imgRes)
        }
    }

}
