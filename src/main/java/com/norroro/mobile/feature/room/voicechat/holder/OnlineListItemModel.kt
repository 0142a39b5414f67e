/*
 * Epoxy model for one avatar in a room's online list. bindItem loads the circular avatar, picks a
 * rank badge and wires the click lambda. unbind removes that click listener so a recycled view
 * keeps no stale callback.
 */
package com.norroro.mobile.feature.room.voicechat.holder

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.norroro.mobile.component.epoxy.ViewBindingEpoxyModel
import com.norroro.mobile.component.epoxy.ViewBindingHolder
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.FragmentAudioRoomDetailOnlineListItemBinding
import dimens.Dimens2
import app.image.loadImageInternal

@EpoxyModelClass
abstract class OnlineListItemModel : ViewBindingEpoxyModel<FragmentAudioRoomDetailOnlineListItemBinding>() {

    @EpoxyAttribute
    lateinit var avatar: String
    @EpoxyAttribute
    lateinit var onClickListener: () -> Unit
    /**
     * With the default of -1 the when falls to its else branch, so no badge is drawn unless rank
     * is set to 0, 1 or 2.
     */
    @EpoxyAttribute
    var rank: Int = -1

    override fun getDefaultLayout(): Int = R.layout.fragment_audio_room_detail_online_list_item

    override fun FragmentAudioRoomDetailOnlineListItemBinding.bindItem() {
        avatar.loadImageInternal(avatar.context, this@OnlineListItemModel.avatar, width = Dimens2.getSize60DpAlt(), height = Dimens2.getSize60DpAlt(), placeholderResId = R.drawable.ic_user_circle_avatar_placeholder, errorResId = R.drawable.ic_user_circle_avatar_placeholder, isCircle = true, crossFade = false)

        // Ranks 0, 1 and 2 map to the first, second and third badges. Any other rank passes 0,
        // which clears the image, so a reused view does not show an old badge.
        headerWear.setImageResource(
            when (rank) {
                0 -> R.mipmap.ic_audio_room_online_first
                1 -> R.mipmap.ic_audio_room_online_second
                2 -> R.mipmap.ic_audio_room_online_third
                else -> 0
            }
        )
        root.setOnClickListener { onClickListener() }
    }

    override fun unbind(holder: ViewBindingHolder) {
        (holder.viewBinding as FragmentAudioRoomDetailOnlineListItemBinding).unbindView()
    }

    private fun FragmentAudioRoomDetailOnlineListItemBinding.unbindView() {
        root.setOnClickListener(null)
    }
}
