/*
 * Describes one gift as a plain data object: its id, name and type, three image URLs, gold price,
 * count, a purse count, a noble id and two flags. Every field has a getter and setter with no
 * checks; getGiftGoldPrice is the one derived value, the price turned into text.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

public class GiftInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private int giftId;
    private String giftName;
    private int giftType;
    private String giftUrl;
    private String gifUrl;
    private String picUrl;
    private int goldPrice;
    private int giftNum;
    private int userGiftPurseNum;
    private int nobleId;
    /**
     * Field and accessors differ: the getter is isHasVggPic and the setter setHasVggPic, so a
     * mapper that reads fields sees the key isHasVggPic while one that reads bean properties sees
     * hasVggPic; renaming either side changes the mapped key. isHasVapPic works the same way.
     */
    private boolean isHasVggPic;
    private boolean isHasVapPic;

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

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

    public String getGifUrl() {
        return gifUrl;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getGoldPrice() {
        return goldPrice;
    }

    public void setGoldPrice(int goldPrice) {
        this.goldPrice = goldPrice;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public int getUserGiftPurseNum() {
        return userGiftPurseNum;
    }

    public void setUserGiftPurseNum(int userGiftPurseNum) {
        this.userGiftPurseNum = userGiftPurseNum;
    }

    public int getNobleId() {
        return nobleId;
    }

    public void setNobleId(int nobleId) {
        this.nobleId = nobleId;
    }

    public boolean isHasVggPic() {
        return isHasVggPic;
    }

    public void setHasVggPic(boolean isHasVggPic) {
        this.isHasVggPic = isHasVggPic;
    }

    public boolean isHasVapPic() {
        return isHasVapPic;
    }

    public void setHasVapPic(boolean isHasVapPic) {
        this.isHasVapPic = isHasVapPic;
    }
    
        /** The gold price as text, for labels. */
        public String getGiftGoldPrice() {
            // String.valueOf gives plain decimal digits with no grouping or currency sign, e.g.
            // 1500 gives "1500" and an unset price gives "0".
            return String.valueOf(goldPrice);
        }
}
