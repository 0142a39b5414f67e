/*
 * Carries a top-level msg plus a params object holding a member, gift count, live time, room type,
 * room uid and text colour. packData builds that two-level shape, and parseData reads it back the
 * same way, filling the param fields only when params is present.
 */
package com.pelnemex.xchat_core.im.attachment;

import com.alibaba.fastjson.JSONObject;
import com.pelnemex.erban.libcommon.utils.StringUtils;
import com.pelnemex.xchat_core.im.ChatRoomMember;

public class LiveStopAttachment extends IMCustomAttachment {
    private String msg;
    private int giftNum;
    private ChatRoomMember member;
    private String liveTime;
    private int roomType;
    private long roomUid;
    private String textColor;

    public LiveStopAttachment(int first, int second) {
        super(first, second);
    }

    public int getGiftNum() {
        return giftNum;
    }

    public ChatRoomMember getImChatRoomMember() {
        return member;
    }

    public String getLiveTime() {
        return liveTime;
    }

    public String getMsg() {
        return msg;
    }

    public int getRoomType() {
        return roomType;
    }

    public long getRoomUid() {
        return roomUid;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data =  new JSONObject();
        data.put("msg", msg);

        JSONObject params =  new JSONObject();
        // The member goes in as an object here, but parseData reads it back through its string
        // form and parse.
        params.put("member", member);
        params.put("giftNum", giftNum);
        params.put("liveTime", liveTime);
        params.put("roomType", roomType);
        params.put("roomUid", roomUid);
        params.put("textColor", textColor);
        data.put("params", params);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        msg = containsKeyString(data, "msg");
        String params = containsKeyString(data, "params");
        // When params is absent or empty, every param field keeps its earlier value, which is zero
        // or null on a fresh instance.
        if (StringUtils.isNotEmpty(params)) {
            JSONObject paramsObj = data.getJSONObject("params");

            String memberStr = containsKeyString(paramsObj, "member");
            // member is replaced only when a non-empty value is present, so a payload without one
            // leaves any earlier member in place.
            if (StringUtils.isNotEmpty(memberStr)) {
                member = parse(paramsObj.getString("member"));
            }

            roomUid = containsKeyLong(paramsObj, "roomUid");

            giftNum = containsKeyInteger(paramsObj, "giftNum");

            liveTime = containsKeyString(paramsObj, "liveTime");

            roomType = containsKeyInteger(paramsObj, "roomType");

            textColor = containsKeyString(paramsObj, "textColor");
        }
    }

}
