/*
 * An MVP view that receives one page of room members and, through RoomToastView, must also
 * implement showNotice and showError.
 */
package app.room.callback;

import com.pelnemex.xchat_core.im.ChatRoomMember;

import java.util.List;

public interface RoomPageView extends RoomToastView {
    void showPageMembers(int page, List<ChatRoomMember> list);
}
