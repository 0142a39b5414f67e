package com.pelnemex.xchat_core.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * The safety notice put at the start of a chat; it keeps the uid of the user who sent it.
 */
public class FirstChatAttachment extends CustomAttachment {
    private long sendUid;

    public FirstChatAttachment(int first, int second) {
        super(first, second);
    }

    public long getSendUid() {
        return sendUid;
    }

    public void setSendUid(long sendUid) {
        this.sendUid = sendUid;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("sendUid", sendUid);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        sendUid = containsKeyLong(data, "sendUid");
    }
}
