// Stand-in for the NetEase NIM SDK (com.netease.nimlib), which is not served: written from this app's calls.
// The login state of this process, as told by NIMClient.getStatus and AuthServiceObserver.
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN,
    LOGINING,
    LOGINED,
    /** Logged out by the IM server (the account logged in on another device). */
    KICKOUT
}
