/*
 * Acts as one row of a multi-type list adapter, where getItemType tells the adapter whether to
 * draw a date header (1) or a bonus entry (2). Entry rows use the no-arg constructor and setters,
 * which leaves itemType at 0 unless it is set.
 */
package com.pelnemex.xchat_core.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A row of the bonus list; itemType 1 is a date header (time holds the date), 2 a bonus entry.
 */
public class BonusInfo implements Serializable, MultiItemEntity {
    private static final long serialVersionUID = 1L;

    private String nick;
    private long goldNum;
    private String time;
    private int itemType;

    public BonusInfo() {
    }

    /**
     * Builds a header row; nick stays null and goldNum stays 0.
     */
    public BonusInfo(int itemType, String time) {
        this.itemType = itemType;
        this.time = time;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public long getGoldNum() {
        return goldNum;
    }

    public void setGoldNum(long goldNum) {
        this.goldNum = goldNum;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
