/*
 * Carries a room-opened notice with the owner's uid as a long and the nick and avatar as strings.
 * packData and parseData share the keys uid, nick and avatar.
 */
package com.pelnemex.xchat_core.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * Notice that a followed user opened their room: the room owner's uid, nick and avatar.
 */
public class OpenRoomNotiAttachment extends CustomAttachment {
    private long uid;
    private String nick;
    private String avatar;

    public OpenRoomNotiAttachment(int first, int second) {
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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("uid", uid);
        data.put("nick", nick);
        data.put("avatar", avatar);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // uid is a long here, unlike the string uid in the dress-up and VIP cards, so it goes
        // through the long helper.
        uid = containsKeyLong(data, "uid");
        nick = containsKeyString(data, "nick");
        avatar = containsKeyString(data, "avatar");
    }
}
