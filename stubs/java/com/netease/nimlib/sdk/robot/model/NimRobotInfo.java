// Stand-in for the NetEase NIM SDK (com.netease.nimlib), which is not served: written from this app's calls.
// A robot account that can be mentioned in a chat.
package com.netease.nimlib.sdk.robot.model;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public class NimRobotInfo implements UserInfo {
    private final String account;
    private final String name;
    private final String avatar;

    public NimRobotInfo(String account, String name, String avatar) {
        this.account = account;
        this.name = name;
        this.avatar = avatar;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }
}
