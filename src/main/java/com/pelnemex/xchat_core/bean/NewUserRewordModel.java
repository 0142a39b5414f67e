/*
 * Describes one new-user reward as a serializable bean: its picture URL, a day count and a
 * selected flag. The flag is a primitive, so it is false for every new instance until set.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

public class NewUserRewordModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private String picUrl;
    private int days;
    private boolean selected;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
