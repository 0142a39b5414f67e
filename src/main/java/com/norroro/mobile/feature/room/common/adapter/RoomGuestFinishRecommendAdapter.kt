/*
 * Binds recommended-room rows by showing each room's nick, its online count and a rounded cover
 * image.
 */
package com.norroro.mobile.feature.room.common.adapter

import android.widget.ImageView
import app.image.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norroro.mobile.view.RoomOnlineNumTipsView
import com.lmlite.mobile.R
import com.pelnemex.xchat_core.bean.HomeRoom
import dimens.Dimens2

class RoomGuestFinishRecommendAdapter : BaseQuickAdapter<HomeRoom, BaseViewHolder>(
    R.layout.activity_room_guest_finish_list_item,
) {
    override fun convert(holder: BaseViewHolder, homeRoom: HomeRoom?) {
        // A null room leaves the row unbound.
        homeRoom ?: return
        holder.setText(R.id.tv_room_name, homeRoom.nick)

        holder.getView<RoomOnlineNumTipsView>(R.id.room_online_num_tips_view)
            .showOnlineNum(homeRoom.onlineNum.toLong(), true)

        // The cover is drawn square at Dimens2.size60DpAlt on both sides, with the dp_6 dimension
        // as its corner radius in pixels.
        val ivCover = holder.getView<ImageView>(R.id.iv_cover)
        ivCover.loadImage(
            mContext,
            homeRoom.avatar,
            Dimens2.size60DpAlt,
            Dimens2.size60DpAlt,
            cornerRadius = mContext.resources.getDimensionPixelOffset(R.dimen.dp_6),
        )
    }
}
