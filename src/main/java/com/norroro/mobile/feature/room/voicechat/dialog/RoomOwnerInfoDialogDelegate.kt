package com.norroro.mobile.feature.room.voicechat.dialog

/**
 * Owner action and opening or closing the mic list arrive separately.
 */
interface RoomOwnerInfoDialogDelegate {

    fun onOwnerAction()

    fun onOpenMicList()

    fun onCloseMicList()
}
