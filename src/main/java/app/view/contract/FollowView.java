/*
 * Follow and fan list callbacks, combining the MVP base view, progress display and IBaseNimView.
 * Every method defaults to doing nothing. A class that also implements TurntableView must override
 * showFollowState itself, because both interfaces give it a default with the same signature.
 */
package app.view.contract;

import com.pelnemex.erban.libcommon.base.old.IMvpBaseView;
import com.pelnemex.xchat_core.bean.FansUser;
import com.pelnemex.xchat_core.bean.FollowedUser;
import com.pelnemex.xchat_core.bean.HomeRoom;

import java.util.List;

import core.IBaseNimView;

public interface FollowView extends IMvpBaseView, ProgressView, IBaseNimView {
    default void showFanUser(FansUser fansUser, int findFollowShip) {

    }

    default void showFans(List<FansUser> fansUserList) {

    }

    default void showFollowState(boolean isFollow) {

    }

    default void showHomeRooms(List<HomeRoom> homeRoomList) {

    }

    default void showFollowedUsers(List<FollowedUser> followedUsersList) {

    }

    default void showFollowedUser(FollowedUser followedUser, int findFollowShip) {

    }

}
