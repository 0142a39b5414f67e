/*
 * Carries a lucky bag card whose whole data object is the RedPacketInfoV2 bean. The bean is
 * converted to JSON and back with fastjson rather than nested under a key.
 */
package com.pelnemex.xchat_core.attachment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelnemex.xchat_core.bean.RedPacketInfoV2;

/**
 * Chat card of a received lucky bag (custom type 11): the bag's info.
 */
public class RedPacketAttachment extends CustomAttachment {
    private RedPacketInfoV2 redPacketInfo;

    public RedPacketAttachment(int first, int second) {
        super(first, second);
    }

    public RedPacketInfoV2 getRedPacketInfo() {
        return redPacketInfo;
    }

    public void setRedPacketInfo(RedPacketInfoV2 redPacketInfo) {
        this.redPacketInfo = redPacketInfo;
    }

    @Override
    protected JSONObject packData() {
        // With no bean set, the card packs an empty object instead of null.
        return redPacketInfo != null ? (JSONObject) JSON.toJSON(redPacketInfo) : new JSONObject();
    }

    @Override
    protected void parseData(JSONObject data) {
        // A null data object gives a null bean.
        redPacketInfo = data != null ? data.toJavaObject(RedPacketInfoV2.class) : null;
    }
}
