package com.pelnemex.xchat_core.components.login;

import android.util.Log;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.pelnemex.erban.libcommon.utils.BasicConfig;
import com.pelnemex.xchat_core.bean.AccountInfo;

import account.user.LoginListener;
import core.BasePresenter;
import core.CoreEvent;
import core.ServiceLocator;
import dimens.NimConfigRegistry;

/**
 * The IM (NIM) login. When the app account logs in (LoginListener.onLogin) the same account logs
 * in to the IM SDK; when it logs out, the IM SDK logs out too. While setLoading(true) is on, each
 * IM login that completes, the saved login done by NIMClient.init included, is told to
 * LoginViewBase clients as onImLoginSuccess(LoginInfo), and a kick from the IM server as onKickedOut(StatusCode).
 */
public class IMLoginCoreImpl extends BasePresenter implements LoginView {
    private static final String TAG = "IMLoginCoreImpl";

    /** The login asked for last, handed to onImLoginSuccess when its account is the one logged in. */
    private LoginInfo pendingLogin;

    private final Observer<StatusCode> statusObserver = this::onStatusChanged;

    public IMLoginCoreImpl() {
        ServiceLocator.addClient(this);
    }

    /**
     * Starts (true) or stops (false) following the IM login status.
     */
    @Override
    public void setLoading(boolean loading) {
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(statusObserver, loading);
    }

    @CoreEvent(coreClientClass = LoginListener.class)
    public void onLogin(AccountInfo accountInfo) {
        if (accountInfo == null) {
            return;
        }
        LoginInfo loginInfo = new LoginInfo(String.valueOf(accountInfo.getUid()), accountInfo.getAccess_token());
        pendingLogin = loginInfo;
        NIMClient.getService(AuthService.class).login(loginInfo).setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
            }

            @Override
            public void onFailed(int code) {
                Log.w(TAG, "IM login failed: " + code);
            }

            @Override
            public void onException(Throwable exception) {
                Log.w(TAG, "IM login failed", exception);
            }
        });
    }

    @CoreEvent(coreClientClass = LoginListener.class)
    public void onLogout() {
        pendingLogin = null;
        NIMClient.getService(AuthService.class).logout();
    }

    private void onStatusChanged(StatusCode code) {
        if (code == StatusCode.KICKOUT) {
            notifyClients(LoginViewBase.class, "onKickedOut", code);
        }
        if (code != StatusCode.LOGINED) {
            return;
        }
        String account = NIMClient.currentAccount();
        LoginInfo loginInfo = pendingLogin;
        if (loginInfo == null || !loginInfo.getAccount().equals(account)) {
            loginInfo = NimConfigRegistry.getLoginInfo(BasicConfig.INSTANCE.getAppContext());
        }
        if (loginInfo == null || !loginInfo.getAccount().equals(account)) {
            loginInfo = new LoginInfo(account, null);
        }
        notifyClients(LoginViewBase.class, "onImLoginSuccess", loginInfo);
    }
}
