/*
 * Wallet and payment presenter, generic over BaseWalletView so subclasses can bind a more specific
 * wallet view. Each method wraps a ShopRepository call, and every callback checks for an attached
 * view before updating it. Successful wallet loads are cached in mWalletInfo and also pushed to
 * the WalletView core service, whether or not a view is attached.
 */
package com.norroro.mobile.contract.presenter;

import com.norroro.mobile.contract.RoomEntryPresenter;
import com.pelnemex.xchat_core.bean.WalletInfo;
import com.pelnemex.xchat_core.repository.ShopRepository;

import app.dialog.DialogCallback;

import app.view.contract.BaseWalletView;

import core.ServiceLocator;

import app.wallet.WalletView;

public class PayPresenter<T extends BaseWalletView> extends RoomEntryPresenter<T> {
	/**
	 * Created in the constructor and protected so subclasses share the same repository.
	 */
	protected ShopRepository payRepository;
	/**
	 * Null until the first successful loadWallet; each later success replaces it.
	 */
	protected WalletInfo mWalletInfo;

	public PayPresenter() {
		payRepository = new ShopRepository();
	}

	/**
	 * The same dialogCallback goes to the repository and then to whichever dialog the view shows.
	 * Failure shows the award dialog with the error message.
	 */
	public void submitSignature(String signature, final DialogCallback dialogCallback) {
		payRepository.submitSignature(signature, dialogCallback, new com.pelnemex.xchat_core.net.callback.NetCallback<Object>() {
			@Override
			public void onSuccess(String msg, Object data) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    getMvpView().showSuccessDialog(dialogCallback, msg);
                }
			}

			@Override
			public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    getMvpView().showAwardDialog(dialogCallback, msg);
                }
			}
		});
	}

	/**
	 * Signature and amount are echoed back to showRedeemInfo; only signature goes into the
	 * request.
	 */
	public void prepareOrder(final String signature, final String amount) {
		payRepository.requestCharge(signature, new com.pelnemex.xchat_core.net.callback.NetCallback<String>() {
			@Override
			public void onSuccess(String msg, String data) {
                if (getMvpView() != null) {
                    getMvpView().showRedeemInfo(msg, data, signature, amount);
                }
			}

			@Override
			public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().showToast(msg);
                    getMvpView().dismissDialog();
                }
			}
		});
	}

	/**
	 * Same request as prepareOrder; the only difference is that success calls showAwardInfo
	 * instead of showRedeemInfo.
	 */
	public void prepareOrderWithCallback(final String signature, final String amount) {
		payRepository.requestCharge(signature, new com.pelnemex.xchat_core.net.callback.NetCallback<String>() {
			@Override
			public void onSuccess(String msg, String data) {
                if (getMvpView() != null) {
                    getMvpView().showAwardInfo(msg, data, signature, amount);
                }
			}

			@Override
			public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().showToast(msg);
                    getMvpView().dismissDialog();
                }
			}
		});
	}

	public void loadWallet() {
		payRepository.loadConfig(new com.pelnemex.xchat_core.net.callback.NetCallback<WalletInfo>() {
			@Override
			public void onSuccess(String msg, WalletInfo data) {
				// Cached and sent to WalletView before the view check, so both get the data even
				// when no view is attached.
				mWalletInfo = data;
				ServiceLocator.getCore(WalletView.class).onWalletInfo(data);
                if (getMvpView() != null) {
                    getMvpView().showWalletInfo(data);
                }
			}

			@Override
			public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().showMessage(msg);
                }
			}
		});
	}
}
