package com.norroro.mobile.feature.room.voicechat.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.norroro.mobile.feature.room.voicechat.holder.RoomOnlineWithHolderModel
import com.pelnemex.xchat_core.bean.OnlineMemberInfo

/**
 * Builds one avatar model per online member, on Epoxy's background model-building thread.
 * Assigning userAvatarList does not rebuild by itself, so callers must request a model build after
 * changing it.
 */
class OnlineEpoxyController : AsyncEpoxyController() {

    /**
     * Replace this list rather than mutating it, because buildModels may read it off the main
     * thread.
     */
    var userAvatarList: List<OnlineMemberInfo> = listOf()
    var onClickListener: ((Long) -> Unit)? = null

    override fun buildModels() {
        // Reads the list into a local once, so a reassignment during the build cannot mix two
        // lists in the loop.
        val avatarList = userAvatarList
        avatarList.forEachIndexed { pos, info ->
            RoomOnlineWithHolderModel()
                .also { it.setSpans(info.uid, pos) }
                .also { it.setPosition(pos) }
                .also { it.avatar(info.avatar) }
                .also {
                    // onClickListener runs when the row is tapped, with this row's uid.
                    it.clickListener {
                        onClickListener?.invoke(info.uid)
                    }
                }
                .also { add(it) }
        }
    }
}
