package com.pelnemex.xchat_core.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * Chat card inviting the receiver to join a group; the receiver accepts or refuses it by the
 * invite's uuid.
 */
public class InviteJoinTeamAttachment extends CustomAttachment {
    private String inviteUuid;

    public InviteJoinTeamAttachment(int first, int second, String inviteUuid) {
        super(first, second);
        this.inviteUuid = inviteUuid;
    }

    public String getInviteUuid() {
        return inviteUuid;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("inviteUuid", inviteUuid);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        inviteUuid = containsKeyString(data, "inviteUuid");
    }
}
