/*
 * Holds one bag's state as plain fields: the ids luckyBagsId, uid and roomUid, the nick and avatar
 * shown with it, a type string, the bag count, the total gold, the seconds remaining and a grabbed
 * flag.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * A lucky bag (red package) sent in a room.
 */
public class RedPackageInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private long luckyBagsId;
    private long uid;
    private long roomUid;
    private String nick;
    private String avatar;
    /**
     * bagType is a free string with no constants defined here, so comparisons must match the exact
     * text received.
     */
    private String bagType;
    private int bagNum;
    private long totalGold;
    /**
     * This is a snapshot that nothing here decrements, so a timer built on it must subtract the
     * elapsed time itself; for example, 30 read 10 seconds ago leaves 20.
     */
    private long remainSecond;
    /**
     * Bean tools see the property as hadGrab through isHadGrab/setHadGrab.
     */
    private boolean isHadGrab;

    public long getLuckyBagsId() {
        return luckyBagsId;
    }

    public void setLuckyBagsId(long luckyBagsId) {
        this.luckyBagsId = luckyBagsId;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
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

    public String getBagType() {
        return bagType;
    }

    public void setBagType(String bagType) {
        this.bagType = bagType;
    }

    public int getBagNum() {
        return bagNum;
    }

    public void setBagNum(int bagNum) {
        this.bagNum = bagNum;
    }

    public long getTotalGold() {
        return totalGold;
    }

    public void setTotalGold(long totalGold) {
        this.totalGold = totalGold;
    }

    public long getRemainSecond() {
        return remainSecond;
    }

    public void setRemainSecond(long remainSecond) {
        this.remainSecond = remainSecond;
    }

    public boolean isHadGrab() {
        return isHadGrab;
    }

    public void setHadGrab(boolean isHadGrab) {
        this.isHadGrab = isHadGrab;
    }
}
