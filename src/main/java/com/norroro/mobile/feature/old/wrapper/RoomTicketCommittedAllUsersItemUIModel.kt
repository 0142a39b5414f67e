/*
 * Row model for the committed-users list, filled from a UserInfo by copying its avatar and nick
 * into avatar and nickname.
 */
package com.norroro.mobile.feature.old.wrapper

import com.pelnemex.xchat_core.bean.UserInfo

data class RoomTicketCommittedAllUsersItemUIModel(
    val avatar: String,
    val nickname: String,
) {

    companion object {

        fun fromUserInfo(it: UserInfo): RoomTicketCommittedAllUsersItemUIModel {
            return RoomTicketCommittedAllUsersItemUIModel(
                avatar = it.avatar,
                nickname = it.nick
            )
        }
    }
}
