/*
 * Carries a room announcement card for a group: a string title, the room owner's uid as a long and
 * the room type as an int. These are packed to JSON and read back under title, roomUid and
 * roomType.
 */
package com.pelnemex.xchat_core.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * Chat card announcing an opened room to a group: its title and the room's owner uid and type.
 */
public class OpenRoomTeamAttachment extends CustomAttachment {
    private String title;
    private long roomUid;
    private int roomType;

    public OpenRoomTeamAttachment(int first, int second) {
        super(first, second);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("title", title);
        data.put("roomUid", roomUid);
        data.put("roomType", roomType);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Each field uses the helper that matches its Java type: string for title, long for
        // roomUid and integer for roomType.
        title = containsKeyString(data, "title");
        roomUid = containsKeyLong(data, "roomUid");
        roomType = containsKeyInteger(data, "roomType");
    }
}
