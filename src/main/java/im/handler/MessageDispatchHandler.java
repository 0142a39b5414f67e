/*
 * Turns incoming chat messages into room events, under the caller-given type or type 0, and can
 * also save them. Two builder-style switches, applied after construction, decide which of the two
 * happens.
 */
package im.handler;

import com.pelnemex.xchat_core.bean.ChatRoomMessage;
import com.pelnemex.xchat_core.im.RoomEvent;
import im.strategy.ImStrategy;

/**
 * IM消息分发器
 */
public class MessageDispatchHandler implements ImStrategy {

    /**
     * Notifying is on and saving is off by default, so a plain instance only publishes events.
     */
    private boolean notifyEnabled = true;
    private boolean forwardEnabled;

    @Override
    public void handleMessageWithType(ChatRoomMessage message, int type) {
        if (notifyEnabled) {
            getEventSubject().onNext(new RoomEvent().setEvent(type).setChatRoomMessage(message));
        }
        if (forwardEnabled) {
            saveMessage(message);
        }
    }

    @Override
    public void handleMessage(ChatRoomMessage message) {
        if (notifyEnabled) {
            getEventSubject().onNext(new RoomEvent().setEvent(0).setChatRoomMessage(message));
        }
        if (forwardEnabled) {
            saveMessage(message);
        }
    }

    /**
     * Returns this so it can be chained with disableNotify; with both applied, the handler only
     * saves.
     */
    public MessageDispatchHandler enableForwarding() {
        forwardEnabled = true;
        return this;
    }

    public MessageDispatchHandler disableNotify() {
        notifyEnabled = false;
        return this;
    }

}
