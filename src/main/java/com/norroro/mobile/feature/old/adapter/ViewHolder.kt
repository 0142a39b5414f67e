/*
 * Fills one chat list row from a ChatListItemUIModel: a circle-cropped avatar at the avatar size,
 * plus the nickname, description, date and unread count texts.
 */
package com.norroro.mobile.feature.old.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.pelnemex.erban.databinding.ItemMessageChildListBinding
import com.norroro.mobile.utils.Dimens
import app.adapter.ChatListItemUIModel
import app.image.loadImageCircle

class ViewHolder(private val binding: ItemMessageChildListBinding) : BaseViewHolder(binding.root) {
    fun bind(itemUIModel: ChatListItemUIModel) {
        binding.corneredImageView.apply {
            loadImageCircle(
                context,
                itemUIModel.imageUIModel.imageUrl,
                Dimens.avatarSize(),
                Dimens.avatarSize(),
                circleCrop = true
            )
        }

        binding.nicknameTextView.text = itemUIModel.nickname
        binding.descriptionTextView.text = itemUIModel.description
        binding.dateTextView.text = itemUIModel.dateText
        binding.unreadCountTextView.text = itemUIModel.unreadMsgCountText
        // Visibility is set in both branches because the holder is reused for other rows; the
        // unread badge shows only when isUnread is true.
        binding.unreadCountTextView.visibility =
            if (itemUIModel.isUnread) View.VISIBLE else View.GONE
    }
}
