/*
 * Service contract with callbacks for wallet state changes and for received wallet information.
 */
package app.wallet;

import com.pelnemex.xchat_core.bean.WalletInfo;

import core.ServiceInterface;

public interface WalletView extends ServiceInterface {
    void onWalletStateChanged(int state);

    void onWalletInfo(WalletInfo info);
}
