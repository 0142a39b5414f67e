package roomcore

import core.ServiceInterface

/**
 * Room service: brings what the room's views show in line with the current room's state.
 */
interface RoomCore : ServiceInterface {

    /**
     * Called once the room is entered: notes the sync time and publishes the current room info to
     * the room's listeners. Without a current room nothing is done.
     */
    fun syncRoomState()
}
