/*
 * Tells that a room red package has ended and carries only its id. It uses the "redPackId" key
 * that RoomLuckyBagAttachment uses for the same id, so the two messages can be matched by it.
 */
package com.pelnemex.xchat_core.im.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * 房间红包结束 (52)
 */
public class RoomRedPackageFinishAttachment extends IMCustomAttachment {

    private long redPackId;

    public RoomRedPackageFinishAttachment(int first, int second) {
        super(first, second);
    }

    public long getRedPackId() {
        return redPackId;
    }

    public void setRedPackId(long redPackId) {
        this.redPackId = redPackId;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("redPackId", redPackId);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        redPackId = containsKeyLong(data, "redPackId");
    }
}
