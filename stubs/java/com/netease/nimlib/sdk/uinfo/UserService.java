// Stand-in for the NetEase NIM SDK (com.netease.nimlib), which is not served: written from this app's calls.
// Profiles of the accounts, in memory: an account's profile exists once it has set a field.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.HashMap;
import java.util.Map;

public class UserService {
    private final Map<String, NimUserInfo> users = new HashMap<>();

    UserService() {
    }

    /** The account's profile, or null when it has none. */
    public synchronized NimUserInfo getUserInfo(String account) {
        return users.get(account);
    }

    /** Sets fields of the current account's profile. */
    public InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) {
        InvocationFuture<Void> future = new InvocationFuture<>();
        String account = NIMClient.currentAccount();
        if (fields == null) {
            future.failure(InvocationFuture.CODE_BAD_ARGUMENT);
        } else if (account == null) {
            future.failure(InvocationFuture.CODE_NOT_LOGGED_IN);
        } else {
            keepUserInfo(account, fields);
            future.success(null);
        }
        return future;
    }

    // Stand-in internal: also the backend stand-in's, which keeps the IM profile of each account whose profile it
    // holds, as the app's backend does for the IM.
    public synchronized void keepUserInfo(String account, Map<UserInfoFieldEnum, Object> fields) {
        NimUserInfo info = users.get(account);
        if (info == null) {
            info = new NimUserInfo(account);
            users.put(account, info);
        }
        info.update(new HashMap<>(fields));
    }
}
