/*
 * Publishes event 82 with a VideoRoomMessage whose new-user gift list is parsed, with Gson type
 * information, from the "popup" string; without "popup" the event still goes out with no list set.
 * Any exception, including a malformed list, is printed and no event is sent.
 */
package im.handler;

import com.google.gson.reflect.TypeToken;
import com.pelnemex.erban.libcommon.utils.JsonData;
import com.pelnemex.xchat_core.bean.NewUserGiftInfo;
import com.pelnemex.xchat_core.bean.VideoRoomMessage;
import com.pelnemex.xchat_core.im.RoomEvent;

import java.util.ArrayList;

import im.strategy.ImStrategy;
import json.JsonUtils;

public class NewUserGiftStrategy implements ImStrategy {

    @Override
    public void handleEvent(JsonData jsonData) {
        try {
            VideoRoomMessage mVideoRoomMessage = new VideoRoomMessage();
            if (jsonData.has("popup")) {
                ArrayList<NewUserGiftInfo> giftInfos = (ArrayList<NewUserGiftInfo>) JsonUtils.fromJson(jsonData.getStringValue("popup"),
                        new TypeToken<ArrayList<NewUserGiftInfo>>() {
                        }.getType());
                mVideoRoomMessage.setNewUserGiftInfos(giftInfos);
            }
            messageProcessor().onNext(new RoomEvent()
                    .setEvent(82)
                    .setMessage(mVideoRoomMessage));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
