// Stand-in for the NetEase NIM SDK (com.netease.nimlib), which is not served: written from this app's calls.
// An account's profile as kept by UserService: the fields updateUserInfo set.
package com.netease.nimlib.sdk.uinfo.model;

import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

import java.util.EnumMap;
import java.util.Map;

public class NimUserInfo implements UserInfo {
    private final String account;
    private final EnumMap<UserInfoFieldEnum, Object> fields = new EnumMap<>(UserInfoFieldEnum.class);

    // Stand-in internal: made by UserService.
    public NimUserInfo(String account) {
        this.account = account;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public String getName() {
        return text(UserInfoFieldEnum.Name);
    }

    @Override
    public String getAvatar() {
        return text(UserInfoFieldEnum.AVATAR);
    }

    /** The gender value as it was set, or null. */
    public Object getGender() {
        return fields.get(UserInfoFieldEnum.GENDER);
    }

    public String getBirthday() {
        return text(UserInfoFieldEnum.BIRTHDAY);
    }

    public String getMobile() {
        return text(UserInfoFieldEnum.MOBILE);
    }

    // Stand-in internal: UserService.updateUserInfo.
    public synchronized void update(Map<UserInfoFieldEnum, Object> values) {
        fields.putAll(values);
    }

    private synchronized String text(UserInfoFieldEnum field) {
        Object value = fields.get(field);
        return value != null ? String.valueOf(value) : null;
    }
}
