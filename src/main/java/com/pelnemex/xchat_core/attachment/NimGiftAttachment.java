/*
 * Carries a gift chat card: the sender uid and a GiftReceiveInfo bean. packData turns the bean
 * into nested JSON with fastjson, and parseData turns it back, so both sides must keep the key
 * giftReceiveInfo.
 */
package com.pelnemex.xchat_core.attachment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelnemex.xchat_core.bean.GiftReceiveInfo;

/**
 * Chat card for a gift sent in a private or group chat: the sender's uid and the gift received.
 */
public class NimGiftAttachment extends CustomAttachment {
    private String uid;
    private GiftReceiveInfo giftReceiveInfo;

    public NimGiftAttachment(int first, int second) {
        super(first, second);
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public GiftReceiveInfo getGiftReceiveInfo() {
        return giftReceiveInfo;
    }

    public void setGiftReceiveInfo(GiftReceiveInfo giftReceiveInfo) {
        this.giftReceiveInfo = giftReceiveInfo;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("uid", uid);
        // The giftReceiveInfo key is left out when there is no bean, so a packed card may carry
        // only the uid.
        if (giftReceiveInfo != null) {
            data.put("giftReceiveInfo", JSON.toJSON(giftReceiveInfo));
        }
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        uid = containsKeyString(data, "uid");
        // A null data object or a missing nested object leaves giftReceiveInfo null rather than an
        // empty bean.
        JSONObject info = data != null ? data.getJSONObject("giftReceiveInfo") : null;
        giftReceiveInfo = info != null ? info.toJavaObject(GiftReceiveInfo.class) : null;
    }
}
