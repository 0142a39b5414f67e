/*
 * Carries a family group invite card: the group id as a long and the family name and logo as
 * strings. packData writes them to a JSON object, and parseData reads them back under the same
 * keys tid, familyName and familyLogo.
 */
package com.pelnemex.xchat_core.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * Chat card inviting a user to a family's group chat: the family's name and logo and the group id.
 */
public class NimInviteGroupAttachment extends CustomAttachment {
    private long tid;
    private String familyName;
    private String familyLogo;

    public NimInviteGroupAttachment(int first, int second) {
        super(first, second);
    }

    public long getTid() {
        return tid;
    }

    public void setTid(long tid) {
        this.tid = tid;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public String getFamilyLogo() {
        return familyLogo;
    }

    public void setFamilyLogo(String familyLogo) {
        this.familyLogo = familyLogo;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("tid", tid);
        data.put("familyName", familyName);
        data.put("familyLogo", familyLogo);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // tid is read as a long to match the long that packData writes, while the name and logo
        // are read as strings.
        tid = containsKeyLong(data, "tid");
        familyName = containsKeyString(data, "familyName");
        familyLogo = containsKeyString(data, "familyLogo");
    }
}
