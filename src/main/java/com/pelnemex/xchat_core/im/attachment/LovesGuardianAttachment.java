/*
 * Carries a guardian member and the member being guarded. Each is packed as a JSON string under
 * guardianUser and user, and parseData turns each back into a ChatRoomMember by parse.
 */
package com.pelnemex.xchat_core.im.attachment;

import com.alibaba.fastjson.JSONObject;
import com.pelnemex.xchat_core.im.ChatRoomMember;
import json.JsonUtils;

public class LovesGuardianAttachment extends IMCustomAttachment {

    private ChatRoomMember guardianUser;
    private ChatRoomMember user;

    public LovesGuardianAttachment(int first, int second) {
        super(first, second);
    }

    public ChatRoomMember getGuardianUser() {
        return guardianUser;
    }

    public ChatRoomMember getUser() {
        return user;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data =  new JSONObject();
        // Members go in as JSON text, matching the string reads in parseData.
        data.put("guardianUser", JsonUtils.toJson(guardianUser));
        data.put("user", JsonUtils.toJson(user));
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        String guardianUserStr = containsKeyString(data, "guardianUser");
        guardianUser = parse(guardianUserStr);

        String userStr = containsKeyString(data, "user");
        user = parse(userStr);
    }

}
