/*
 * Describes a gift by name, int type code and URL as a Serializable bean; the setters store values
 * as given and the getters return them unchanged, with no checks.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

public class SilverCoinReceiveSilverCoinResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    private String giftName;
    private int giftType;
    private String giftUrl;

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getGiftType() {
        return giftType;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }
}
