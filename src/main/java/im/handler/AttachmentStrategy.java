/*
 * Forwards a chat-room message that carries an attachment to the shared room event stream as event
 * 113; messages without an attachment are dropped silently.
 */
package im.handler;

import com.pelnemex.xchat_core.bean.ChatRoomMessage;
import com.pelnemex.xchat_core.im.RoomEvent;

import im.strategy.ImStrategy;

public class AttachmentStrategy implements ImStrategy {

    @Override
    public void handleMessage(ChatRoomMessage message) {
        if (message.getAttachment() == null) return;
        messageProcessor().onNext(new RoomEvent()
                .setEvent(113)
                .setMessage(message));
    }
}
