/*
 * Carries one lucky-gift result as a serializable bean: the winner's uid, nick and avatar, the
 * gift name, a voice URL, the amounts, and the room it happened in. Nothing here computes
 * outputGold, which is stored as received, so it need not match proportion when the two are set
 * separately.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * The result of a lucky gift: who won how much (outputGold, proportion times the price) and where.
 */
public class LuckyGiftMessage implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * uid is a String here while roomUid is a long, so comparing it with numeric ids needs a
     * conversion.
     */
    private String uid;
    private String nick;
    private String avatar;
    private String giftName;
    private String voiceUrl;
    private double outputGold;
    private double proportion;
    private long roomUid;
    /**
     * roomType is a long, unlike the int type codes of other beans in this package, so it must be
     * narrowed before it is compared with them.
     */
    private long roomType;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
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

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public double getOutputGold() {
        return outputGold;
    }

    public void setOutputGold(double outputGold) {
        this.outputGold = outputGold;
    }

    public double getProportion() {
        return proportion;
    }

    public void setProportion(double proportion) {
        this.proportion = proportion;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public long getRoomType() {
        return roomType;
    }

    public void setRoomType(long roomType) {
        this.roomType = roomType;
    }
}
