/*
 * Replaces the stored room details with the "room_info" object from an update event, then notifies
 * ImManager listeners of the new RoomInfo. Parsing happens first, so a missing or malformed object
 * is logged and leaves both the stored room and the listeners untouched.
 */
package im.handler;

import com.juxiao.library_utils.log.LogUtil;
import com.pelnemex.erban.libcommon.utils.JsonData;
import com.pelnemex.xchat_core.bean.RoomInfo;
import com.pelnemex.xchat_core.components.AvRoomDataManager;
import com.pelnemex.xchat_core.im.ImManager;

import json.JsonUtils;
import im.strategy.ImStrategy;

public class RoomInfoUpdateStrategy implements ImStrategy {

    @Override
    public void handleEvent(JsonData jsonData) {

        RoomInfo roomInfo = null;
        try {
            String content = jsonData.getData("room_info").toString();
            roomInfo = (RoomInfo) JsonUtils.fromJson(content, RoomInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("ChatRoomInfoUpdatedStrategy", "dealEventAction: " + e.getMessage());
        }

        if (roomInfo == null) return;

        AvRoomDataManager.getInstance().setRoomInfo(roomInfo);
        ImManager.getInstance().notifyRoomInfoUpdated(roomInfo);

    }

}
