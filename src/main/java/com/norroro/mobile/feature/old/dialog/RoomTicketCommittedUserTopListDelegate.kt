package com.norroro.mobile.feature.old.dialog

/**
 * Told by RoomTicketCommittedUserTopListDialog once the room ticket has been turned off.
 */
interface RoomTicketCommittedUserTopListDelegate {
    fun onTicketDisabled()
}
