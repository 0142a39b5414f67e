/*
 * Publishes event 73 with a VideoRoomMessage describing a popup: the "popup" object is parsed as
 * the ChatRoomMember and read again for type, roomUid, recommendType and gender. Without "popup"
 * the member is null and those fields stay unset. Any exception aborts with a printed stack trace
 * and no event.
 */
package im.handler;

import com.pelnemex.erban.libcommon.utils.JsonData;
import com.pelnemex.xchat_core.bean.VideoRoomMessage;
import com.pelnemex.xchat_core.im.ChatRoomMember;
import com.pelnemex.xchat_core.im.RoomEvent;

import im.strategy.ImStrategy;
import json.JsonUtils;

public class VideoRoomInfoStrategy implements ImStrategy {

    @Override
    public void handleEvent(JsonData jsonData) {
        try {
            // The same popup object serves both as the member record and as the source of the room
            // fields read below.
            ChatRoomMember chatRoomMember = jsonData.has("popup") ? JsonUtils.parse(jsonData.getData("popup").toString(), ChatRoomMember.class) : null;
            VideoRoomMessage mVideoRoomMessage = new VideoRoomMessage();
            if (jsonData.has("popup")) {
                JsonData data = jsonData.getData("popup");
                int type = data.getIntValue("type");
                long roomUid = data.getLongValue("roomUid");
                int recommendType = data.getIntValue("recommendType");
                int gender =data.getIntValue("gender");
                mVideoRoomMessage.setRecommendType(recommendType);
                mVideoRoomMessage.setRoomUid(roomUid);
                mVideoRoomMessage.setType(type);
                mVideoRoomMessage.setGender(gender);
            }
            mVideoRoomMessage.setImChatRoomMember(chatRoomMember);
            messageProcessor().onNext(new RoomEvent()
                    .setEvent(73)
                    .setMessage(mVideoRoomMessage));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
