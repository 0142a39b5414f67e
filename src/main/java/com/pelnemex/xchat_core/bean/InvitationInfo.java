/*
 * Describes one invited user as a serializable bean: the nick and avatar to show, and the
 * registration time as a long that is stored and returned without any conversion.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

public class InvitationInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String nick;
    private String avatar;
    private long registerTime;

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

    public long getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(long registerTime) {
        this.registerTime = registerTime;
    }
}
