/*
 * Turns a mic-invitation payload into event 49 on the room event stream, but only in a matching
 * context: room_id must be present, and the invite is accepted either when no room is open and
 * type is 8, or when room_id names the current room. The member, mother member, gold cost, seat
 * position, type, room owner uid and invite flag are copied into a VideoRoomMessage.
 */
package im.handler;

import com.pelnemex.erban.libcommon.utils.JsonData;
import com.pelnemex.xchat_core.bean.ChatRoomMessage;
import com.pelnemex.xchat_core.bean.VideoRoomMessage;
import com.pelnemex.xchat_core.components.AvRoomDataManager;
import com.pelnemex.xchat_core.im.ChatRoomMember;
import com.pelnemex.xchat_core.im.RoomEvent;

import im.strategy.ImStrategy;
import json.JsonUtils;

public class InviteMicStrategy implements ImStrategy {

    @Override
    public void handleAttachment(ChatRoomMessage message, JsonData jsonData) {
        // A missing room_id falls back to "-1", which the next check rejects, so payloads without
        // a room never produce an invite.
        String room_id = jsonData.getStringOrDefault("room_id","-1");
        int type = jsonData.getIntValue("type");
        if ("-1".equals(room_id)) return;

        if (AvRoomDataManager.getInstance().getRoomInfo() == null
                && type == 8) {
            inviteMic(jsonData);
        } else if (AvRoomDataManager.getInstance().isCurrentRoom(room_id)) {
            inviteMic(jsonData);
        }
    }

    private void inviteMic(JsonData jsonData) {
        try {
            ChatRoomMember chatRoomMember = JsonUtils.parse(jsonData.getJSONObject("member").toString(), ChatRoomMember.class);
            ChatRoomMember motherMember = JsonUtils.parse(jsonData.getData("mother").toString(), ChatRoomMember.class);
            int needGold = jsonData.getIntValue("needGold");
            int position = jsonData.getIntValue("position");
            int type = jsonData.getIntValue("type");
            long roomUid = jsonData.getLongValue("roomUid");
            int inviteUpMic = jsonData.getIntValue("inviteUpMic");

            VideoRoomMessage mVideoRoomMessage = new VideoRoomMessage();
            mVideoRoomMessage.setNeedGold(needGold);
            mVideoRoomMessage.setMotherMember(motherMember);
            mVideoRoomMessage.setImChatRoomMember(chatRoomMember);
            mVideoRoomMessage.setPosition(position);//位置
            // The seat is also stored in AvRoomDataManager as a side effect, before the event is
            // published.
            AvRoomDataManager.getInstance().setInviteMicPosition(position);
            mVideoRoomMessage.setRoomUid(roomUid);
            mVideoRoomMessage.setType(type);
            mVideoRoomMessage.setInviteUpMic(inviteUpMic == 1);
            messageProcessor().onNext(new RoomEvent()
                    .setEvent(49)
                    .setMessage(mVideoRoomMessage)
                    .setAccount(chatRoomMember.getAccount()));

        } catch (Exception e) {
            // Any exception while parsing or building the message aborts the invite with only a
            // printed stack trace, so no event 49 is published.
            e.printStackTrace();
        }
    }
}
