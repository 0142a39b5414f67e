// Stand-in for the NetEase NIM SDK (com.netease.nimlib), which is not served: written from this app's calls.
// Logs accounts in and out of this process. With no server to check the token, any account with a
// non-empty token is accepted.
package com.netease.nimlib.sdk.auth;

import android.text.TextUtils;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;

public class AuthService {
    AuthService() {
    }

    /** Makes the account the current one; the status observers see LOGINING, then LOGINED. */
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        AbortableFuture<LoginInfo> future = new AbortableFuture<>();
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            future.failure(InvocationFuture.CODE_BAD_ARGUMENT);
            return future;
        }
        AuthServiceObserver observer = NIMClient.getService(AuthServiceObserver.class);
        observer.notifyStatus(StatusCode.LOGINING);
        NIMClient.addAccount(info.getAccount());
        observer.notifyStatus(StatusCode.LOGINED);
        future.success(info);
        return future;
    }

    /** Test hook: the IM server ends this process's logins, as when the account logs in elsewhere; the status observers see KICKOUT. */
    public static void kickOut() {
        NIMClient.clearAccounts();
        NIMClient.getService(AuthServiceObserver.class).notifyStatus(StatusCode.KICKOUT);
    }

    /** Logs every account of this process out; the status observers see UNLOGIN. */
    public void logout() {
        NIMClient.clearAccounts();
        NIMClient.getService(AuthServiceObserver.class).notifyStatus(StatusCode.UNLOGIN);
    }
}
