/*
 * Wraps the optional "msg" string of the event payload as the content of a new ChatRoomMessage and
 * publishes it as room event 72.
 */
package im.handler;

import com.pelnemex.erban.libcommon.utils.JsonData;
import com.pelnemex.xchat_core.bean.ChatRoomMessage;
import com.pelnemex.xchat_core.im.RoomEvent;
import im.strategy.ImStrategy;

/**
 * <p> 视频消息 </p>
 */

public class MessageContentHandler implements ImStrategy {
    @Override
    public void handleEvent(JsonData data) {
        ChatRoomMessage message = new ChatRoomMessage();
        // Without "msg" the event is still sent, with its content left unset.
        if (data.has("msg")) {
            String msgInfo = data.getString("msg");
            message.setContent(msgInfo);
        }
        getEventSubject().onNext(new RoomEvent().setEvent(72).setChatRoomMessage(message));
    }
}
