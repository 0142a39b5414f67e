/*
 * Wraps a seat-queue predicate so that each entry it checks is logged and any entry without a chat
 * room member is rejected.
 */
package com.norroro.mobile.feature.room.voicechat.fragment

import com.juxiao.library_utils.log.LogUtil
import com.pelnemex.erban.libcommon.base.old.AbstractMvpFragment
import com.pelnemex.xchat_core.bean.RoomQueueInfo

private class DownMicroFilter(
    private val condition: (RoomQueueInfo) -> Boolean,
) : (RoomQueueInfo) -> Boolean {
    override fun invoke(info: RoomQueueInfo): Boolean {
        LogUtil.d(
            AbstractMvpFragment.TAG,
            "user: $info will down microphone seat."
        )
        // With a null mChatRoomMember the result is false and condition is never called; otherwise
        // condition alone decides.
        return info.mChatRoomMember?.let { condition.invoke(info) } ?: false
    }
}
