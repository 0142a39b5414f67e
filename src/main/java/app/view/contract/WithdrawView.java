/*
 * Withdraw flow callbacks for error, success, info, pending and cancelled states, combining the
 * MVP base view and IBaseNimView. Each defaults to doing nothing.
 */
package app.view.contract;

import com.pelnemex.erban.libcommon.base.old.IMvpBaseView;
import com.pelnemex.xchat_core.bean.WithdrawInfo;

import core.IBaseNimView;

public interface WithdrawView extends IMvpBaseView, IBaseNimView {
    default void showWithdrawError(String message) {

    }

    default void showWithdrawSuccess(String message) {

    }

    default void showWithdrawInfo(WithdrawInfo data, String message) {

    }

    default void showWithdrawPending() {

    }

    default void showWithdrawCancelled() {

    }
}
