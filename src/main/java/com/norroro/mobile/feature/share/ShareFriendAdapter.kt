/*
 * Binds each FriendUser row in the share list: a circular avatar with placeholders, a selected or
 * unselected check icon, a gender view, the nick and an "ID:" label.
 */
package com.norroro.mobile.feature.share

import android.widget.ImageView
import app.image.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norroro.mobile.widget.UserGender2View
import com.lmlite.mobile.R
import com.pelnemex.xchat_core.bean.FriendUser
import dimens.Dimens2

class ShareFriendAdapter : BaseQuickAdapter<FriendUser, BaseViewHolder>(R.layout.item_share_friend) {

    override fun convert(helper: BaseViewHolder, item: FriendUser) {
        helper.getView<ImageView>(R.id.avatar)?.apply {
            loadImage(mContext, item.avatar, Dimens2.getSize60Dp(), Dimens2.getSize60Dp(), R.drawable.ic_user_circle_avatar_placeholder, R.drawable.ic_user_circle_avatar_placeholder, isCircle = true, crossFade = false)
        }
        helper.getView<ImageView>(R.id.iv_check)?.apply {
            // The check icon is read only from item.check, so toggling selection means changing
            // that flag and rebinding the row.
            if (item.check) setImageResource(R.mipmap.ic_share_selected) else setImageResource(R.mipmap.ic_share_unselect)
        }
        helper.getView<UserGender2View>(R.id.user_gender)?.apply {
            // A FriendUser with a null gender throws NullPointerException here and breaks binding.
            gender = item.gender!!
        }
        helper
            .setText(R.id.tv_name, item.nick)
            .setText(R.id.tv_id, "ID:${item.erbanNo}")
    }
}
