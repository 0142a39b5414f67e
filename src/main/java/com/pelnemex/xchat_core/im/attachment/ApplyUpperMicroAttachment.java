/*
 * Carries a request-to-go-on-mic room notice. packData nests member and textColor under a "params"
 * object beside the top-level "msg", and parseData reads the same layout back into the fields the
 * getters expose.
 */
package com.pelnemex.xchat_core.im.attachment;

import com.alibaba.fastjson.JSONObject;
import com.pelnemex.erban.libcommon.utils.StringUtils;
import com.pelnemex.xchat_core.im.ChatRoomMember;

/**
 * 申请上麦通知
 */
public class ApplyUpperMicroAttachment extends IMCustomAttachment {

    private String msg;
    private ChatRoomMember member;
    private String textColor;

    public ApplyUpperMicroAttachment(int first, int second) {
        super(first, second);
    }

    public ChatRoomMember getImChatRoomMember() {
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
        params.put("textColor", textColor);
        data.put("params", params);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        msg = containsKeyString(data, "msg");
        // params is read as a string only to test whether it is present; when it is empty, member
        // and textColor are not assigned and keep their prior values.
        String params = containsKeyString(data, "params");
        if (StringUtils.isNotEmpty(params)) {
            JSONObject paramsObject = data.getJSONObject("params");

            String messageObject = containsKeyString(paramsObject, "member");
            // An empty member string skips parse, so member stays as it was.
            if (StringUtils.isNotEmpty(messageObject)) {
                member = parse(messageObject);
            }
            textColor = containsKeyString(paramsObject, "textColor");
        }
    }

}
