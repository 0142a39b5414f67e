/*
 * Carries the end-of-live summary: the host's uid, nick and avatar, liveTime as text, the
 * diamondNum and peopleNum totals, the isAttention flag, and a list of HomeRoom entries to
 * recommend. All members are plain getters and setters.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The summary shown when a live ends.
 */
public class FinishDetailInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private long uid;
    private String nick;
    private String avatar;
    /**
     * A string, so the duration is shown as it arrives; nothing here parses it.
     */
    private String liveTime;
    private long diamondNum;
    private int peopleNum;
    /**
     * Exposed as the property attention through isAttention and setAttention.
     */
    private boolean isAttention;
    /**
     * Stays null until it is set, so check before iterating.
     */
    private List<HomeRoom> recommendList;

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

    public String getLiveTime() {
        return liveTime;
    }

    public void setLiveTime(String liveTime) {
        this.liveTime = liveTime;
    }

    public long getDiamondNum() {
        return diamondNum;
    }

    public void setDiamondNum(long diamondNum) {
        this.diamondNum = diamondNum;
    }

    public int getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(int peopleNum) {
        this.peopleNum = peopleNum;
    }

    public boolean isAttention() {
        return isAttention;
    }

    public void setAttention(boolean isAttention) {
        this.isAttention = isAttention;
    }

    public List<HomeRoom> getRecommendList() {
        return recommendList;
    }

    public void setRecommendList(List<HomeRoom> recommendList) {
        this.recommendList = recommendList;
    }
}
