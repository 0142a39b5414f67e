/*
 * Revokes room manager status for the payload's "member". It sets the member's flag to 0, copies
 * that to the queue entry for the same account, and stores the member as the self member when it
 * is the current user. It then publishes the account as room event 12. Unlike the add handler, it
 * does not attach the member to the incoming message.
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

public class RoomManagerRemoveHandler implements ImStrategy {
    @Override
    public void handleAttachment(ChatRoomMessage im_message, JsonData data) {
        ChatRoomMember imChatRoomMember = null;
        try {
            imChatRoomMember = JsonUtils.fromJson(data.getJsonData("member").toString(),
                    ChatRoomMember.class);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Parse failures are printed above and leave the member null, so there are no state
        // changes and no event.
        if (imChatRoomMember != null) {
            imChatRoomMember.setRoomManager(0);
            // The queued member is a different object from the parsed one, so its flag has to be
            // reset separately.
            RoomQueueInfo roomQueueInfo = AvRoomDataManager.getInstance().getQueueInfoByAccount(imChatRoomMember.getAccount());
            if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null) {
                roomQueueInfo.mChatRoomMember.setRoomManager(0);
            }
            if (AvRoomDataManager.getInstance().isSelfAccount(imChatRoomMember.getAccount())) {
                AvRoomDataManager.getInstance().setSelfMember(imChatRoomMember);
            }
            getEventSubject().onNext(new RoomEvent()
                    .setEvent(12).setAccount(imChatRoomMember.getAccount()));
        }
    }
}
