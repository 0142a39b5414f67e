/*
 * Parses the "pkInfo" string of the payload into a PkValueInfo through a Gson TypeToken and
 * publishes it inside a VideoRoomMessage as room event 103.
 */
package im.handler;

import com.google.gson.reflect.TypeToken;
import com.pelnemex.erban.libcommon.utils.JsonData;
import com.pelnemex.xchat_core.bean.PkValueInfo;
import com.pelnemex.xchat_core.bean.VideoRoomMessage;
import com.pelnemex.xchat_core.im.RoomEvent;
import im.strategy.ImStrategy;
import json.JsonUtils;

/**
 * <p> pk分值
 */

public class PkValueHandler implements ImStrategy {
    @Override
    public void handleEvent(JsonData data) {

        // A null payload returns at once, before any object is built.
        if (data == null) {
            return;
        }

        VideoRoomMessage videoRoomMessage = new VideoRoomMessage();
        try {

            PkValueInfo pkValueInfo = null;
            if (data.has("pkInfo")) {
                pkValueInfo = JsonUtils.fromJsonByType(data.getString("pkInfo"), new TypeToken<PkValueInfo>() {
                }.getType());
            }
            // A missing "pkInfo" and a null parse result both end here, so no event is sent
            // without pk data; exceptions from parsing are caught below and printed.
            if (pkValueInfo == null) {
                return;
            }
            videoRoomMessage.setPkValueInfo(pkValueInfo);
            getEventSubject().onNext(new RoomEvent().setEvent(103).setChatRoomMessage(videoRoomMessage));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
