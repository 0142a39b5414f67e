/*
 * Carries a list of OnlineMemberInfo under the key onlineMembers; AttachmentFactory builds it for
 * first 100030. packData and parseData use the same key, so the list survives toJson followed by
 * parseAttachment.
 */
package com.pelnemex.xchat_core.im.attachment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelnemex.xchat_core.bean.OnlineMemberInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间在线观众列表, data 为 {"onlineMembers": [...]}
 */
public class OnlineMemberAttachment extends IMCustomAttachment {
    public static final int CUSTOM_MSG_ONLINE_MEMBER = 100030;

    private List<OnlineMemberInfo> onlineMembers = new ArrayList<>();

    /**
     * The no-argument form sets both first and second to 100030.
     */
    public OnlineMemberAttachment() {
        super(CUSTOM_MSG_ONLINE_MEMBER, CUSTOM_MSG_ONLINE_MEMBER);
    }

    public OnlineMemberAttachment(int first, int second) {
        super(first, second);
    }

    public List<OnlineMemberInfo> getOnlineMembers() {
        return onlineMembers;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("onlineMembers", JSON.toJSON(onlineMembers));
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // A new list is made on each parse. A missing array leaves the list empty rather than
        // null, so callers can iterate over it without a check.
        onlineMembers = new ArrayList<>();
        JSONArray array = data != null ? data.getJSONArray("onlineMembers") : null;
        if (array != null) {
            onlineMembers.addAll(array.toJavaList(OnlineMemberInfo.class));
        }
    }
}
