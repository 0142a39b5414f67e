/*
 * Carries a user id, nick and avatar, all Strings, as a Serializable bean of plain accessors; the
 * id is not numeric here, so it is never parsed or range-checked.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

public class ThirdUserInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String userId;
    private String nick;
    private String avatar;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
