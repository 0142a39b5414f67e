/*
 * Holds one row of a gift ranking: the contributing user's uid, nick, avatar, level and gender,
 * the gold summed in sumGold and a vip flag. Apart from isFemale, which tests gender, the members
 * are plain getters and setters.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

public class GiftRankInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private long ctrbUid;
    private String nick;
    private String avatar;
    private int experLevel;
    private int gender;
    private long sumGold;
    /**
     * Bean-based mappers see the property vipStatus through isVipStatus and setVipStatus, while
     * field-based ones see isVipStatus.
     */
    private boolean isVipStatus;

    public long getCtrbUid() {
        return ctrbUid;
    }

    public void setCtrbUid(long ctrbUid) {
        this.ctrbUid = ctrbUid;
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

    public int getExperLevel() {
        return experLevel;
    }

    public void setExperLevel(int experLevel) {
        this.experLevel = experLevel;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public long getSumGold() {
        return sumGold;
    }

    public void setSumGold(long sumGold) {
        this.sumGold = sumGold;
    }

    public boolean isVipStatus() {
        return isVipStatus;
    }

    public void setVipStatus(boolean isVipStatus) {
        this.isVipStatus = isVipStatus;
    }
    
        /** Gender 2 is female. */
        public boolean isFemale() {
            // Any other value, including the 0 an unset gender leaves, gives false; e.g. 1 gives
            // false and 2 gives true.
            return gender == 2;
        }
}
