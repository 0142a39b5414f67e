/*
 * Carries the data for a type-31 room message, which AttachmentFactory builds for that first
 * value: a member's uid and nick, a sender's nick, and a gift's id, name, count and picture.
 * packData writes all seven fields under their own names, and parseData reads them back from the
 * same keys. So toJson followed by AttachmentFactory.parseAttachment restores the same values.
 */
package com.pelnemex.xchat_core.im.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * 爆出神秘礼物 (31): nick 经 sendNick 送的礼物开出了 giftNum 个 giftName
 */
public class BurstGiftAttachment extends IMCustomAttachment {

    private long uid;
    private String nick;
    private String sendNick;
    private int giftId;
    private String giftName;
    private int giftNum;
    private String picUrl;

    /**
     * first and second are taken as the factory read them from the payload; nothing here checks
     * that first is 31.
     */
    public BurstGiftAttachment(int first, int second) {
        super(first, second);
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getSendNick() {
        return sendNick;
    }

    public void setSendNick(String sendNick) {
        this.sendNick = sendNick;
    }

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

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("uid", uid);
        data.put("nick", nick);
        data.put("sendNick", sendNick);
        data.put("giftId", giftId);
        data.put("giftName", giftName);
        data.put("giftNum", giftNum);
        data.put("picUrl", picUrl);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Each key is read on its own. A missing key leaves a string null and a number 0, so a
        // payload with only giftName still parses, with uid, giftId and giftNum at 0.
        uid = containsKeyLong(data, "uid");
        nick = containsKeyString(data, "nick");
        sendNick = containsKeyString(data, "sendNick");
        giftId = containsKeyInteger(data, "giftId");
        giftName = containsKeyString(data, "giftName");
        giftNum = containsKeyInteger(data, "giftNum");
        picUrl = containsKeyString(data, "picUrl");
    }
}
