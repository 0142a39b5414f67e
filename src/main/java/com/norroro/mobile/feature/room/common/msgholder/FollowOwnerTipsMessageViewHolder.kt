/*
 * Shows the follow-the-room-owner prompt, made of the owner's head-wear view, a content line and a
 * follow button, inflated through view binding. bind wires views only when the holder belongs to a
 * MessageSpannableAdapter, whose clickListener receives owner avatar taps and follow requests.
 * Attachment second 0 shows the prompt with the owner's avatar and the message content. Any other
 * value hides the button and avatar and shows a followed-the-host line with the member's nick. The
 * button label tracks RoomService.statusRelay through a subscription held in the caller's
 * disposeBag.
 */
package com.norroro.mobile.feature.room.common.msgholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norroro.mobile.data.service.RoomService
import com.norroro.mobile.feature.room.common.adapter.MessageSpannableAdapter
import com.lmlite.mobile.R
import com.pelnemex.erban.databinding.ItemRoomChatFollowOwnerTipsMessageBinding
import com.pelnemex.xchat_core.bean.ChatRoomMessage
import com.pelnemex.xchat_core.bean.UserInfo
import com.pelnemex.xchat_core.components.AvRoomDataManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import main.thread.MainThreadScheduler

/**
 * 提示关注房主
 */
class FollowOwnerTipsMessageViewHolder private constructor(
    private val binding: ItemRoomChatFollowOwnerTipsMessageBinding
) : BaseMessageViewHolder(binding.root) {
    /**
     * Inflates the layout against parent without attaching it, as adapter view holders require.
     */
    constructor(parent: ViewGroup) : this (
        ItemRoomChatFollowOwnerTipsMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    /**
     * Reads the owner at tap time rather than bind time, so the uid sent is the current owner's.
     * When no owner is known, the tap does nothing.
     */
    private fun onHostClick(adapter: MessageSpannableAdapter, view: View) {
        val info = AvRoomDataManager.getInstance().roomOwnerUserInfo
        if (info != null) {
            adapter.clickListener.onAvatarClick(info.uid)
        }
    }

    /**
     * A follow request goes out only when an owner was known at bind and AvRoomDataManager reports
     * the user is not already following. The safe call skips the request when clickListener is
     * null.
     */
    private fun onFollowClick(
        info: UserInfo?,
        adapter: MessageSpannableAdapter,
        view: View
    ) {
        if (info != null && !AvRoomDataManager.getInstance().isAttention) {
            val listener = adapter.clickListener
            listener?.onFollowOwner(info.uid)
        }
    }

    override fun bind(chatRoomMessage: ChatRoomMessage, disposeBag: CompositeDisposable) {
        val headWearView = binding.hwvView
        val contentView = binding.contentTextView
        val followButton = binding.followRoomOwnerButton

        // For any other adapter type, bind wires no views at all, click listeners included.
        val adapter = bindingAdapter as? MessageSpannableAdapter
        if (adapter != null) {
            headWearView.setOnClickListener { v: View ->
                onHostClick(
                    adapter,
                    v
                )
            }

            if (chatRoomMessage.attachment.second == 0) {
                followButton.visibility = View.VISIBLE
                headWearView.visibility = View.VISIBLE
                val info = AvRoomDataManager.getInstance().roomOwnerUserInfo
                if (info != null) {
                    // The head-wear URL is passed only when the owner's isHasVggPic is false;
                    // otherwise null is passed.
                    setHeadWear(
                        headWearView, info.avatar,
                        if (!info.isHasVggPic) info.headwearUrl else null
                    )
                    followButton.setOnClickListener { v: View ->
                        onFollowClick(
                            info,
                            adapter,
                            v
                        )
                    }
                }
                contentView.text = chatRoomMessage.content
            } else {
                followButton.visibility = View.GONE
                binding.hwvView.visibility = View.GONE
                contentView.text = headWearView.context
                    .getString(
                        R.string.empty_s_s_followed_the_host1,
                        chatRoomMessage.imChatRoomMember.nick
                    )
            }
            // Clearing the bag drops the subscription from an earlier bind, so a recycled holder
            // keeps only one label subscription. It also disposes anything else the caller had
            // added to disposeBag.
            disposeBag.clear()
            // Each emitted value is compared with the current room id on the main thread. A match
            // labels the button as followed, and any other value, null included, labels it as
            // follow.
            RoomService.shared.statusRelay
                .observeOn(MainThreadScheduler.getMainThread())
                .subscribe { integer: Int? ->
                    val roomId: Int = RoomService.getRoomId()
                    if (integer != null && integer == roomId) {
                        followButton
                            .text = headWearView.context
                            .getString(R.string.s_followed)
                    } else {
                        followButton
                            .text = headWearView.context
                            .getString(R.string.s_1230_follow_me)
                    }
                }
                .addTo(disposeBag)
        }
    }
}
