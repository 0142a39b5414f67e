/*
 * Describes one row of a multi-type list by implementing MultiItemEntity, whose getItemType tells
 * the list adapter which layout to use. One class carries both per-receiver fields and
 * sender-summary fields, and itemType decides which kind of row an instance is.
 */
package com.pelnemex.xchat_core.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A row of the red package list: itemType 1 is the summary row of the sender, 0 a receiver.
 */
public class ReceiveRedPackageInfo implements Serializable, MultiItemEntity {
    private static final long serialVersionUID = 1L;

    private long uid;
    private String nick;
    private String avatar;
    private long senderUid;
    private String senderNick;
    private String senderAvatar;
    /**
     * getCoin is a float while totalCoin is a long; a float holds whole numbers exactly only up to
     * 16,777,216, so larger per-row amounts lose exactness.
     */
    private float getCoin;
    private int count;
    private int received;
    private long totalCoin;
    private long receiveTime;
    private int itemType;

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

    public long getSenderUid() {
        return senderUid;
    }

    public void setSenderUid(long senderUid) {
        this.senderUid = senderUid;
    }

    public String getSenderNick() {
        return senderNick;
    }

    public void setSenderNick(String senderNick) {
        this.senderNick = senderNick;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public void setSenderAvatar(String senderAvatar) {
        this.senderAvatar = senderAvatar;
    }

    /**
     * It is named getGetCoin because bean naming puts get in front of the field name getCoin, and
     * the property name stays getCoin.
     */
    public float getGetCoin() {
        return getCoin;
    }

    public void setGetCoin(float getCoin) {
        this.getCoin = getCoin;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getReceived() {
        return received;
    }

    public void setReceived(int received) {
        this.received = received;
    }

    public long getTotalCoin() {
        return totalCoin;
    }

    public void setTotalCoin(long totalCoin) {
        this.totalCoin = totalCoin;
    }

    public long getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(long receiveTime) {
        this.receiveTime = receiveTime;
    }

    /**
     * The adapter calls this to pick a view type, and it returns the stored int as is; a fresh
     * instance returns 0, which is a receiver row.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
