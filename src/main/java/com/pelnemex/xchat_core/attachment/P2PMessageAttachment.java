package com.pelnemex.xchat_core.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * A text sent as a custom payload (shown as a text bubble, emoji included).
 */
public class P2PMessageAttachment extends CustomAttachment {
    private String msg;

    public P2PMessageAttachment(int first, int second) {
        super(first, second);
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("msg", msg);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        msg = containsKeyString(data, "msg");
    }
}
