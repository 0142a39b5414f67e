/*
 * Takes a chat message whose attachment is a HoneyValueAttachment, stores its honey value in
 * AvRoomDataManager, and then publishes the same value as room event 55.
 */
package im.handler;

import com.pelnemex.xchat_core.bean.ChatRoomMessage;
import com.pelnemex.xchat_core.components.AvRoomDataManager;
import com.pelnemex.xchat_core.im.RoomEvent;
import com.pelnemex.xchat_core.im.attachment.HoneyValueAttachment;
import im.strategy.ImStrategy;

/**
 * <p>蜂蜜值处理</p>
 */

public class HoneyValueHandler implements ImStrategy {
    @Override
    public void handleMessage(ChatRoomMessage msg) {
        // Messages with any other attachment type, or none, are ignored.
        if (msg.getAttachment() instanceof HoneyValueAttachment) {
            HoneyValueAttachment honeyValueAttachment = (HoneyValueAttachment) msg.getAttachment();
            AvRoomDataManager.getInstance().setHoneyValue(honeyValueAttachment.getHoneyValue());
            getEventSubject().onNext(new RoomEvent().setEvent(55).setHoneyValue(honeyValueAttachment.getHoneyValue()));
        }
    }
}
