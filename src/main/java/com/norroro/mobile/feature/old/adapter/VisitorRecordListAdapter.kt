/*
 * Binds visitor records into item_visitor_record_list rows. Visit time, visit count and gender
 * icon are always set, while the nickname, gender icon visibility and avatar sharpness depend on
 * isVipOfLoggedUser. Rows where that flag is false show a fixed nickname string, hide the gender
 * icon and load a blurred avatar.
 */
package com.norroro.mobile.feature.old.adapter

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norroro.mobile.extend.colorOf
import com.norroro.mobile.view.VipExclusiveTextView
import com.lmlite.mobile.R
import com.norroro.mobile.utils.Dimens
import app.adapter.VisitorRecordItemUIModel
import app.image.DateFormatter
import app.image.loadImageCircle

class VisitorRecordListAdapter :
    BaseQuickAdapter<VisitorRecordItemUIModel, BaseViewHolder>(R.layout.item_visitor_record_list) {
    override fun convert(
        helper: BaseViewHolder,
        itemUIModel: VisitorRecordItemUIModel?
    ) {
        // BaseQuickAdapter may pass a null item; such a row is left unbound.
        itemUIModel ?: return
        val nicknameTextView = helper.getView<VipExclusiveTextView>(R.id.item_visitor_record_list_nickname_text_view)
        val genderImageView =
            helper.getView<AppCompatImageView>(R.id.item_visitor_record_list_gender_image_view)
        val timeTextView =
            helper.getView<TextView>(R.id.item_visitor_record_list_time_text_view)
        val avatarImageView =
            helper.getView<AppCompatImageView>(R.id.item_visitor_record_list_avatar_image_view)
        val visitsCountTextView =
            helper.getView<TextView>(R.id.item_visitor_record_list_visits_count_text_view)
        // A createDate of zero or below is passed to the formatter as 0L.
        val dateTexts = DateFormatter.formatTime(
            if (itemUIModel.createDate > 0) itemUIModel.createDate else 0L,
            true
        )
        timeTextView.text = dateTexts
        // The count is turned into a string before it is formatted into the resource text.
        visitsCountTextView.text =
            mContext.getString(R.string.s_121_s_times, "" + itemUIModel.visitsCount)
        val gender = itemUIModel.gender
        // Only gender 2 gets the female icon; any other value, including unknown ones, gets the
        // male icon.
        genderImageView.setImageResource(if (gender == 2) R.mipmap.icon_mic_female else R.mipmap.icon_mic_male)
        // Both branches set the alpha and reload the avatar because rows are recycled; skipping
        // either would carry the previous row's state into this one.
        if (itemUIModel.isVipOfLoggedUser) {
            nicknameTextView.setVipText(itemUIModel.vipId, itemUIModel.nickname, R.color.color_333333.colorOf())
            genderImageView.alpha = 1.0f
            avatarImageView.loadImageCircle(
                mContext,
                itemUIModel.avatar,
                Dimens.avatarSize(),
                Dimens.avatarSize(),
                R.drawable.ic_user_circle_avatar_placeholder,
                R.drawable.ic_user_circle_avatar_placeholder,
                circleCrop = true
            )
        } else {
            nicknameTextView.text =
                mContext.getString(R.string.s_121_he)
            // Alpha 0 hides the icon but keeps its space in the layout, unlike GONE.
            genderImageView.alpha = 0.0f
            // Visitors are hidden from non-VIP users, so the avatar is blurred
            avatarImageView.loadImageCircle(
                mContext,
                itemUIModel.avatar,
                Dimens.avatarSize(),
                Dimens.avatarSize(),
                R.drawable.ic_user_circle_avatar_placeholder,
                R.drawable.ic_user_circle_avatar_placeholder,
                circleCrop = true,
                blurRadius = 15
            )
        }
    }
}
