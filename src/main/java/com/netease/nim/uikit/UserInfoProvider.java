package com.netease.nim.uikit;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/**
 * Where the kit reads the name and avatar shown for an account (NimUIKit.getUserInfoProvider).
 */
public interface UserInfoProvider {

    /** The account's profile, or null when it is not known. */
    UserInfo getUserInfo(String account);
}
