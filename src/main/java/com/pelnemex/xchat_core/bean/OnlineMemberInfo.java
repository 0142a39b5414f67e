/*
 * Holds a user id and an avatar string for one member; they start as 0 and null and change only
 * through the setters.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

public class OnlineMemberInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private long uid;
    private String avatar;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
