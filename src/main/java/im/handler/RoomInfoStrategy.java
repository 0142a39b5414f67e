/*
 * Publishes event 81 with a VideoRoomMessage built from the "room_info" object's uid and type;
 * when "room_info" is absent the event is still sent with an empty message, and no stored room
 * state is changed here.
 */
package im.handler;

import com.pelnemex.erban.libcommon.utils.JsonData;
import com.pelnemex.xchat_core.bean.VideoRoomMessage;
import com.pelnemex.xchat_core.im.RoomEvent;

import im.strategy.ImStrategy;

public class RoomInfoStrategy implements ImStrategy {

    @Override
    public void handleEvent(JsonData jsonData) {
        VideoRoomMessage mVideoRoomMessage = new VideoRoomMessage();
        if (jsonData.has("room_info")) {
            JsonData data = jsonData.getData("room_info");
            mVideoRoomMessage.setRoomUid(data.getLongValue("uid"));
            mVideoRoomMessage.setType(data.getIntValue("type"));
        }
        messageProcessor().onNext(new RoomEvent()
                .setEvent(81)
                .setMessage(mVideoRoomMessage));
    }

}
