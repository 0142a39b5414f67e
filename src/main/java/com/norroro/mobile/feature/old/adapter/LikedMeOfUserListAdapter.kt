/*
 * Binds rows of users who liked the logged-in user, reusing the visitor-record layout. Each item's
 * isVipOfLoggedUser picks what is revealed. With it set, the row shows the nickname, the gender
 * icon and a rounded avatar. Without it, the row shows a fixed string, hides the gender icon and
 * loads the avatar without rounding. Both branches set every view, so a recycled row keeps no
 * state from its previous item.
 */
package com.norroro.mobile.feature.old.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.adapter.LikedMeOfUserListItemUIModel
import app.image.DateFormatter
import app.image.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lmlite.mobile.R
import dimens.Dimens2

class LikedMeOfUserListAdapter : BaseQuickAdapter<LikedMeOfUserListItemUIModel, BaseViewHolder>(R.layout.item_visitor_record_list) {

    override fun convert(helper: BaseViewHolder, itemUIModel: LikedMeOfUserListItemUIModel?) {
        itemUIModel?.let {
            val nicknameTextView: AppCompatTextView = helper.getView(R.id.item_visitor_record_list_nickname_text_view)
            val genderImageInView: AppCompatImageView = helper.getView(R.id.item_visitor_record_list_gender_image_view)
            val timeTextView: AppCompatTextView = helper.getView(R.id.item_visitor_record_list_time_text_view)
            val avatarImageView: AppCompatImageView = helper.getView(R.id.item_visitor_record_list_avatar_image_view)
            val visitsCountTextView: AppCompatTextView = helper.getView(R.id.item_visitor_record_list_visits_count_text_view)
            // Negative timestamps are clamped, so -5 is formatted as 0.
            timeTextView.text = DateFormatter.format(if ( it.createDate > 0 ) it.createDate else 0, true)
            // Every row shows the same fixed resource text, not a per-user count.
            visitsCountTextView.text = mContext.getText(R.string.s_121_s_time)
            // Only gender 2 gets the female icon, and any other value, 0 included, shows the male
            // icon.
            genderImageInView.setImageResource(
                if ( it.gender == 2 )
                    R.mipmap.icon_mic_female
                else
                    R.mipmap.icon_mic_male
            )
            if ( it.isVipOfLoggedUser ) {
                nicknameTextView.text = it.nickname
                genderImageInView.alpha = 1f
                avatarImageView.loadImage(
                    context = mContext,
                    url = it.avatar,
                    width = Dimens2.getSize60Dp(),
                    height = Dimens2.getSize60Dp(),
                    placeholderResId = R.drawable.ic_user_circle_avatar_placeholder,
                    fallbackResId = R.drawable.ic_user_circle_avatar_placeholder,
                    crossFade = true,
                    cornerRadius = 15
                )
            } else {
                nicknameTextView.text = mContext.getText(R.string.s_121_he)
                // Alpha 0 hides the icon but keeps its space in the layout, so the row lines up
                // the same in both branches.
                genderImageInView.alpha = 0f
                // The same avatar URL loads here, only without the cornerRadius used above.
                avatarImageView.loadImage(
                    context = mContext,
                    url = it.avatar,
                    width = Dimens2.getSize60Dp(),
                    height = Dimens2.getSize60Dp(),
                    placeholderResId = R.drawable.ic_user_circle_avatar_placeholder,
                    fallbackResId = R.drawable.ic_user_circle_avatar_placeholder,
                    crossFade = true
                )
            }
        }
    }

}
