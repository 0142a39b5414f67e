/*
 * Builds a VideoRoomMessage from the nested "mother" object of the payload, copying silvercoin and
 * typeStr when present, and publishes it as room event 87.
 */
package im.handler;

import com.pelnemex.erban.libcommon.utils.JsonData;
import com.pelnemex.xchat_core.bean.VideoRoomMessage;
import com.pelnemex.xchat_core.im.RoomEvent;
import im.strategy.ImStrategy;

/**
 * <p> 宝妈信息 </p>
 */

public class MotherInfoHandler implements ImStrategy {
    @Override
    public void handleEvent(JsonData data) {

        // Without a "mother" object nothing is published at all; missing inner keys just leave
        // those fields unset.
        if (data.has("mother")) {
            VideoRoomMessage videoRoomMessage = new VideoRoomMessage();
            JsonData mData = data.getJsonData("mother");

            if (mData.has("silvercoin")) {
                videoRoomMessage.setSilvercoin(mData.getInt("silvercoin"));
            }

            if (mData.has("typeStr")) {
                videoRoomMessage.setTypeStr(mData.getString("typeStr"));
            }

            getEventSubject().onNext(new RoomEvent().setEvent(87).setChatRoomMessage(videoRoomMessage));
        }
    }
}
