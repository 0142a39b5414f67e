/*
 * Runs a withdrawal screen's three server requests through one AccountRepository: submitting a
 * withdrawal, a second request that takes an amount and an account, and loading the withdrawal
 * info. Each callback does nothing once the view has detached, and the server's message string
 * becomes the text the view shows.
 */
package com.norroro.mobile.contract.presenter;

import com.norroro.mobile.contract.RoomEntryPresenter;
import com.pelnemex.xchat_core.bean.WithdrawInfo;
import com.pelnemex.xchat_core.net.callback.NetCallback;
import com.pelnemex.xchat_core.repository.AccountRepository;

import app.view.contract.WithdrawView;

public class WithdrawPresenter extends RoomEntryPresenter<WithdrawView> {


    /**
     * Created in the constructor and shared by all three requests.
     */
    private AccountRepository withdrawRepository;

    public WithdrawPresenter() {
        withdrawRepository = new AccountRepository();
    }


    /**
     * 提现申请
     */
    public void withdraw(long amount, String target, String code) {
        // amount, target and code are forwarded unchanged, and the server message becomes the
        // view's success or error text.
        withdrawRepository.verifyTicket(amount, target, code, new NetCallback<Object>() {
            @Override
            public void onSuccess(String msg, Object data) {
                if (getMvpView() != null) {
                    getMvpView().showWithdrawSuccess(msg);
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().showWithdrawError(msg);
                }
            }
        });
    }


    /**
     * Success here is reported through showWithdrawCancelled, and failure through the same
     * showWithdrawError that withdraw uses.
     */
    public void bindAccount(long amount, String account) {
        withdrawRepository.loadUserTicket(amount, account, new NetCallback<Object>() {
            @Override
            public void onSuccess(String msg, Object data) {
                if (getMvpView() != null) {
                    getMvpView().showWithdrawCancelled();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().showWithdrawError(msg);
                }
            }
        });
    }

    /**
     * 加载提现信息
     */
    public void loadWithdrawInfo() {
        withdrawRepository.loadWithdrawInfo(new NetCallback<WithdrawInfo>() {
            @Override
            public void onSuccess(String msg, WithdrawInfo data) {
                if (getMvpView() != null) {
                    getMvpView().showWithdrawInfo(data, msg);
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                // A failure is passed on as a success with null info and the failure message, so
                // showWithdrawInfo must accept null data.
                onSuccess(msg, null);
            }
        });
    }

}
