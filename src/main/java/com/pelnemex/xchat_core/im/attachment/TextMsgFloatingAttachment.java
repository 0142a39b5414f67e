package com.pelnemex.xchat_core.im.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * A floating (barrage) chat line: the sender's uid, nick and avatar and the text. packData and
 * parseData share the keys "uid", "nick", "avatar" and "content".
 */
public class TextMsgFloatingAttachment extends IMCustomAttachment {

    private long uid;
    private String nick;
    private String avatar;
    private String content;

    public TextMsgFloatingAttachment(int first, int second) {
        super(first, second);
    }

    public long getUid() {
        return uid;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("uid", uid);
        data.put("nick", nick);
        data.put("avatar", avatar);
        data.put("content", content);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        uid = containsKeyLong(data, "uid");
        nick = containsKeyString(data, "nick");
        avatar = containsKeyString(data, "avatar");
        content = containsKeyString(data, "content");
    }
}
