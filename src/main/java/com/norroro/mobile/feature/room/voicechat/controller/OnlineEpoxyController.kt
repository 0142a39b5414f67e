package com.norroro.mobile.feature.room.voicechat.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.norroro.mobile.feature.room.voicechat.holder.RoomOnlineWithHolderModel_
import com.pelnemex.xchat_core.bean.OnlineMemberInfo

class OnlineEpoxyController : AsyncEpoxyController() {

    var userAvatarList: List<OnlineMemberInfo> = listOf()
    var onClickListener: ((Long) -> Unit)? = null

    override fun buildModels() {
        // The list is read once into a local, so a reassignment during the async build cannot mix
        // two lists.
        val avatarList = userAvatarList
        avatarList.forEachIndexed { pos, info ->
            RoomOnlineWithHolderModel_()
                .also { it.setSpans(info.uid, pos) }
                .also { it.setPosition(pos) }
                .also { it.setAvatar(info.avatar) }
                .also {
                    // onClickListener runs from the bind callback with this row's uid, not from a
                    // tap.
                    it.setOnBindListener {
                        onClickListener?.invoke(info.uid)
                    }
                }
                .also { add(it) }
        }
    }
}
