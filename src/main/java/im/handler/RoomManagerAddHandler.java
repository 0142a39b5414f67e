/*
 * Grants room manager status to the payload's "member". It sets the member's manager flag to 1,
 * attaches it to the incoming message, and copies the flag onto the queue entry holding that
 * account. It also replaces the self member when the account is the current user's, then publishes
 * the account as room event 11.
 */
package im.handler;

import com.pelnemex.erban.libcommon.utils.JsonData;
import com.pelnemex.xchat_core.bean.ChatRoomMessage;
import com.pelnemex.xchat_core.bean.RoomQueueInfo;
import com.pelnemex.xchat_core.components.AvRoomDataManager;
import com.pelnemex.xchat_core.im.ChatRoomMember;
import com.pelnemex.xchat_core.im.RoomEvent;
import im.strategy.ImStrategy;
import json.JsonUtils;

/**
 * <p> 添加管理员 </p>
 */

public class RoomManagerAddHandler implements ImStrategy {
    @Override
    public void handleAttachment(ChatRoomMessage im_message, JsonData data) {
        ChatRoomMember imChatRoomMember = null;
        try {
            imChatRoomMember = JsonUtils.fromJson(data.getJsonData("member").toString(),
                    ChatRoomMember.class);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // A member that fails to parse is printed and dropped, and none of these updates or the
        // event take place.
        if (imChatRoomMember != null) {
            imChatRoomMember.setRoomManager(1);
            im_message.setImChatRoomMember(imChatRoomMember);
            //同步队列中该成员的房管身份
            RoomQueueInfo roomQueueInfo = AvRoomDataManager.getInstance().getQueueInfoByAccount(imChatRoomMember.getAccount());
            if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null) {
                // The queue entry holds a separate member object from the freshly parsed one, so
                // its flag is set too, keeping seat data in step with the new role.
                roomQueueInfo.mChatRoomMember.setRoomManager(1);
            }
            if (AvRoomDataManager.getInstance().isSelfAccount(imChatRoomMember.getAccount())) {
                AvRoomDataManager.getInstance().setSelfMember(imChatRoomMember);
            }
            getEventSubject().onNext(new RoomEvent().setEvent(11).setAccount(imChatRoomMember.getAccount()));
        }
    }
}
