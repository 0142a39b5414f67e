/*
 * Converts the "mother" object into a ChatRoomMember and sends it as room event 50 in a
 * VideoRoomMessage, together with type, room id, room owner uid and the pullUser flag.
 */
package im.handler;

import com.pelnemex.erban.libcommon.utils.JsonData;
import com.pelnemex.xchat_core.bean.VideoRoomMessage;
import com.pelnemex.xchat_core.im.ChatRoomMember;
import com.pelnemex.xchat_core.im.RoomEvent;
import im.strategy.ImStrategy;
import json.JsonUtils;

/**
 * <p> 宝妈上麦或者下麦 </p>
 */

public class MotherMemberHandler implements ImStrategy {
    @Override
    public void handleEvent(JsonData data) {

        // All reads share one try block, so any exception thrown while parsing or reading a field
        // is printed and the event is not sent.
        try {
            ChatRoomMember member = JsonUtils.parse
                    (data.getJsonData("mother").toString(), ChatRoomMember.class);

            VideoRoomMessage videoRoomMessage = new VideoRoomMessage();
            videoRoomMessage.setMotherMember(member);

            int type = data.getInt("type");
            videoRoomMessage.setType(type);

            // The room id is read from the key "roomid", while the owner uid uses "roomUid";
            // payload keys have to match these spellings exactly.
            String roomId = data.getString("roomid");
            videoRoomMessage.setRoom_id(roomId);

            long roomUid = data.getLong("roomUid");
            videoRoomMessage.setRoomUid(roomUid);

            videoRoomMessage.setPullUser(data.getBoolean("pullUser"));

            getEventSubject().onNext(new RoomEvent().setEvent(50).setChatRoomMessage(videoRoomMessage));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
