/*
 * Loads fresh wallet data through UserRepository for WalletAwareView and shows either the wallet
 * or a message. The result goes to the view only and is not stored in the inherited mWalletInfo.
 */
package com.norroro.mobile.contract.presenter;

import app.view.contract.WalletAwareView;
import com.pelnemex.erban.libcommon.base.ServiceResult;
import com.pelnemex.xchat_core.bean.WalletInfo;
import com.pelnemex.xchat_core.repository.UserRepository;

import app.api.ApiCallbacks;

// Presenter for the income page that loads wallet display data.
public class IncomePresenter extends PayPresenter<WalletAwareView> {

    private UserRepository walletRepository;

    public IncomePresenter() {
        walletRepository = new UserRepository();
    }


    //加载钱包信息
    public void loadIncomeWallet() {
        walletRepository.fetchFreshData(new ApiCallbacks.Callback<ServiceResult<WalletInfo>>() {
            @Override
            public void onResult(ServiceResult<WalletInfo> result) {
                // A null result is dropped without a message, while a failed one shows its server
                // message.
                if (result == null || !result.isSuccess()) {
                    if (getMvpView() != null && result != null) {
                        getMvpView().showMessage(result.getMessage());
                    }
                    return;
                }
                if (getMvpView() != null && result.getData() != null) {
                    getMvpView().showWalletInfo(result.getData());
                }
            }

            @Override
            public void onError(Exception error) {
                // The null check on error keeps getMessage from being called on null.
                if (getMvpView() != null&&error!=null) {
                    getMvpView().showMessage(error.getMessage());
                }
            }
        });
    }
}
