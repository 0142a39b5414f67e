/*
 * Fills a text message from its JSON payload and saves it through saveMessage; barrage payloads
 * with value 1 are skipped, the sender comes from the "member" object, and aitNick and aitAccount
 * are copied only when their keys exist.
 */
package im.handler;

import com.pelnemex.erban.libcommon.utils.JsonData;
import com.pelnemex.xchat_core.bean.ChatRoomMessage;
import com.pelnemex.xchat_core.im.ChatRoomMember;

import json.JsonUtils;
import im.strategy.ImStrategy;

public class ChatTextStrategy implements ImStrategy {

    @Override
    public void handleAttachment(ChatRoomMessage message, JsonData jsonData) {

        //弹幕消息不走这里
        if (jsonData.has("barrage") && jsonData.getIntValue("barrage") == 1) {
            return;
        }

        ChatRoomMember chatRoomMember = null;
        try {
            // A parse failure is only printed; the member stays null and the check below then
            // discards the message, so nothing is saved for it.
            chatRoomMember = (ChatRoomMember) JsonUtils.fromJson((jsonData.getObject("member")).toString(), ChatRoomMember.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (chatRoomMember == null) return;

        message.setImChatRoomMember(chatRoomMember);
        message.setContent(jsonData.getStringValue("content"));
        if (jsonData.has("aitNick")) {
            message.setAitNick(jsonData.getStringValue("aitNick"));
        }
        if (jsonData.has("aitAccount")) {
            message.setAitAccount(jsonData.getStringValue("aitAccount"));
        }
        saveMessage(message);
    }

}
