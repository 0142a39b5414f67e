/*
 * Serializable profile of one room user, holding id, nick, avatar, location, fan count and several
 * level values, each with a getter and setter. Apart from hasPrettyErbanNo, every field is a
 * primitive or a String, so an unset number reads as 0.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * The owner of the current room.
 */
public class RoomUser implements Serializable {
    private static final long serialVersionUID = 1L;

    private long uid;
    private String avatar;
    /**
     * A boxed Boolean, unlike the primitive fields, so it is null when not set; unboxing it in a
     * test such as if (user.getHasPrettyErbanNo()) then throws NullPointerException.
     */
    private Boolean hasPrettyErbanNo;
    private String nick;
    /**
     * countryShort and region are stored as separate free strings, and nothing checks their
     * format.
     */
    private String countryShort;
    private String region;
    private int fansNum;
    private int vipId;
    private int wealthLevel;
    private int charmLevel;
    /**
     * Independent of hasPrettyErbanNo; nothing forces this to 0 when that flag is false or null.
     */
    private int prettyErbanNoLevel;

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

    public Boolean getHasPrettyErbanNo() {
        return hasPrettyErbanNo;
    }

    public void setHasPrettyErbanNo(Boolean hasPrettyErbanNo) {
        this.hasPrettyErbanNo = hasPrettyErbanNo;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getCountryShort() {
        return countryShort;
    }

    public void setCountryShort(String countryShort) {
        this.countryShort = countryShort;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public int getVipId() {
        return vipId;
    }

    public void setVipId(int vipId) {
        this.vipId = vipId;
    }

    public int getWealthLevel() {
        return wealthLevel;
    }

    public void setWealthLevel(int wealthLevel) {
        this.wealthLevel = wealthLevel;
    }

    public int getCharmLevel() {
        return charmLevel;
    }

    public void setCharmLevel(int charmLevel) {
        this.charmLevel = charmLevel;
    }

    public int getPrettyErbanNoLevel() {
        return prettyErbanNoLevel;
    }

    public void setPrettyErbanNoLevel(int prettyErbanNoLevel) {
        this.prettyErbanNoLevel = prettyErbanNoLevel;
    }
}
