/*
 * Binds one committed-user row: the nickname goes straight into the text view, and AvatarLoader
 * loads the avatar URL into the image view using the row's context.
 */
package com.norroro.mobile.feature.old.wrapper

import androidx.recyclerview.widget.RecyclerView
import com.pelnemex.erban.databinding.ItemRoomTicketCommittedAllUsersListBinding
import app.image.AvatarLoader

class RoomTicketCommittedAllUsersViewHolder(private val binding: ItemRoomTicketCommittedAllUsersListBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        itemUIModel: RoomTicketCommittedAllUsersItemUIModel,
    ) {
        binding.nicknameTextView.text = itemUIModel.nickname

        AvatarLoader.loadAvatar(binding.root.context, itemUIModel.avatar, binding.avatarImageView, true)
    }
}
