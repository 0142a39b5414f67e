/*
 * Forwards a clicked member's id to the fragment so that it shows that user's info.
 */
package com.norroro.mobile.feature.room.voicechat.fragment

private class OnlineMemberClickAction(
    private val fragment: AudioRoomDetailFragment,
) : (Long) -> Unit {
    override fun invoke(id: Long) = fragment.showUserInfo(id)
}
