package com.norroro.mobile.feature.room.voicechat.other

/**
 * A tap on a user of the room's online list, with the user's uid and gender.
 */
interface OnlineItemClick {
    fun onTick(uid: Long, gender: Int)
}
