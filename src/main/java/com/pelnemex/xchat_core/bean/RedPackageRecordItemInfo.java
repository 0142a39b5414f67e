/*
 * Holds one row of a record list: the user it concerns, a gold amount and a recordTime.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

public class RedPackageRecordItemInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private long uid;
    private String nick;
    private String avatar;
    /**
     * gold is a long, so amounts and sums of rows fit far beyond the int range.
     */
    private long gold;
    /**
     * No unit is fixed here, so compare this value only with values from the same source.
     */
    private long recordTime;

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

    public long getGold() {
        return gold;
    }

    public void setGold(long gold) {
        this.gold = gold;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }
}
