// Stand-in for the NetEase NIM SDK (com.netease.nimlib), which is not served: written from this app's calls.
// An account and its token, given to AuthService.login and handed back on success.
package com.netease.nimlib.sdk.auth;

import java.io.Serializable;

public class LoginInfo implements Serializable {
    private final String account;
    private final String token;

    public LoginInfo(String account, String token) {
        this.account = account;
        this.token = token;
    }

    public String getAccount() {
        return account;
    }

    public String getToken() {
        return token;
    }
}
