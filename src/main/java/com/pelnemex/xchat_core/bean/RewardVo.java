package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

public class RewardVo implements Serializable {
    private static final long serialVersionUID = 1L;

    private int type;
    private long count;
    private int days;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }
}
