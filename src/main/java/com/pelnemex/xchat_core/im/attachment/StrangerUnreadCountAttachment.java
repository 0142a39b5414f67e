/*
 * Holds the stranger-chat summary: packData writes unreadCount, time and content under their field
 * names, and parseData reads them back under the same keys. Unlike the room attachments, it
 * extends CustomAttachment from the xchat_core.attachment package rather than IMCustomAttachment.
 */
package com.pelnemex.xchat_core.im.attachment;

import com.alibaba.fastjson.JSONObject;
import com.pelnemex.xchat_core.attachment.CustomAttachment;

/**
 * Message of custom type 42 that carries the unread count of the stranger chats, the time and the
 * text the conversation list shows.
 */
public class StrangerUnreadCountAttachment extends CustomAttachment {
    private int unreadCount;
    private long time;
    private String content;

    public StrangerUnreadCountAttachment(int first, int second) {
        super(first, second);
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("unreadCount", unreadCount);
        data.put("time", time);
        data.put("content", content);
        return data;
    }

    /**
     * unreadCount is read as an integer and time as a long, matching their fields. A key that
     * differs from packData's is not carried across.
     */
    @Override
    protected void parseData(JSONObject data) {
        unreadCount = containsKeyInteger(data, "unreadCount");
        time = containsKeyLong(data, "time");
        content = containsKeyString(data, "content");
    }
}
