package roomcore

import com.pelnemex.xchat_core.components.AvRoomDataManager
import com.pelnemex.xchat_core.im.ImManager

/**
 * The instance ServiceLocator builds for [RoomCore].
 */
class RoomCoreImpl : RoomCore {

    override fun syncRoomState() {
        val manager = AvRoomDataManager.getInstance()
        val roomInfo = manager.getRoomInfo() ?: return
        manager.setSyncTime(System.currentTimeMillis())
        ImManager.getInstance().notifyRoomInfoUpdated(roomInfo)
    }
}
