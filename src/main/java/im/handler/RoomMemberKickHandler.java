/*
 * Reacts to a kick event only when the kicked uid is the current user. It records the room owner
 * uid, room type and kick time under the MMKV key "onKickRoomId", and passes the reason code and
 * message to ImManager. Releasing room data comes last.
 */
package im.handler;

import com.pelnemex.erban.libcommon.utils.JsonData;
import com.pelnemex.erban.libcommon.utils.MmkvUtil;
import com.pelnemex.xchat_core.bean.RoomInfo;
import com.pelnemex.xchat_core.components.AvRoomDataManager;
import com.pelnemex.xchat_core.im.ImManager;
import im.strategy.ImStrategy;

/**
 * <p> 成员被踢 </p>
 */

public class RoomMemberKickHandler implements ImStrategy {
    @Override
    public void handleEvent(JsonData data) {


        String uid = data.getString("uid");
        if (AvRoomDataManager.getInstance().isSelfAccount(uid)) {
            int reasonNo = data.getInt("reason_no");
            String reason_msg = data.getString("reason_msg");
            RoomInfo room = AvRoomDataManager.getInstance().getRoomInfo();
            // The room's uid and type are read and stored before release2, which runs as the final
            // step.
            MmkvUtil.put("onKickRoomId", new JsonData().putLong("roomUid", room.getUid()).putInt("roomType", room.getType())
                    .putLong("time", System.currentTimeMillis()).toString());
            ImManager.getInstance().onKickMember(reasonNo, reason_msg, uid);
            AvRoomDataManager.getInstance().release2();
        }
    }
}
