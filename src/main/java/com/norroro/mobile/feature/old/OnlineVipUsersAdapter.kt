/*
 * Shows each online VIP user as a circular avatar loaded from the item's image URL at the same
 * size in both dimensions, with the user placeholder drawable used for both the placeholder and
 * error images.
 */
package com.norroro.mobile.feature.old

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norroro.mobile.bean.OnlineUsersVipBodyItemUIModel
import com.lmlite.mobile.R
import app.image.loadImageInternal
import dimens.Dimens2

class OnlineVipUsersAdapter(users: MutableList<OnlineUsersVipBodyItemUIModel>) :
    BaseQuickAdapter<OnlineUsersVipBodyItemUIModel, BaseViewHolder>(
        R.layout.item_online_vip_users_info,
        users
    ) {

    override fun convert(helper: BaseViewHolder, item: OnlineUsersVipBodyItemUIModel) {
        // Looked up by id on each convert call, as rows are reused.
        val ivAvatar = helper.getView<ImageView>(R.id.avatar)
        ivAvatar.loadImageInternal(
            mContext,
            item.imageUIModel.imageUrl,
            width = Dimens2.getSize60DpAlt(),
            height = Dimens2.getSize60DpAlt(),
            placeholderResId = R.drawable.ic_user_circle_avatar_placeholder,
            errorResId = R.drawable.ic_user_circle_avatar_placeholder,
            isCircle = true,
        )
    }
}
