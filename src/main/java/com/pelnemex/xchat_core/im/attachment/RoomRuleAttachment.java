/*
 * Carries the room's rule text under the key "rule". The class has no setter, so rule is filled
 * only by parseData, and packData on a freshly built attachment puts a null rule.
 */
package com.pelnemex.xchat_core.im.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * Room rules (first 4), shown in the public chat.
 */
public class RoomRuleAttachment extends IMCustomAttachment {

    private String rule;

    public RoomRuleAttachment(int first, int second) {
        super(first, second);
    }

    public String getRule() {
        return rule;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("rule", rule);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        rule = containsKeyString(data, "rule");
    }
}
