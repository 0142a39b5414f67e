/*
 * Holds room details read from an Intent until the current user's info is complete, then hands
 * them once to PushInfoCallback clients. The two entry points may arrive in either order.
 * readIntent stores the details and replays the last completed user. onCurrentUserInfoComplete
 * records the user and delivers any pending details.
 */
package app.push;

import android.content.Intent;

import com.pelnemex.xchat_core.bean.MultiPushInfo;
import com.pelnemex.xchat_core.bean.UserInfo;

import core.BasePresenter;
import core.CoreEvent;
import core.ServiceLocator;
import app.config.UserInfoListener;

public class PushInfoPresenter extends BasePresenter implements PushInfoView {

    private MultiPushInfo pushInfo;
    /** The user whose info completed last: a push read after that goes out at once. */
    private UserInfo completedUser;

    public PushInfoPresenter() {
        ServiceLocator.addClient(this);
    }

    @Override
    public void readIntent(Intent intent) {

        // A null intent keeps any earlier pending details instead of clearing them.
        if (intent != null) {
            pushInfo = new MultiPushInfo();
            pushInfo.setRoomType(intent.getStringExtra("ROOM_TYPE"));
            pushInfo.setRoomUid(intent.getStringExtra("ROOM_UID"));
        }
        if (completedUser != null) {
            onCurrentUserInfoComplete(completedUser);
        }
    }

    @CoreEvent(coreClientClass = UserInfoListener.class)
    public void onCurrentUserInfoComplete(UserInfo userInfo) {
        completedUser = userInfo;
        if (pushInfo != null) {
            notifyClients(PushInfoCallback.class, "onMultiPushInfoUpdate", new Object[]{pushInfo});
            // Clearing the pending details makes each intent deliver at most once, even when more
            // user-info events arrive.
            pushInfo = null;
        }
    }
}
