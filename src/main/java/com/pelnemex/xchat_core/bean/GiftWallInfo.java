/*
 * Describes one entry of a gift wall list: the gift's id, name, picture, type and gold, how often
 * it was received, a nick, and the row kind with a total for the header. It implements
 * MultiItemEntity so a multi-type BaseRecyclerViewAdapterHelper adapter can pick each row's layout
 * from getItemType.
 */
package com.pelnemex.xchat_core.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A gift on a user's gift wall. itemType 1 is the header row holding the total count.
 */
public class GiftWallInfo implements Serializable, MultiItemEntity {
    private static final long serialVersionUID = 1L;

    private int giftId;
    private String giftName;
    private String picUrl;
    private int giftType;
    private long giftGold;
    private int reciveCount;
    private String nick;
    /**
     * Stored as a byte, so setItemType only takes values from -128 to 127; a new object holds 0,
     * which is not the header kind.
     */
    private byte itemType;
    private int totalCount;

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getGiftType() {
        return giftType;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public long getGiftGold() {
        return giftGold;
    }

    public void setGiftGold(long giftGold) {
        this.giftGold = giftGold;
    }

    public int getReciveCount() {
        return reciveCount;
    }

    public void setReciveCount(int reciveCount) {
        this.reciveCount = reciveCount;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    /**
     * Widens the byte to int; the adapter looks up the row layout by this value, so each value
     * used needs a layout registered with it.
     */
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
