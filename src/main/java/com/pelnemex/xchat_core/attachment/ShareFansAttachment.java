package com.pelnemex.xchat_core.attachment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * A room shared with a user: params is the room as JSON text (roomType, title, uid, erbanNo,
 * avatar).
 */
public class ShareFansAttachment extends CustomAttachment {
    private String params;

    public ShareFansAttachment(int first, int second) {
        super(first, second);
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    /** The room described by params, or an empty object when params is missing or not JSON. */
    public JSONObject getRoom() {
        try {
            JSONObject room = params != null ? JSON.parseObject(params) : null;
            return room != null ? room : new JSONObject();
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("params", params);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        params = containsKeyString(data, "params");
    }
}
