/*
 * Publishes event 80 carrying a new ChatRoomMessage whose option is set from the integer
 * "req_data" when present; without that key the message keeps its default option.
 */
package im.handler;

import com.pelnemex.erban.libcommon.utils.JsonData;
import com.pelnemex.xchat_core.bean.ChatRoomMessage;
import com.pelnemex.xchat_core.im.RoomEvent;

import im.strategy.ImStrategy;

public class ReqDataStrategy implements ImStrategy {

    @Override
    public void handleEvent(JsonData jsonData) {
        ChatRoomMessage chatRoomMessage = new ChatRoomMessage();
        if (jsonData.has("req_data")) {
            chatRoomMessage.setOption(jsonData.getIntValue("req_data"));
        }
        messageProcessor().onNext(new RoomEvent()
                .setEvent(80)
                .setMessage(chatRoomMessage));
    }

}
