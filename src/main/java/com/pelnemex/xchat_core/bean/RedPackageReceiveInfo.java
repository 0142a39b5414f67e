/*
 * Combines a sender summary (nick, avatar, coin, count, received, totalCoin and useGiftPurseGold)
 * with hisList, the per-receiver rows of type ReceiveRedPackageInfo. Most summary fields have
 * same-typed counterparts in ReceiveRedPackageInfo, which makes copying them across
 * straightforward.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Who received a red package: the sender's summary and the receivers.
 */
public class RedPackageReceiveInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private long senderUid;
    private String senderNick;
    private String senderAvatar;
    /**
     * coin is a float, the same type as ReceiveRedPackageInfo's getCoin, so it copies across
     * without conversion.
     */
    private float coin;
    /**
     * count and received are independent ints, and nothing keeps received at or below count; with
     * count 5 and received 3, the 2 left over are known only if the reader subtracts.
     */
    private int count;
    private int received;
    private long totalCoin;
    /**
     * This is an int, not a boolean, so what each value means is decided by the code that reads
     * it.
     */
    private int useGiftPurseGold;
    /**
     * The list is null until set and is stored by reference.
     */
    private List<ReceiveRedPackageInfo> hisList;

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

    public float getCoin() {
        return coin;
    }

    public void setCoin(float coin) {
        this.coin = coin;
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

    public int getUseGiftPurseGold() {
        return useGiftPurseGold;
    }

    public void setUseGiftPurseGold(int useGiftPurseGold) {
        this.useGiftPurseGold = useGiftPurseGold;
    }

    public List<ReceiveRedPackageInfo> getHisList() {
        return hisList;
    }

    public void setHisList(List<ReceiveRedPackageInfo> hisList) {
        this.hisList = hisList;
    }
}
