/*
 * Copies optional count and toUid values from the payload into a VideoRoomMessage and publishes it
 * as room event 88.
 */
package im.handler;

import com.pelnemex.erban.libcommon.utils.JsonData;
import com.pelnemex.xchat_core.bean.VideoRoomMessage;
import com.pelnemex.xchat_core.im.RoomEvent;
import im.strategy.ImStrategy;

/**
 * <p> video 统计数量 </p>
 */

public class VideoCountHandler implements ImStrategy {
    @Override
    public void handleEvent(JsonData data) {
        VideoRoomMessage videoRoomMessage = new VideoRoomMessage();
        if (data.has("count")) {
            videoRoomMessage.setCount(data.getInt("count"));
        }

        if (data.has("toUid")) {
            videoRoomMessage.setToUid(data.getLong("toUid"));
        }

        // The event is sent even if neither key is present, with both fields left unset.
        getEventSubject().onNext(new RoomEvent().setEvent(88).setChatRoomMessage(videoRoomMessage));
    }
}
