/*
 * Summarizes one user's record: identity, the bagNum and grabBagNum counts, a totalGold sum, and
 * the RedPackageRecordItemInfo rows behind them.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The red package record of a user: what was sent and grabbed, with the records.
 */
public class RedPackageRecordInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private long uid;
    private String nick;
    private String avatar;
    private int bagNum;
    private int grabBagNum;
    private long totalGold;
    /**
     * Nothing recomputes bagNum, grabBagNum or totalGold from this list, so editing the rows
     * leaves the totals unchanged; adding a row with gold 50, for example, does not raise
     * totalGold by 50.
     */
    private List<RedPackageRecordItemInfo> records;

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

    public int getBagNum() {
        return bagNum;
    }

    public void setBagNum(int bagNum) {
        this.bagNum = bagNum;
    }

    public int getGrabBagNum() {
        return grabBagNum;
    }

    public void setGrabBagNum(int grabBagNum) {
        this.grabBagNum = grabBagNum;
    }

    public long getTotalGold() {
        return totalGold;
    }

    public void setTotalGold(long totalGold) {
        this.totalGold = totalGold;
    }

    public List<RedPackageRecordItemInfo> getRecords() {
        return records;
    }

    public void setRecords(List<RedPackageRecordItemInfo> records) {
        this.records = records;
    }
}
