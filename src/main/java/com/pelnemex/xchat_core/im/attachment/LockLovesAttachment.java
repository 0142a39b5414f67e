/*
 * Carries a gift id with a sender and a receiver member. Each member is stored as a JSON string,
 * which parseData turns back into a ChatRoomMember through parse.
 */
package com.pelnemex.xchat_core.im.attachment;

import com.alibaba.fastjson.JSONObject;
import com.pelnemex.xchat_core.im.ChatRoomMember;
import json.JsonUtils;

public class LockLovesAttachment extends IMCustomAttachment {

    private int giftId;
    private ChatRoomMember recv;
    private ChatRoomMember sender;

    public LockLovesAttachment(int first, int second) {
        super(first, second);
    }


    public ChatRoomMember getRecv() {
        return recv;
    }

    public ChatRoomMember getSender() {
        return sender;
    }

    /**
     * True only when giftId is exactly 200; any other id, including the 0 of a fresh instance,
     * gives false.
     */
    public boolean isRedLock() {
        return giftId == 200;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data =  new JSONObject();
        data.put("giftId", giftId);
        // Members are serialised to strings here, matching the string reads in parseData.
        data.put("sender", JsonUtils.toJson(sender));
        data.put("recv", JsonUtils.toJson(recv));
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        giftId = containsKeyInteger(data, "giftId");
        String recvStr = containsKeyString(data, "recv");
        recv = parse(recvStr);

        String senderStr = containsKeyString(data, "sender");
        sender = parse(senderStr);
    }


}
