/*
 * Holds one day's gift image URL and silver coin count as a Serializable bean with plain
 * accessors.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * The prize of one sign-in day.
 */
public class SignMission implements Serializable {
    private static final long serialVersionUID = 1L;

    private String giftUrl;
    /**
     * Boxed Integer, so it is null when unset; unboxing that null to an int throws
     * NullPointerException.
     */
    private Integer silvercoinNum;

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public Integer getSilvercoinNum() {
        return silvercoinNum;
    }

    public void setSilvercoinNum(Integer silvercoinNum) {
        this.silvercoinNum = silvercoinNum;
    }
}
