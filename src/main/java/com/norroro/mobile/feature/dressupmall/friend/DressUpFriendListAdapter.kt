/*
 * Binds each FriendUser row with a circular avatar, a gender badge, the nickname and an ID label
 * showing erbanNo. It registers the send button as a child click, so the activity's
 * onItemChildClick receives taps on it.
 */
package com.norroro.mobile.feature.dressupmall.friend

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norroro.mobile.widget.UserGender2View
import com.lmlite.mobile.R
import com.pelnemex.xchat_core.bean.FriendUser
import app.image.loadImageInternal
import app.image.spToPx

/**
 * @Description 好友列表适配器
 */
class DressUpFriendListAdapter : BaseQuickAdapter<FriendUser, BaseViewHolder>(R.layout.item_dress_up_friend) {
    /**
     * Avatar width and height in pixels, converted once from 50 sp and reused for every row.
     */
    private val avatarSize = spToPx(50)

    override fun convert(helper: BaseViewHolder, item: FriendUser) {
        helper.getView<ImageView>(R.id.tv_avatar)?.loadImageInternal(mContext, item.avatar?:"", avatarSize, avatarSize, 2131231773, 2131231773, isCircle = true)
        helper.getView<UserGender2View>(R.id.user_gender)?.gender = item.gender!!
        helper.setText(R.id.tv_name, item.nick)
                .setText(R.id.tv_id, "ID:${item.erbanNo}")
                .addOnClickListener(R.id.btn_send)
    }
}
