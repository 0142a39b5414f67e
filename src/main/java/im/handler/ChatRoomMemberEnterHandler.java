/*
 * Handles a member-enter attachment by parsing the payload's "member" object, filling in online
 * count, timestamp and manager flag, and attaching the member to the incoming message. When the
 * member is the current user, it is also stored as the self member. The message is then saved, and
 * only after that announced as room event 69 and as an online update to ImManager. If the member
 * cannot be parsed, nothing is changed, saved or sent.
 */
package im.handler;

import com.pelnemex.erban.libcommon.utils.JsonData;
import com.pelnemex.xchat_core.bean.ChatRoomMessage;
import com.pelnemex.xchat_core.components.AvRoomDataManager;
import com.pelnemex.xchat_core.im.ChatRoomMember;
import com.pelnemex.xchat_core.im.ImManager;
import com.pelnemex.xchat_core.im.RoomEvent;
import im.strategy.ImStrategy;
import json.JsonUtils;

/**
 * <p> 成员加入 </p>
 */

public final class ChatRoomMemberEnterHandler implements ImStrategy {

    /** notify that the member joined */
    private void notifyMemberChange(ChatRoomMessage message) {
        // Runs only after handleAttachment has put the member on the message, because the
        // ImManager call below reads the account back from it.
        getEventSubject().onNext(new RoomEvent().setEvent(69).setChatRoomMessage(message));
        ImManager.getInstance()
                .updateMemberOnline(true, message.getImChatRoomMember().getAccount(), message.getImChatRoomMember());
    }

    /** parse chatroom member from json */
    private ChatRoomMember parseMember(JsonData data) {
        try {
            // Any failure while reading or converting "member" is caught and printed, so the
            // caller gets null instead of an exception.
            return JsonUtils.fromJson(data.getJsonData("member").toString(), ChatRoomMember.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /** set member extra info from json */
    private void updateMemberInfo(ChatRoomMember member, JsonData data) {
        if (member != null) {
            member.setOnline_num(data.getInt("online_num"));
            member.setTimestamp(data.optLong("timestamp", 0));
            // The numeric manager flag comes from the parsed boolean: is_manager true gives 1,
            // false gives 0.
            member.setRoomManager(member.isIs_manager() ? 1 : 0);
        }
    }

    @Override
    public void handleAttachment(ChatRoomMessage message, JsonData data) {
        ChatRoomMember member = parseMember(data);
        if (member == null) {
            return;
        }

        // Extra fields are copied before the member is attached, so everything that later reads
        // the message sees the filled-in values.
        updateMemberInfo(member, data);

        message.setImChatRoomMember(member);

        // 是自己则更新自己的成员信息
        if (AvRoomDataManager.getInstance().isSelfAccount(member.getAccount())) {
            AvRoomDataManager.getInstance().setSelfMember(member);
        }

        saveMessage(message);

        notifyMemberChange(message);
    }
}
