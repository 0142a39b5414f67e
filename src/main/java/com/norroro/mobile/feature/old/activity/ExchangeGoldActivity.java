/*
 * Builds the exchange screen in code: a diamond count, a number-only amount field, a coin text and
 * an exchange button, all added to ll_exchange. Every edit of the field goes to the presenter, and
 * the button sends the field's raw text. The presenter answers only through the WalletView
 * callbacks below. Wallet callbacks fill the diamond text, showBalance fills the coin text,
 * showCoinBalance turns a checked amount into the exchange request, and a returned award clears
 * the field.
 */
package com.norroro.mobile.feature.old.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.juxiao.androidx.widget.AppToolBar;
import com.lmlite.mobile.R;
import com.norroro.mobile.base.activity.BaseMvpActivity;
import com.norroro.mobile.contract.presenter.ExchangeGoldPresenter;
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter;
import com.pelnemex.xchat_core.bean.ExchangeAwardInfo;
import com.pelnemex.xchat_core.bean.WalletInfo;

import app.view.contract.WalletView;

/**
 * Exchanges diamonds into coins: the amount typed (a multiple of ten) is checked against the
 * loaded wallet by the presenter, then sent; the wallet shown is the one the server returns.
 */
@CreatePresenter(ExchangeGoldPresenter.class)
public class ExchangeGoldActivity extends BaseMvpActivity<WalletView, ExchangeGoldPresenter> implements WalletView {

    private TextView diamondText;
    private EditText amountInput;
    private TextView coinText;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ExchangeGoldActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_gold);
        ((AppToolBar) findViewById(R.id.title_bar)).setOnLeftImgBtnClickListener(this::finish);
        LinearLayout content = findViewById(R.id.ll_exchange);
        // The views are created here rather than in the layout, so the fields hold the only
        // references the callbacks can write to.
        diamondText = new TextView(this);
        amountInput = new EditText(this);
        amountInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        amountInput.setHint(R.string.activity_exchange_gold_hint);
        coinText = new TextView(this);
        Button exchange = new Button(this);
        exchange.setText(R.string.s_1500_exchange);
        // The views are added in this order, so the screen shows them in this order.
        content.addView(diamondText);
        content.addView(amountInput);
        content.addView(coinText);
        content.addView(exchange);

        amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change is passed on, including the empty text left after the field is
                // cleared.
                getMvpPresenter().onAmountInputChanged(s.toString());
            }
        });
        // The activity does no parsing: an empty or unchecked text goes to the presenter as it is.
        exchange.setOnClickListener(v -> getMvpPresenter().exchangeGold(amountInput.getText().toString()));
        // Called after the views exist, because the wallet callbacks write into diamondText.
        getMvpPresenter().loadWallet();
    }

    @Override
    public void showWalletInfo(WalletInfo walletInfo) {
        // Both wallet callbacks share one display path.
        showWallet(walletInfo);
    }

    @Override
    public void showWallet(WalletInfo walletInfo) {
        // A null wallet leaves the previous diamond text in place.
        if (walletInfo != null) {
            // The cast prints the count as a whole number, so a fractional value such as 120.0
            // shows as 120.
            diamondText.setText(getString(R.string.s_1500_diamonds) + ": " + (long) walletInfo.getDiamondNum());
        }
    }

    @Override
    public void showBalance(long momey) {
        // The number is shown on its own, with no label.
        coinText.setText(String.valueOf(momey));
    }

    /**
     * The amount arrives as a long and goes back as its decimal string, so 50 is sent as "50".
     */
    @Override
    public void showCoinBalance(long momey) {
        // The amount has passed the presenter's checks: send it.
        getMvpPresenter().loadExchangeAward(String.valueOf(momey));
    }

    @Override
    public void showTransferResult(long momey, String message) {
        // Not reached: this screen exchanges for the user only (exchangeGold passes no uid).
    }

    @Override
    public void showRewardCount(int messageCount) {
        toast(messageCount);
    }

    @Override
    public void showExchangeStatus(int exchange, String message) {
        // Only the message is shown; the status code is not used.
        toast(message);
    }

    @Override
    public void showExchangeAward(ExchangeAwardInfo awardInfo) {
        // setText also fires afterTextChanged, so the presenter hears the empty amount.
        amountInput.setText("");
    }

    @Override
    public void showMessage(String message) {
        toast(message);
    }
}
