/*
 * Validates diamond-to-coin exchange amounts typed by the user and sends exchanges through the
 * inherited payRepository. Checks run against mWalletInfo, the wallet state held by PayPresenter.
 * A successful exchange replaces that state with the server's reply, so later checks use the
 * updated diamond count. submitExchange only validates the amount and passes it to the view; the
 * network call is made by loadExchangeAward or loadExchangeAwardByCode.
 */
package com.norroro.mobile.contract.presenter;

import android.text.TextUtils;

import app.view.contract.WalletView;
import com.blankj.utilcode.util.LogUtils;
import com.lmlite.mobile.R;
import com.blankj.utilcode.util.StringUtils;
import com.pelnemex.xchat_core.bean.ExchangeAwardInfo;
import com.pelnemex.xchat_core.net.callback.NetCallback;
import core.ServiceLocator;

// Presenter for starting coin exchange or gift transfer flows.
public class ExchangeGoldPresenter extends PayPresenter<WalletView> {

    /**
     * Uses a floating-point remainder, so fractional input is rejected: 30 gives 0 and passes,
     * while 25 gives 5 and 25.5 gives 5.5, and both fail. Zero also counts as a multiple of ten.
     */
    private boolean isMultipleOfTen(double d) {
        double x = 10;
        double y = d % x;
        LogUtils.d(d, y);
        return y == 0;
    }

    private boolean isNumeric(String str) {
        // Counts down from the last character, and any non-digit, including a minus sign or a
        // decimal point, fails. An empty string would pass, which is why callers check for
        // emptiness first.
        for (int i = str.length(); --i >= 0; ) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    //变更兑换输入
    public void onAmountInputChanged(String content) {
        if (StringUtils.isEmpty(content) || !isNumeric(content)) {
            if (getMvpView() != null) {
                getMvpView().showBalance(0);
            }
            return;
        }
        long amount = 0;
        // A digit string too long for a long throws here. The amount then stays 0, which counts as
        // a multiple of ten, so the view is shown 0.
        try {
            amount = Long.parseLong(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Example: input 40 shows 40, and input 45 shows 0.
        if (isMultipleOfTen(amount)) {
            if (getMvpView() != null) {
                getMvpView().showBalance(amount);
            }
        } else {
            if (getMvpView() != null) {
                getMvpView().showBalance(0);
            }
        }
    }

    //兑换金币
    public void exchangeGold(String content) {
        // An empty uid selects the coin-exchange branch of submitExchange.
        submitExchange(content, "");
    }

    //开始兑换/提交
    public void submitExchange(String content, String uid) {
        if (StringUtils.isEmpty(content)) {
            getMvpView().showRewardCount(R.string.exchange_gold_error_empty_input);
            return;
        }
        double amount;
        try {
            // Unlike onAmountInputChanged, parsing as a double accepts decimals such as 30.0,
            // which passes the multiple-of-ten check and is later truncated to 30.
            amount = Double.parseDouble(content);
        } catch (NumberFormatException e) {
            getMvpView().showRewardCount(R.string.exchange_gold_error_is_not_ten_multiple);
            return;
        }
        if (!isMultipleOfTen(amount)) {
            getMvpView().showRewardCount(R.string.exchange_gold_error_is_not_ten_multiple);
            return;
        }
        // Without wallet data loaded there is no diamond count to compare against, so the call
        // ends without any message.
        if (mWalletInfo == null) {
            return;
        }
        if (amount > mWalletInfo.getDiamondNum()) {
            getMvpView().showRewardCount(R.string.exchange_gold_error_diamond_less);
            return;
        }
        // An empty uid means an exchange into the user's own coins; otherwise the amount goes to a
        // transfer for that uid.
        if (TextUtils.isEmpty(uid)) {
            getMvpView().showCoinBalance((long) amount);
        } else {
            getMvpView().showTransferResult((long) amount, uid);
        }
    }

    //加载兑换金币结果
    public void loadExchangeAward(String count) {
        payRepository.exchange(count, new NetCallback<ExchangeAwardInfo>() {
            @Override
            public void onSuccess(String msg, ExchangeAwardInfo data) {
                // A success with no payload is reported as status -1 along with the server
                // message.
                if (data == null) {
                    if (getMvpView() != null) {
                        getMvpView().showExchangeStatus(-1, msg);
                    }
                    return;
                }
                // Storing the reply keeps the diamond check in submitExchange in step with the new
                // balance.
                mWalletInfo = data;
                if (getMvpView() != null) {
                    getMvpView().showWallet(data);
                    getMvpView().showWalletInfo(data);
                    getMvpView().showExchangeAward(data);

                }
                // The shared wallet core is notified even when no view is attached, so other
                // screens see the new balance.
                ServiceLocator.getCore(app.wallet.WalletView.class).onWalletInfo(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().showExchangeStatus(code, msg);
                }
            }
        });
    }

    //加载兑换金币结果
    public void loadExchangeAwardByCode(String giftId, String count) {
        // Handled the same way as loadExchangeAward; only the repository call differs, sending
        // giftId along with the count.
        payRepository.exchangeWithSmsCode(count, giftId, new NetCallback<ExchangeAwardInfo>() {
            @Override
            public void onSuccess(String msg, ExchangeAwardInfo data) {
                if (data == null) {
                    if (getMvpView() != null) {
                        getMvpView().showExchangeStatus(-1, msg);
                    }
                    return;
                }
                mWalletInfo = data;
                if (getMvpView() != null) {
                    getMvpView().showWallet(data);
                    getMvpView().showWalletInfo(data);
                    getMvpView().showExchangeAward(data);

                }
                ServiceLocator.getCore(app.wallet.WalletView.class).onWalletInfo(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().showExchangeStatus(code, msg);
                }
            }
        });
    }
}
