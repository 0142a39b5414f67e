/*
 * A Serializable bean for one user in a list: identity and display fields plus two long time
 * values. It is read and written only through plain getters and setters, with nothing derived.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

public class AcrossItemInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private long uid;
    private String nick;
    private String avatar;
    private int gender;
    /**
     * Both times are raw longs that the bean neither converts nor checks, so their unit is set by
     * whoever fills them.
     */
    private long thumbTime;
    private long visitTime;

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

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public long getThumbTime() {
        return thumbTime;
    }

    public void setThumbTime(long thumbTime) {
        this.thumbTime = thumbTime;
    }

    public long getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(long visitTime) {
        this.visitTime = visitTime;
    }
}
