package com.pelnemex.xchat_core.attachment;

/**
 * Chat card for a gift that the receiver claims with a button: a gift card plus the server's
 * send uuid, which the claim names.
 */
public class NimGiveGiftAttachment extends NimGiftAttachment {
    private String sendUuid;

    public NimGiveGiftAttachment(int first, int second) {
        super(first, second);
    }

    public String getSendUuid() {
        return sendUuid;
    }

    public void setSendUuid(String sendUuid) {
        this.sendUuid = sendUuid;
    }

    @Override
    protected com.alibaba.fastjson.JSONObject packData() {
        com.alibaba.fastjson.JSONObject data = super.packData();
        data.put("sendUuid", sendUuid);
        return data;
    }

    @Override
    protected void parseData(com.alibaba.fastjson.JSONObject data) {
        super.parseData(data);
        sendUuid = containsKeyString(data, "sendUuid");
    }
}
