/*
 * Carries a dress-up chat card as two strings, the item image address and the receiver uid.
 * packData writes them into a JSON object, and parseData reads them back under the same two keys.
 */
package com.pelnemex.xchat_core.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * Chat card for a dress-up sent to a user: the item's image and the receiver's uid.
 */
public class DressUpAttachment extends CustomAttachment {
    private String dressUpUrl;
    private String uid;

    public DressUpAttachment(int first, int second) {
        super(first, second);
    }

    public String getDressUpUrl() {
        return dressUpUrl;
    }

    public void setDressUpUrl(String dressUpUrl) {
        this.dressUpUrl = dressUpUrl;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("dressUpUrl", dressUpUrl);
        data.put("uid", uid);
        return data;
    }

    /**
     * Both fields are read through the base class string helper, so these key names must stay
     * equal to the ones packData writes.
     */
    @Override
    protected void parseData(JSONObject data) {
        dressUpUrl = containsKeyString(data, "dressUpUrl");
        uid = containsKeyString(data, "uid");
    }
}
