/*
 * Represents one entry of a multi-type list through MultiItemEntity. An entry is either a
 * recommended user with nick, avatar, gender and ids, or a placeholder row built by the
 * one-argument constructor. The no-argument constructor leaves itemType at 0.
 */
package com.pelnemex.xchat_core.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class RecommendInfo implements Serializable, MultiItemEntity {
    private static final long serialVersionUID = 1L;

    private String nick;
    private String avatar;
    private int gender;
    private int itemType;
    /**
     * recommendType is separate from itemType, so changing it does not change the layout that
     * getItemType reports.
     */
    private int recommendType;
    private long uid;
    private int type;
    private long roomId;

    public RecommendInfo() {
    }

    /** A list entry that is no user: 1 is the list footer, 2 the header of an empty list. */
    public RecommendInfo(int itemType) {
        this.itemType = itemType;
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

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getRecommendType() {
        return recommendType;
    }

    public void setRecommendType(int recommendType) {
        this.recommendType = recommendType;
    }

    /**
     * uid, type and roomId have only getters, and nothing in this class assigns them, so they stay
     * 0 unless reflection fills them.
     */
    public long getUid() {
        return uid;
    }

    public int getType() {
        return type;
    }

    public long getRoomId() {
        return roomId;
    }
}
