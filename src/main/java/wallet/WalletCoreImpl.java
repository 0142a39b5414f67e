package wallet;

import com.pelnemex.xchat_core.bean.WalletInfo;

import app.wallet.WalletCallback;
import app.wallet.WalletView;
import core.ServiceLocator;

/**
 * The instance ServiceLocator builds for WalletView: keeps the last wallet the server sent and
 * tells the WalletCallback clients (onWalletInfoUpdate) of each change.
 */
public class WalletCoreImpl implements WalletView {

    private WalletInfo walletInfo;

    /**
     * Gold was spent (for example on a gift): the kept balance goes down by that amount.
     */
    @Override
    public void onWalletStateChanged(int state) {
        if (walletInfo == null) {
            return;
        }
        walletInfo.setGoldNum(Math.max(0, walletInfo.getGoldNum() - state));
        ServiceLocator.notifyClients(WalletCallback.class, "onWalletInfoUpdate", walletInfo);
    }

    @Override
    public void onWalletInfo(WalletInfo info) {
        if (info == null) {
            return;
        }
        walletInfo = info;
        ServiceLocator.notifyClients(WalletCallback.class, "onWalletInfoUpdate", walletInfo);
    }
}
