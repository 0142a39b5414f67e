/*
 * Turns the "popup" object of the payload into two things: a ChatRoomMember, and a set of
 * VideoRoomMessage fields (type, room owner uid, recommend type, gender). It then publishes the
 * message as room event 56.
 */
package im.handler;

import com.pelnemex.erban.libcommon.utils.JsonData;
import com.pelnemex.xchat_core.bean.VideoRoomMessage;
import com.pelnemex.xchat_core.im.ChatRoomMember;
import com.pelnemex.xchat_core.im.RoomEvent;
import im.strategy.ImStrategy;
import json.JsonUtils;

/**
 * <p> 弹窗推荐 </p>
 */

public class PopupRecommendHandler implements ImStrategy {
    @Override
    public void handleEvent(JsonData data) {
        // Any exception while parsing or reading popup fields is caught and printed, and in that
        // case the event is not sent.
        try {
            // The same "popup" object is read twice, once as a whole member here and once field by
            // field below.
            ChatRoomMember member = data.has("popup") ? JsonUtils.parse
                    (data.getJsonData("popup").toString(),
                            ChatRoomMember.class) : null;

            // Without "popup" the event is still sent, with a null member and unset fields.
            VideoRoomMessage videoRoomMessage = new VideoRoomMessage();

            if (data.has("popup")) {
                JsonData mData = data.getJsonData("popup");
                int type = mData.getInt("type");
                long roomUid = mData.getLong("roomUid");
                int recommendType = mData.getInt("recommendType");
                int gender = mData.getInt("gender");
                videoRoomMessage.setRecommendType(recommendType);
                videoRoomMessage.setRoomUid(roomUid);
                videoRoomMessage.setType(type);
                videoRoomMessage.setGender(gender);
            }

            videoRoomMessage.setImChatRoomMember(member);
            getEventSubject().onNext(new RoomEvent().setEvent(56).setChatRoomMessage(videoRoomMessage));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
