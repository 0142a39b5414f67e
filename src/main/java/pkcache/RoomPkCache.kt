package pkcache

import com.pelnemex.xchat_core.components.AvRoomDataManager

/**
 * The pk data kept for the current room: the pk host and each camp's values, held by
 * AvRoomDataManager.
 */
object RoomPkCache {

    /** Drops the pk host and both camps' values, so the next room starts without them. */
    @JvmStatic
    fun clear() {
        val manager = AvRoomDataManager.getInstance()
        manager.setCurrentPkHost(null)
        manager.getRedRoomPkValueMap().clear()
        manager.getBlueRoomPkValueMap().clear()
    }
}
