// Stand-in for the NetEase NIM SDK (com.netease.nimlib), which is not served: written from this app's calls.
// The profile fields UserService.updateUserInfo sets.
package com.netease.nimlib.sdk.uinfo.constant;

public enum UserInfoFieldEnum {
    Name,
    AVATAR,
    GENDER,
    BIRTHDAY,
    MOBILE
}
