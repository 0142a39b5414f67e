/*
 * Carries a mic queue count in a single "queueNum" key, written by packData and read back by
 * parseData.
 */
package com.pelnemex.xchat_core.im.attachment;

import com.alibaba.fastjson.JSONObject;

public class AudioUpMicAttachment extends IMCustomAttachment {

    /**
     * Stays 0 until parseData assigns the received value.
     */
    int queueNum = 0;


    public AudioUpMicAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("queueNum", queueNum);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        queueNum = data.getInteger("queueNum");
    }

    public int getQueueNum() {
        return queueNum;
    }
}
