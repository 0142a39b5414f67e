/*
 * A single process-wide instance that, between register(true) and register(false), gets each IM
 * online status change and only logs it, adding a note when the status is LOGINED.
 */
package com.pelnemex.xchat_core.components.nim;

import com.juxiao.library_utils.log.LogUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;

/**
 * Follows the IM login of this process and logs each change: the account's data is synced once
 * its login completes.
 */
public final class LoginSyncDataStatusObserver {

    private static final String TAG = "LoginSyncDataStatus";

    /**
     * One instance keeps one statusObserver, so the same object passed with true is passed again
     * with false to stop observing.
     */
    private static final LoginSyncDataStatusObserver INSTANCE = new LoginSyncDataStatusObserver();

    private final Observer<StatusCode> statusObserver = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode code) {
            LogUtil.d(TAG, "login status: " + code + (code == StatusCode.LOGINED ? ", data synced" : ""));
        }
    };

    private LoginSyncDataStatusObserver() {
    }

    public static LoginSyncDataStatusObserver getInstance() {
        return INSTANCE;
    }

    public void register(boolean register) {
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(statusObserver, register);
    }
}
