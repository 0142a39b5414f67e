/*
 * Carries a room lucky-bag message: packData writes the six fields into a JSON object, and
 * parseData reads them back under the same keys, so a packed attachment parses back to the same
 * values. The type codes first and second go straight to the IMCustomAttachment constructor.
 */
package com.pelnemex.xchat_core.im.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * 房间福袋(红包)消息: 32/1 发出, 32/2 自己抢到, 32/3 公屏提示
 */
public class RoomLuckyBagAttachment extends IMCustomAttachment {

    /**
     * Id of the lucky bag, sent under "redPackId", which is the same key
     * RoomRedPackageFinishAttachment uses for its one field.
     */
    private long redPackId;
    private long uid;
    private String nick;
    private long roomUid;
    private int roomType;
    private String msg;

    public RoomLuckyBagAttachment(int first, int second) {
        super(first, second);
    }

    public long getRedPackId() {
        return redPackId;
    }

    public void setRedPackId(long redPackId) {
        this.redPackId = redPackId;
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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("redPackId", redPackId);
        data.put("uid", uid);
        data.put("nick", nick);
        data.put("roomUid", roomUid);
        data.put("roomType", roomType);
        data.put("msg", msg);
        return data;
    }

    /**
     * Each key must match the one packData writes; renaming it on one side only stops that field
     * from being carried. roomType is read as an integer and the ids as longs, as their fields are
     * declared.
     */
    @Override
    protected void parseData(JSONObject data) {
        redPackId = containsKeyLong(data, "redPackId");
        uid = containsKeyLong(data, "uid");
        nick = containsKeyString(data, "nick");
        roomUid = containsKeyLong(data, "roomUid");
        roomType = containsKeyInteger(data, "roomType");
        msg = containsKeyString(data, "msg");
    }
}
