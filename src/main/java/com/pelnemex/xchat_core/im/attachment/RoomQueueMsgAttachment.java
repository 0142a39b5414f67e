/*
 * Carries a mic-queue message through two public fields, packed and parsed under their own names.
 * uid is held as a String here, unlike the long uids of the other room attachments.
 */
package com.pelnemex.xchat_core.im.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * 房间队列消息 (8): 81 抱下麦, 82 麦位状态, 153-156 房间设置变化
 */
public class RoomQueueMsgAttachment extends IMCustomAttachment {

    public String uid;
    public int micPosition;

    public RoomQueueMsgAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("uid", uid);
        data.put("micPosition", micPosition);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        uid = containsKeyString(data, "uid");
        micPosition = containsKeyInteger(data, "micPosition");
    }
}
