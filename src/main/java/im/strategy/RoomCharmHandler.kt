/*
 * Applies charm updates from RoomCharmAttachment messages whose second value is 1 or 3, storing
 * the latest charm map and then emitting event 124, while other values are ignored.
 */
package im.strategy

import com.juxiao.library_utils.log.LogUtil
import com.pelnemex.xchat_core.bean.ChatRoomMessage
import com.pelnemex.xchat_core.components.AvRoomDataManager
import com.pelnemex.xchat_core.im.RoomEvent
import com.pelnemex.xchat_core.im.attachment.RoomCharmAttachment

/**
 * 房间魅力事件处理
 */
class RoomCharmHandler : ImStrategy {

 override  fun handleMessage(message: ChatRoomMessage) {
        val attachment = message.attachment as? RoomCharmAttachment ?: return
        if (attachment.second == 1 || attachment.second == 3) {
            val latestCharm = attachment.latestCharm
            // Null or empty charm data is logged and dropped, leaving the stored map unchanged and
            // emitting nothing.
            if (latestCharm.isNullOrEmpty()) {
                LogUtil.i("room_log_IM", "RoomCharmEventStrategy --> latestCharm is empty.")
                return
            }
            AvRoomDataManager.getInstance().setCharmInfoMap(latestCharm)
            messageProcessor().onNext(RoomEvent().setEvent(124))
        }
    }
}
