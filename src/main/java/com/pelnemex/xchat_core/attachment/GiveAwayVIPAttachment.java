/*
 * Carries a VIP gift chat card: an integer VIP level and the receiver uid as a string, packed into
 * a JSON object and read back under the keys vipId and uid.
 */
package com.pelnemex.xchat_core.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * Chat card for a VIP level given to a user: the VIP level and the receiver's uid.
 */
public class GiveAwayVIPAttachment extends CustomAttachment {
    private int vipId;
    private String uid;

    public GiveAwayVIPAttachment(int first, int second) {
        super(first, second);
    }

    public int getVipId() {
        return vipId;
    }

    public void setVipId(int vipId) {
        this.vipId = vipId;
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
        data.put("vipId", vipId);
        data.put("uid", uid);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // vipId is read as an integer and uid as a string, which are the same types packData
        // writes.
        vipId = containsKeyInteger(data, "vipId");
        uid = containsKeyString(data, "uid");
    }
}
