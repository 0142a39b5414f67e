/*
 * Carries a honey value increase notice. packData nests honeyValue, textColor and uid under
 * "params" beside "msg", and parseData reads them back, exposing msg, uid and honeyValue through
 * getters.
 */
package com.pelnemex.xchat_core.im.attachment;

import com.alibaba.fastjson.JSONObject;
import com.pelnemex.erban.libcommon.utils.StringUtils;

/**
 * 密语值增加
 */
public class HoneyValueAttachment extends IMCustomAttachment {

    private String msg;
    private long honeyValue;
    /**
     * A long here, unlike the String uid in DatingCardAttachment, so it is read with
     * containsKeyLong.
     */
    private long uid;
    private String textColor;

    public HoneyValueAttachment(int first, int second) {
        super(first, second);
    }

    public long getHoneyValue() {
        return honeyValue;
    }

    public String getMsg() {
        return msg;
    }

    public long getUid() {
        return uid;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("msg", msg);
        JSONObject params = new JSONObject();
        params.put("honeyValue", honeyValue);
        params.put("textColor", textColor);
        params.put("uid", uid);
        data.put("params", params);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        msg = containsKeyString(data, "msg");
        String params = containsKeyString(data, "params");
        // With no params string, the three params fields are not assigned and keep 0 or null until
        // a message that carries them arrives.
        if (StringUtils.isNotEmpty(params)) {
            JSONObject paramsObject = data.getJSONObject("params");
            uid = containsKeyLong(paramsObject, "uid");
            textColor = containsKeyString(paramsObject, "textColor");
            honeyValue = containsKeyLong(paramsObject, "honeyValue");
        }
    }
}
