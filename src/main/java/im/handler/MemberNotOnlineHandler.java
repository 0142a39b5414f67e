/*
 * Parses the "member" object from the event payload and, unless it is the current user, publishes
 * its account as room event 8; parse failures are printed and end the handling silently.
 */
package im.handler;

import com.pelnemex.erban.libcommon.utils.JsonData;
import com.pelnemex.xchat_core.components.AvRoomDataManager;
import com.pelnemex.xchat_core.im.ChatRoomMember;
import com.pelnemex.xchat_core.im.RoomEvent;
import im.strategy.ImStrategy;
import json.JsonUtils;

/**
 * <p> 会员限制 </p>
 */

public class MemberNotOnlineHandler implements ImStrategy {
    @Override
    public void handleEvent(JsonData data) {


        ChatRoomMember member = null;
        try {
            member = JsonUtils.fromJson(data.getJsonData("member").toString(),
                    ChatRoomMember.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The self check means the current user never gets this event about their own account.
        if (member != null
                && !AvRoomDataManager.getInstance().isSelfAccount(member.getAccount())) {
            getEventSubject().onNext(new RoomEvent().setEvent(8).setAccount(member.getAccount()));
        }
    }
}
