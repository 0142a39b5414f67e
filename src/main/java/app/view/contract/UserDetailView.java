/*
 * User profile screen callbacks for follow count, online state, empty and refresh states, profile,
 * flags and finish details, all no-ops by default.
 */
package app.view.contract;

import com.pelnemex.erban.libcommon.base.old.IMvpBaseView;
import com.pelnemex.xchat_core.bean.FinishDetailInfo;
import com.pelnemex.xchat_core.bean.UserInfo;

public interface UserDetailView extends IMvpBaseView {
    default void showFollowCount(int attentionCount) {

    }

    default void showOnlineState(boolean isOnline) {

    }

    default void showEmptyState() {

    }

    default void showRefreshDone() {

    }

    default void showUserProfile(UserInfo userInfo) {

    }

    /**
     * Matches RedPacketView's default showUserInfo, so a class implementing both interfaces must
     * override it.
     */
    default void showUserInfo(UserInfo userInfo) {

    }

    default void showFlags(boolean isFollow, boolean isOnline) {

    }

    default void showFinishDetail(FinishDetailInfo finishDetailInfo) {

    }
}
