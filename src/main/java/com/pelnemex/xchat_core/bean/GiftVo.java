/*
 * Holds one gift of a gift wall: its name and image, a help value, a lighten count and the ranked
 * helpers as HelpGiftRank entries, all through plain getters and setters.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A gift on the receiver's wall, with the users who helped light it up.
 */
public class GiftVo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String giftName;
    private String giftUrl;
    private long helpValue;
    private int lightenNum;
    /**
     * The getter returns this list itself, not a copy, and it is null when none was set, so check
     * it before iterating.
     */
    private List<HelpGiftRank> helpGiftRank;

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public long getHelpValue() {
        return helpValue;
    }

    public void setHelpValue(long helpValue) {
        this.helpValue = helpValue;
    }

    public int getLightenNum() {
        return lightenNum;
    }

    public void setLightenNum(int lightenNum) {
        this.lightenNum = lightenNum;
    }

    public List<HelpGiftRank> getHelpGiftRank() {
        return helpGiftRank;
    }

    public void setHelpGiftRank(List<HelpGiftRank> helpGiftRank) {
        this.helpGiftRank = helpGiftRank;
    }
}
