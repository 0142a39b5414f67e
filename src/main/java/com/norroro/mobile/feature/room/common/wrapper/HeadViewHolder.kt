/*
 * Fills the header row of the red-package record list from a summary model, showing a circular
 * avatar, the sender nick inside a send-tips string, the grabbed count and a received-total line.
 * The numbers arrive as strings already, so bind only places them into format strings.
 */
package com.norroro.mobile.feature.room.common.wrapper

import app.image.loadImageWithOptions
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ActivityRoomRedPackageRecordListItemHeadBinding
import dimens.Dimens2

class HeadViewHolder(
    private val binding: ActivityRoomRedPackageRecordListItemHeadBinding,
) : BaseRecordViewHolder(binding.root) {

    /**
     * Only the fields that the summary item sets are read here; time and receivedCoins are
     * ignored.
     */
    fun bind(uiModel: RoomRedPackageDetailRecordListItemUIModel) {
        // The same placeholder drawable is passed for loading and error, so a missing avatar looks
        // the same as one still loading.
        binding.ivRivAvatar.loadImageWithOptions(
            context = binding.ivRivAvatar.context,
            url = uiModel.imageUIModel.imageUrl,
            width = Dimens2.size60DpAlt,
            height = Dimens2.size60DpAlt,
            placeholderResId = R.drawable.ic_user_circle_avatar_placeholder,
            errorResId = R.drawable.ic_user_circle_avatar_placeholder,
            isCircle = true,
        )
        binding.tvSendTips.text = binding.tvSendTips.context.getString(
            R.string.room_red_package_record_send_tips,
            uiModel.nick,
        )
        binding.tvReceivedCount.text = binding.tvReceivedCount.context.getString(
            R.string.room_red_package_record_received_count,
            uiModel.grabRedPackageCount,
        )
        // The match ignores case, so "room" also picks the count-and-coins format; any other bag
        // type shows coins only.
        if ("ROOM".equals(uiModel.bagType, true)) {
            binding.tvReceivedTotal.text = binding.tvReceivedTotal.context.getString(
                R.string.room_red_package_record_received_total,
                uiModel.receivedTotalCount,
                uiModel.receivedTotalCoins,
            )
        } else {
            binding.tvReceivedTotal.text = binding.tvReceivedTotal.context.getString(
                R.string.room_red_package_record_received_total_coins,
                uiModel.receivedTotalCoins,
            )
        }
    }
}
