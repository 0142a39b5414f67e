/*
 * Holds one player's uid, nick and avatar behind plain getters and setters. uid reads 0 and the
 * strings read null until set, and TurntableDetails keeps a list of these objects as its
 * participants.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * A player on the turntable.
 */
public class TurntableUserInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private long uid;
    private String nick;
    private String avatar;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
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
