/*
 * An MVP view contract for a room's online members and consumption data. Both methods are default
 * methods with empty bodies, so an implementer overrides only the ones it shows.
 */
package app.room.callback;

import com.pelnemex.erban.libcommon.base.old.IMvpBaseView;
import com.pelnemex.xchat_core.bean.OnlineChatMember;
import com.pelnemex.xchat_core.bean.RoomConsumeInfo;

import java.util.List;

public interface RoomConsumeView extends IMvpBaseView {
    /**
     * The page number comes with its list, so the view can tell the first page apart from a later
     * one.
     */
    default void showOnlineMembers(int page, List<OnlineChatMember> list) {

    }

    default void showConsumeInfo(List<RoomConsumeInfo> list) {

    }
}
