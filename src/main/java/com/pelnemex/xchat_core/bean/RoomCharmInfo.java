package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * The charm of a member on a mic seat, and the hat that goes with it.
 */
public class RoomCharmInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private long value;
    private String hatUrl;

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }

    public String getHatUrl() {
        return hatUrl;
    }

    public void setHatUrl(String hatUrl) {
        this.hatUrl = hatUrl;
    }
}
