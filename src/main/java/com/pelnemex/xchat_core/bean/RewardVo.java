/*
 * Describes one reward item as a type string, a picture URL, a count and a days value.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

public class RewardVo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String type;
    private String picUrl;
    /**
     * count is a long, so amounts above 2,147,483,647 fit.
     */
    private long count;
    private int days;

    /** "gift", "header" (headwear) or "gold". */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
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
