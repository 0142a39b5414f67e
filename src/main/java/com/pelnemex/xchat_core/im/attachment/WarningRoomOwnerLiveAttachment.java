package com.pelnemex.xchat_core.im.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * A warning to the room owner about the live content. packData and parseData share the key
 * "message".
 */
public class WarningRoomOwnerLiveAttachment extends IMCustomAttachment {

    private String warningMessage;

    public WarningRoomOwnerLiveAttachment(int first, int second) {
        super(first, second);
    }

    public String getWarningMessage() {
        return warningMessage;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("message", warningMessage);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        warningMessage = containsKeyString(data, "message");
    }
}
