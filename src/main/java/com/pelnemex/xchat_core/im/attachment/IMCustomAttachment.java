package com.pelnemex.xchat_core.im.attachment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelnemex.xchat_core.im.ChatRoomMember;

import java.io.Serializable;

/**
 * Base of the custom payloads carried by room messages. On the wire a payload is
 * {"first": type, "second": subtype, "data": {...}}: subclasses write their own data in
 * packData and read it back in parseData, with the same keys.
 */
public class IMCustomAttachment implements Serializable {
    private static final long serialVersionUID = 1L;

    protected int first;
    protected int second;

    public IMCustomAttachment() {
    }

    public IMCustomAttachment(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public int getFirst() {
        return first;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    /**
     * The payload's own data. The base has none.
     */
    protected JSONObject packData() {
        return null;
    }

    /**
     * Reads the payload's own data. The base reads nothing.
     */
    protected void parseData(JSONObject data) {
    }

    /**
     * The whole payload as JSON; "data" is left out when packData gives nothing.
     */
    public String toJson() {
        JSONObject object = new JSONObject();
        object.put("first", first);
        object.put("second", second);
        JSONObject data = packData();
        if (data != null) {
            object.put("data", data);
        }
        return object.toJSONString();
    }

    /**
     * A room member sent as JSON text inside a payload, or null when the text is empty or does
     * not parse.
     */
    protected static ChatRoomMember parse(String json) {
        if (json == null || json.isEmpty()) return null;
        try {
            return JSON.parseObject(json, ChatRoomMember.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The value under key as a string, or null when the object or the key is missing.
     */
    protected static String containsKeyString(JSONObject object, String key) {
        return object != null && object.containsKey(key) ? object.getString(key) : null;
    }

    /**
     * The value under key as a long, or 0 when the object, the key or the value is missing.
     */
    protected static long containsKeyLong(JSONObject object, String key) {
        if (object == null || !object.containsKey(key)) return 0L;
        Long value = object.getLong(key);
        return value == null ? 0L : value;
    }

    /**
     * The value under key as an int, or 0 when the object, the key or the value is missing.
     */
    protected static int containsKeyInteger(JSONObject object, String key) {
        if (object == null || !object.containsKey(key)) return 0;
        Integer value = object.getInteger(key);
        return value == null ? 0 : value;
    }
}
