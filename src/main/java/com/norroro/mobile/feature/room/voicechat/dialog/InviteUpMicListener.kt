/*
 * Callback RoomMemberBeInvitedUpMicDialog fires when its invite button is tapped.
 */
package com.norroro.mobile.feature.room.voicechat.dialog

interface InviteUpMicListener {

    fun onInviteUpMic()
}
