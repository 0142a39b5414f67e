/*
 * Round-trips a uid and a nickname through a flat JSON object; packData and parseData share the
 * keys "uid" and "nick", so renaming one side breaks the other.
 */
package com.pelnemex.xchat_core.im.attachment;

import com.alibaba.fastjson.JSONObject;

public class LightUpRoomAttachment extends IMCustomAttachment {

    private long uid;
    private String nick;

    public LightUpRoomAttachment(int first, int second) {
        super(first, second);
    }

    /**
     * There are no setters, so nick and uid are filled only by parseData.
     */
    public String getNick() {
        return nick;
    }

    public long getUid() {
        return uid;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data =  new JSONObject();
        data.put("uid",uid);
        data.put("nick",nick);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        uid = containsKeyLong(data, "uid");
        nick = containsKeyString(data, "nick");

    }
}
