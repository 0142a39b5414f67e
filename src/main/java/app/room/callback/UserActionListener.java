/*
 * A listener for user actions on a room profile. onUserLoaded and onUserUpdated must be
 * implemented; the six click, refresh, mute and menu callbacks have empty default bodies, so an
 * implementer overrides only the ones it needs.
 */
package app.room.callback;

import com.pelnemex.xchat_core.bean.UserInfo;

public interface UserActionListener {

    void onUserLoaded(long uid);

    void onUserUpdated(UserInfo user);

    default void onProfileClick(UserInfo user) {

    }

    default void onFollowClick(UserInfo user) {

    }

    default void onMessageClick() {

    }

    default void onRefresh() {

    }

    /**
     * This receives the user together with the new mute state as a boolean.
     */
    default void onMuteChanged(UserInfo user, boolean isMute) {

    }

    default void onMenuClick(UserInfo user) {

    }

}
