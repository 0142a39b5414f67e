/*
 * Carries a room tip about a user and a target user: uid and nick name the first, targetUid and
 * targetNick the second. packData and parseData use the four field names as keys, so a packed tip
 * parses back to the same values.
 */
package com.pelnemex.xchat_core.im.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * 房间提示 (2): 21 关注了房主, 22 分享了房间
 */
public class RoomTipAttachment extends IMCustomAttachment {

    private long uid;
    private String nick;
    private long targetUid;
    private String targetNick;

    public RoomTipAttachment(int first, int second) {
        super(first, second);
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public long getTargetUid() {
        return targetUid;
    }

    public void setTargetUid(long targetUid) {
        this.targetUid = targetUid;
    }

    public String getTargetNick() {
        return targetNick;
    }

    public void setTargetNick(String targetNick) {
        this.targetNick = targetNick;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("uid", uid);
        data.put("nick", nick);
        data.put("targetUid", targetUid);
        data.put("targetNick", targetNick);
        return data;
    }

    /**
     * Ids are read as longs and nicks as strings. A key renamed in packData alone would stop that
     * field from arriving.
     */
    @Override
    protected void parseData(JSONObject data) {
        uid = containsKeyLong(data, "uid");
        nick = containsKeyString(data, "nick");
        targetUid = containsKeyLong(data, "targetUid");
        targetNick = containsKeyString(data, "targetNick");
    }
}
