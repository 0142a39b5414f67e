/*
 * Describes one recharge product. The server fields are id, name, description, giftGoldNum and
 * changeGoldRate. Two more fields, coinsRes and isSelected, are set by the list for its own
 * drawing. All members are plain getters and setters.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * A product on the recharge list. coinsRes and isSelected are set by the list, not the server.
 */
public class ChargeBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String chargeProdId;
    private String prodName;
    private String prodDesc;
    private int giftGoldNum;
    private int changeGoldRate;
    private int coinsRes;
    /**
     * Selection is kept per item. If only one product should appear selected, the list must clear
     * the previous item when another is picked.
     */
    private boolean isSelected;

    public String getChargeProdId() {
        return chargeProdId;
    }

    public void setChargeProdId(String chargeProdId) {
        this.chargeProdId = chargeProdId;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getProdDesc() {
        return prodDesc;
    }

    public void setProdDesc(String prodDesc) {
        this.prodDesc = prodDesc;
    }

    public int getGiftGoldNum() {
        return giftGoldNum;
    }

    public void setGiftGoldNum(int giftGoldNum) {
        this.giftGoldNum = giftGoldNum;
    }

    public int getChangeGoldRate() {
        return changeGoldRate;
    }

    public void setChangeGoldRate(int changeGoldRate) {
        this.changeGoldRate = changeGoldRate;
    }

    public int getCoinsRes() {
        return coinsRes;
    }

    public void setCoinsRes(int coinsRes) {
        this.coinsRes = coinsRes;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * The getter isSelected and this setter name the boolean property selected, not isSelected.
     */
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
