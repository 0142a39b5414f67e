/*
 * Carries the notice that the sweet whisper feature failed to open. packData nests member and
 * txtColor under "params" beside "msg", and parseData reads that layout back.
 */
package com.pelnemex.xchat_core.im.attachment;

import com.alibaba.fastjson.JSONObject;
import com.pelnemex.erban.libcommon.utils.StringUtils;
import com.pelnemex.xchat_core.im.ChatRoomMember;

/**
 * 甜蜜密语开启失败消息
 */
public class ExclusiveGoldErrorIMAttachment extends IMCustomAttachment {

    private String msg;
    private ChatRoomMember member;
    private String txtColor;

    /**
     * Package-private, so only code in this package can create it.
     */
    ExclusiveGoldErrorIMAttachment(int first, int second) {
        super(first, second);
    }

    public ChatRoomMember getMember() {
        return member;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("msg", msg);
        JSONObject params = new JSONObject();
        params.put("member", member);
        params.put("txtColor", txtColor);
        data.put("params", params);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        msg = containsKeyString(data, "msg");
        String params = containsKeyString(data, "params");
        if (StringUtils.isNotEmpty(params)) {
            JSONObject paramsObject = data.getJSONObject("params");
            // The member string is passed to parse as read, with no emptiness check of its own.
            member = parse(containsKeyString(paramsObject, "member"));
            // The key here is spelled txtColor, not textColor, and must match what the sender
            // writes.
            txtColor = containsKeyString(paramsObject, "txtColor");
        }
    }
}
