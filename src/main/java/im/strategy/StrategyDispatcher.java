/*
 * Holds one ImStrategy and forwards each kind of input to it; create builds a dispatcher with no
 * strategy, of binds one at once, and withStrategy can swap it later. While no strategy is set,
 * every dispatch call returns without doing anything. It also builds base messages and parses the
 * "custom" attachment from raw JSON, adding the sender member when present.
 */
package im.strategy;

import com.pelnemex.erban.libcommon.utils.JsonData;
import com.pelnemex.xchat_core.bean.ChatRoomMessage;
import com.pelnemex.xchat_core.im.ChatRoomMember;
import com.pelnemex.xchat_core.im.attachment.AttachmentFactory;
import com.pelnemex.xchat_core.im.attachment.IMCustomAttachment;
import json.JsonUtils;

public class StrategyDispatcher {

    private ImStrategy strategy;

    public static StrategyDispatcher create() {
        return new StrategyDispatcher();
    }

    public static StrategyDispatcher of(ImStrategy strategy) {
        return new StrategyDispatcher()
                .withStrategy(strategy);
    }

    /**
     * 将接收到的JSON消息转化为内部的ChatRoomMember
     */
    private void fillMember(JsonData data, ChatRoomMessage message) {
        ChatRoomMember chatRoomMember = null;
        try {
            // A parse failure is only printed and leaves any member already on the message in
            // place.
            chatRoomMember = JsonUtils.parse(data.getStringValue("member"), ChatRoomMember.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (chatRoomMember != null) {
            message.setImChatRoomMember(chatRoomMember);
        }
    }

    /**
     * 构建一个基础的消息bean
     */
    public ChatRoomMessage buildMessage(String roomId, String route) {
        ChatRoomMessage msg = new ChatRoomMessage();
        msg.setRoute(route);
        msg.setRoom_id(roomId);
        return msg;
    }

    public void dispatchEvent(JsonData jsonData) {
        if (strategy == null) return;
        strategy.handleEvent(jsonData);
    }

    public void dispatchMessage(ChatRoomMessage message) {
        if (strategy == null) return;
        strategy.handleMessage(message);
    }

    public void dispatchMessageWithType(ChatRoomMessage message, int type) {
        if (strategy == null) return;
        strategy.handleMessageWithType(message, type);
    }

    public void dispatchAttachment(ChatRoomMessage message, JsonData jsonData) {
        if (strategy == null) return;
        strategy.handleAttachment(message, jsonData);
    }

    public IMCustomAttachment parseAttachment(JsonData jsonData, ChatRoomMessage message) {
        // Only a successfully parsed attachment changes the message; if AttachmentFactory returns
        // null, the message gets neither attachment nor member and null is returned.
        IMCustomAttachment attachment = AttachmentFactory.parseAttachment(jsonData.getStringValue("custom"));
        if (attachment != null) {
            if (jsonData.has("member")) {
                fillMember(jsonData, message);
            }
            //解析custom
            message.setAttachment(attachment);
            return attachment;
        }
        return null;
    }

    /**
     * Returns this so calls can be chained; each call replaces the previous strategy.
     */
    public StrategyDispatcher withStrategy(ImStrategy strategy) {
        this.strategy = strategy;
        return this;
    }

}
