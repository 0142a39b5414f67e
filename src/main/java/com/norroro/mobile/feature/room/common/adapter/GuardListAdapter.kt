/*
 * Binds guard ranking rows: avatar, nickname, province joined to a formatted age, and the amount
 * of gold sent.
 */
package com.norroro.mobile.feature.room.common.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lmlite.mobile.R
import com.pelnemex.xchat_core.bean.GuardListInfo
import app.image.AvatarLoader

class GuardListAdapter : BaseQuickAdapter<GuardListInfo.GuardInfo, BaseViewHolder>(R.layout.item_guard) {
    /**
     * A null item leaves the row as it was.
     */
    override fun convert(helper: BaseViewHolder, item: GuardListInfo.GuardInfo?) {
        item?.let {
            AvatarLoader.loadAvatar(mContext, it.avatar, helper.getView<ImageView>(R.id.iv_avatar), true)
            // The first three positions show a medal image and hide the rank text; from position 3
            // on, the medal is hidden and the text shows position + 1, so position 4 shows 5.
            helper.setText(R.id.tv_name, it.nick)
                .setText(R.id.user_description_text_view, it.province + "·" + mContext.getString(R.string.s_s_years, "" + it.age))
                .setText(R.id.tv_note, "" + it.sendGoldNum)
                .setVisible(R.id.iv_level, helper.adapterPosition < 3)
                .setImageResource(R.id.iv_level, when (helper.adapterPosition) {
                    0 -> R.mipmap.icon_guard_first
                    1 -> R.mipmap.icon_guard_second
                    else -> R.mipmap.icon_guard_third
                })
                .setGone(R.id.tv_level, helper.adapterPosition >= 3).setText(R.id.tv_level, "" + (helper.adapterPosition + 1))
        }
    }
}
