/*
 * Shows an image chat message as a 70dp thumbnail inside the user message bubble that the parent
 * holder sets up, and opens a full-screen preview when the thumbnail is tapped. The layout is
 * inflated once per holder and attached in init. Each bind reloads the thumbnail from the message
 * content and replaces the click listener.
 */
package com.norroro.mobile.feature.room.common.msgholder

import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norroro.mobile.view.singleViewMojito
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ItemRoomChatImageMessageBinding
import com.pelnemex.xchat_core.bean.ChatRoomMessage
import app.image.loadImageInternal
import net.mikaelzero.mojito.loader.InstanceLoader
import net.mikaelzero.mojito.interfaces.IProgress
import net.mikaelzero.mojito.impl.DefaultPercentProgress

class ImageMessageViewHolder(parent: ViewGroup) : UserMessageViewHolder(parent) {

    private val parentView = parent
    private var binding2: ItemRoomChatImageMessageBinding =
        ItemRoomChatImageMessageBinding.inflate(LayoutInflater.from(parent.context))

    /**
     * Converted with the system display metrics: at a density of 3.0 this is 210 pixels, used for
     * both sides.
     */
    private val thumbnailSize = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        70f,
        Resources.getSystem().displayMetrics,
    ).toInt()

    /**
     * Runs after the property initializers, so binding2 is already inflated when it is added to
     * the bubble.
     */
    init {
        bubbleLayout.addView(binding2.root)
    }

    private fun openPreview(chatRoomMessage: ChatRoomMessage, view: View) {
        view.singleViewMojito(chatRoomMessage.content) {
            autoLoadTarget(false)
            setProgressLoader(object : InstanceLoader<IProgress> {
                override fun providerInstance(): IProgress {
                    return DefaultPercentProgress()
                }
            })
            setProgressLoader(object : InstanceLoader<IProgress> {
                override fun providerInstance(): IProgress {
                    return DefaultPercentProgress()
                }
            })
        }
    }

    override fun bind(chatRoomMessage: ChatRoomMessage) {
        super.bind(chatRoomMessage)

        // The message content serves as the image source, with the room cover placeholder shown on
        // error.
        binding2.itemChatRoomImageMessageImageView.loadImageInternal(
            binding2.root.context,
            chatRoomMessage.content,
            width = thumbnailSize,
            height = thumbnailSize,
            errorResId = R.drawable.ic_room_cover_placeholder,

            )
        // Set on every bind so that a recycled holder previews the current message's content, not
        // an earlier one.
        binding2.itemChatRoomImageMessageImageView.setOnClickListener {
            openPreview(
                chatRoomMessage, it
            )
        }
    }
}
