/*
 * Copies optional recordId and countDown values from the payload into a VideoRoomMessage and
 * publishes it as room event 71.
 */
package im.handler;

import com.pelnemex.erban.libcommon.utils.JsonData;
import com.pelnemex.xchat_core.bean.VideoRoomMessage;
import com.pelnemex.xchat_core.im.RoomEvent;
import im.strategy.ImStrategy;

/**
 * <p> 点播相关 </p>
 */

public class RecordCountdownHandler implements ImStrategy {
    @Override
    public void handleEvent(JsonData data) {
        VideoRoomMessage videoRoomMessage = new VideoRoomMessage();
        if (data.has("recordId")) {
            videoRoomMessage.setRecordId(data.getLong("recordId"));
        }
        if (data.has("countDown")) {
            videoRoomMessage.setCountDown(data.getInt("countDown"));
        }
        // The event is sent even if both keys are absent, leaving both fields unset.
        getEventSubject().onNext(new RoomEvent().setEvent(71).setChatRoomMessage(videoRoomMessage));
    }
}
