/*
 * Describes one row of a guardian list: the user's uid, nick, avatar, gender and charm value, the
 * gifts sent as GiftInfo objects, and the row kind with a total count for the header. Through
 * MultiItemEntity a multi-type adapter picks each row's layout from getItemType.
 */
package com.pelnemex.xchat_core.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A guardian of a user, with the gifts sent. itemType 1 is the header row of the list.
 */
public class Guardian implements Serializable, MultiItemEntity {
    private static final long serialVersionUID = 1L;

    private long uid;
    private String nick;
    private String avatar;
    private int gender;
    private long charmValue;
    private List<GiftInfo> sendGifts;
    /**
     * A byte, so only -128 to 127 fit; a new object holds 0, not the header kind.
     */
    private byte itemType;
    private int totalCount;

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

    public long getCharmValue() {
        return charmValue;
    }

    public void setCharmValue(long charmValue) {
        this.charmValue = charmValue;
    }

    /**
     * Returns the stored list itself, and null when none was set.
     */
    public List<GiftInfo> getSendGifts() {
        return sendGifts;
    }

    public void setSendGifts(List<GiftInfo> sendGifts) {
        this.sendGifts = sendGifts;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(byte itemType) {
        this.itemType = itemType;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
