/*
 * Parses the payload's "member" into a ChatRoomMember and publishes it, with the "room_id" value,
 * in a VideoRoomMessage as room event 53.
 */
package im.handler;

import com.pelnemex.erban.libcommon.utils.JsonData;
import com.pelnemex.xchat_core.bean.ChatRoomMessage;
import com.pelnemex.xchat_core.bean.VideoRoomMessage;
import com.pelnemex.xchat_core.im.ChatRoomMember;
import com.pelnemex.xchat_core.im.RoomEvent;
import im.strategy.ImStrategy;
import json.JsonUtils;

/**
 * <p> 推拉流 </p>
 */

public class RoomMemberVideoHandler implements ImStrategy {
    @Override
    public void handleEvent(JsonData data) {
        try {
            ChatRoomMember member = JsonUtils.parse(data.getJsonData("member").toString(),
                    ChatRoomMember.class);
            // A null parse result ends handling quietly; any exception from the parse or field
            // reads is caught below and printed, so no event goes out.
            if (member == null) {
                return;
            }

            String roomId = data.getString("room_id");
            // Declared as ChatRoomMessage but created as VideoRoomMessage, so subscribers can
            // downcast it.
            ChatRoomMessage message = new VideoRoomMessage();
            message.setRoom_id(roomId);
            message.setImChatRoomMember(member);
            getEventSubject().onNext(new RoomEvent().setEvent(53).setChatRoomMessage(message));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
