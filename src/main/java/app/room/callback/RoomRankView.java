/*
 * An MVP view for a room's rank list that inherits RoomConsumeView's empty default methods, so
 * only showRankList must be implemented.
 */
package app.room.callback;

import com.pelnemex.xchat_core.im.ChatRoomMember;

import java.util.List;

public interface RoomRankView extends RoomConsumeView {
    void showRankList(List<ChatRoomMember> list);
}
