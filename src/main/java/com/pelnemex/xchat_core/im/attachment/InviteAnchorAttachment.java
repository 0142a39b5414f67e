/*
 * Carries a guild's numeric id, name, president uid and avatar. packData writes them into a flat
 * JSON object and parseData reads them back under the same four keys, so the two methods must
 * change together.
 */
package com.pelnemex.xchat_core.im.attachment;

import com.alibaba.fastjson.JSONObject;
import com.pelnemex.xchat_core.attachment.CustomAttachment;

public class InviteAnchorAttachment extends CustomAttachment {
    private long guildId;
    private String guildName;
    private String presidentUid;
    private String guildAvatar;

    public InviteAnchorAttachment(int type, int subType) {
        super(type, subType);
    }

    public String getGuildAvatar() {
        return guildAvatar;
    }

    public long getGuildId() {
        return guildId;
    }

    public String getGuildName() {
        return guildName;
    }

    public String getPresidentUid() {
        return presidentUid;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("guildId", guildId);
        data.put("guildName", guildName);
        data.put("presidentUid", presidentUid);
        data.put("guildAvatar", guildAvatar);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // getLongValue yields 0 when guildId is absent, and the getString reads below leave their
        // fields null for missing keys, so a partial payload produces zeros or nulls rather than
        // an error.
        guildId = data.getLongValue("guildId");
        guildName = data.getString("guildName");
        presidentUid = data.getString("presidentUid");
        guildAvatar = data.getString("guildAvatar");
    }

    public void setGuildAvatar(String guildAvatar) {
        this.guildAvatar = guildAvatar;
    }

    public void setGuildId(long guildId) {
        this.guildId = guildId;
    }

    public void setGuildName(String guildName) {
        this.guildName = guildName;
    }

    public void setPresidentUid(String presidentUid) {
        this.presidentUid = presidentUid;
    }
}
