package com.norroro.mobile.feature.room.voicechat.dialog

/**
 * The visitor, owner and manage actions of the room owner card arrive separately.
 */
interface RoomOwnerInfoDialogDelegate {

    fun onVisitorActionClick()

    fun onOwnerActionClick()

    fun onManageActionClick()
}
