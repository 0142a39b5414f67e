/*
 * Shows the user's diamond balance and opens the gold exchange screen from a withdraw button.
 * initiate binds the balance text and the button's click handler. Core events for diamond or note
 * refreshes both ask IncomePresenter to reload the income wallet.
 */
package com.norroro.mobile.feature.old.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norroro.mobile.base.fragment.BaseMvpFragment;
import com.norroro.mobile.component.AnalyticsLogger;
import com.norroro.mobile.contract.presenter.IncomePresenter;
import com.norroro.mobile.feature.old.activity.ExchangeGoldActivity;
import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter;

import app.view.contract.WalletAwareView;
import app.view.contract.SimpleBaseView;

import core.CoreEvent;

@CreatePresenter(IncomePresenter.class)
public class WithDrawFragment extends BaseMvpFragment<WalletAwareView, IncomePresenter> implements WalletAwareView {

    /**
     * Bound in initiate. showDiamonds and showMessage both write to it, so they need initiate to
     * have run first.
     */
    TextView diamondText;


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_with_draw;
    }

    public static Fragment newInstance() {
        // Logs the analytics event on every call, so each new instance is counted once, even if
        // the fragment is never shown.
        AnalyticsLogger.INSTANCE.logEvent("click_incom");
        return new WithDrawFragment();
    }


    /**
     * Handles clicks on the withdraw button.
     */
    private void onWithdrawClick(View v) {
        openExchange();
    }

    public void openExchange() {
        ExchangeGoldActivity.start(getActivity());
    }

    public void showDiamonds(String diamondsDisplay) {
        diamondText.setText(diamondsDisplay);
    }

    @Override
    public void showMessage(String message) {
        // On a message the balance is reset to the fixed text 0.00 before the toast, so an old
        // figure does not stay on screen.
        diamondText.setText("0.00");
        toast(message);
    }

    @Override
    protected boolean needSetupStatusBar(int rgb) {
        // Returns false whatever rgb is passed in.
        return false;
    }

    @Override
    public void initiate() {
        diamondText = (TextView) rootView.findViewById(R.id.tv_diamond);
        View withdraw = rootView.findViewById(R.id.withdrawGold);
        withdraw.setOnClickListener(this::onWithdrawClick);
    }

    @CoreEvent(coreClientClass = SimpleBaseView.class)
    public void onRefreshDiamonds() {
        // Both refresh events trigger the same full wallet reload.
        getMvpPresenter().loadIncomeWallet();
    }

    @CoreEvent(coreClientClass = SimpleBaseView.class)
    public void onRefreshNotes() {
        getMvpPresenter().loadIncomeWallet();
    }
}
