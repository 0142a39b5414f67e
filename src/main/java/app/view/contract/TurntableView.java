/*
 * Adds turntable creation, update, detail, spin and error callbacks to the red packet ones. Each
 * is a no-op by default.
 */
package app.view.contract;

import com.pelnemex.xchat_core.bean.TurntableCreateInfo;
import com.pelnemex.xchat_core.bean.TurntableDetails;

public interface TurntableView extends RedPacketView {
    default void showTurntableCreated(TurntableCreateInfo turntableCreateInfo) {

    }

    default void showTurntableUpdate(TurntableDetails turntableDetails) {

    }

    default void showTurntableDetails(TurntableDetails value) {

    }

    default void showSpinStart() {

    }

    default void showSpinResult() {

    }

    default void showError(int code, String message) {

    }

    /**
     * Has the same signature as FollowView's default, so a class implementing both interfaces must
     * override this.
     */
    default void showFollowState(boolean isFollow) {

    }
}
