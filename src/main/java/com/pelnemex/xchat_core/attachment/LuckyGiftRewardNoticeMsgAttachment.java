/*
 * Carries a lucky gift reward notice with the winner's nick, the gift name and a reward multiple,
 * and extends IMCustomAttachment rather than CustomAttachment. packData writes these three values,
 * and parseData reads the same three keys back.
 */
package com.pelnemex.xchat_core.attachment;

import com.alibaba.fastjson.JSONObject;
import com.pelnemex.xchat_core.im.attachment.IMCustomAttachment;

/**
 * Lucky gift reward notice (first 999): who won, with which gift, and the reward multiple.
 */
public class LuckyGiftRewardNoticeMsgAttachment extends IMCustomAttachment {

    private String nick;
    private String giftName;
    private double proportion;
    private double amount;

    public LuckyGiftRewardNoticeMsgAttachment(int first, int second) {
        super(first, second);
    }

    public String getNick() {
        return nick;
    }

    public String getGiftName() {
        return giftName;
    }

    public double getProportion() {
        return proportion;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setProportion(double proportion) {
        this.proportion = proportion;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("nick", nick);
        data.put("giftName", giftName);
        data.put("proportion", proportion);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        nick = containsKeyString(data, "nick");
        giftName = containsKeyString(data, "giftName");
        // proportion is read directly rather than through a helper. A null data object or a
        // missing key gives 0; otherwise the stored number is used, so {"proportion": 2.5} yields
        // 2.5.
        proportion = data != null && data.containsKey("proportion") ? data.getDoubleValue("proportion") : 0;
    }
}
