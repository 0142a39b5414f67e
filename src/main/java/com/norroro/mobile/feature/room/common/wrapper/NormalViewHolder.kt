/*
 * Fills one per-recipient row with a circular avatar, the nick, the time and the received-coins
 * text. The model holds every value as a ready string, so this holder does no conversion.
 */
package com.norroro.mobile.feature.room.common.wrapper

import app.image.loadImageWithOptions
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ActivityRoomRedPackageRecordListItemNormalBinding
import dimens.Dimens2

class NormalViewHolder(
    private val binding: ActivityRoomRedPackageRecordListItemNormalBinding,
) : BaseRecordViewHolder(binding.root) {

    fun bind(uiModel: RoomRedPackageDetailRecordListItemUIModel) {
        binding.ivRivAvatar.loadImageWithOptions(
            context = binding.ivRivAvatar.context,
            url = uiModel.imageUIModel.imageUrl,
            width = Dimens2.size60DpAlt,
            height = Dimens2.size60DpAlt,
            placeholderResId = R.drawable.ic_user_circle_avatar_placeholder,
            errorResId = R.drawable.ic_user_circle_avatar_placeholder,
            isCircle = true,
        )
        // The nick may already end in "..." if the model shortened it.
        binding.tvNick.text = uiModel.nick
        binding.tvTime.text = uiModel.time
        // receivedCoins defaults to "0" in the model, so an unset value still shows a number.
        binding.tvReceivedCoins.text = binding.tvReceivedCoins.context.getString(
            R.string.room_red_package_record_received_item_count,
            uiModel.receivedCoins
        )
    }
}
