/*
 * An MVP view contract that both methods must implement: one receives the room member list and one
 * receives a status message together with whether it belongs to the first load.
 */
package app.room.callback;

import com.pelnemex.erban.libcommon.base.old.IMvpBaseView;
import com.pelnemex.xchat_core.im.ChatRoomMember;

import java.util.List;

public interface RoomMemberView extends IMvpBaseView {

    void showMembers(List<ChatRoomMember> members);

    void showStatus(String message, boolean isFirst);

}
