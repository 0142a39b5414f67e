/*
 * Wallet screen callbacks, all with empty default bodies, so an implementing view overrides only
 * the ones it shows. Calling one it has not overridden does nothing. ChargeView, WalletAwareView
 * and WalletView extend this interface.
 */
package app.view.contract;

import com.pelnemex.erban.libcommon.base.old.IMvpBaseView;
import com.pelnemex.xchat_core.bean.WalletInfo;
import app.dialog.DialogCallback;

public interface BaseWalletView extends IMvpBaseView {
    default void showToast(String message) {

    }

    default void showSuccessDialog(DialogCallback dialogCallback, String message) {

    }

    default void showAwardInfo(String title, String awardValue, String btnValue, String message) {

    }

    default void showAwardDialog(DialogCallback dialogCallback, String message) {

    }

    default void showMessage(String message) {

    }

    default void showRedeemInfo(String leoLabel, String realValue, String leoValue, String message) {

    }

    default void showWalletInfo(WalletInfo walletInfo) {

    }
}
