/*
 * Wallet screen contract whose seven methods have no defaults, so each implementer must provide
 * them all. The inherited BaseWalletView callbacks stay optional.
 */
package app.view.contract;

import com.pelnemex.xchat_core.bean.ExchangeAwardInfo;
import com.pelnemex.xchat_core.bean.WalletInfo;

public interface WalletView extends BaseWalletView {
    void showBalance(long momey);

    void showTransferResult(long momey, String message);

    void showExchangeStatus(int exchange, String message);

    void  showRewardCount(int messageCount);

    void showExchangeAward(ExchangeAwardInfo awardInfo);

    void showCoinBalance(long momey);

    void showWallet(WalletInfo walletInfo);
}
