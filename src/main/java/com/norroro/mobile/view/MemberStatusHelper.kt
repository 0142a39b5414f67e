package com.norroro.mobile.view

import com.pelnemex.xchat_core.components.AvRoomDataManager
import com.pelnemex.xchat_core.im.ChatRoomMember

/**
 * The in-room status a member row shows: [state] 0 shows nothing, 1 online off the mics, 2 on a
 * mic. [isHidden] marks an online member who is invisible to others.
 */
class MemberStatusHelper(val state: Int, val isHidden: Boolean) {

    companion object {
        /**
         * The room's media type does not change the status; every room shows who is on a mic.
         */
        @JvmStatic
        fun getStatus(member: ChatRoomMember, mediaType: Int): MemberStatusHelper {
            val onMic = AvRoomDataManager.getInstance().isOnMicAccount(member.account)
            return MemberStatusHelper(if (onMic) 2 else 1, false)
        }
    }
}
