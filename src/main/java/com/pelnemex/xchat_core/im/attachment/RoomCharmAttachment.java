/*
 * Maps member uids, which arrive as JSON keys, to their RoomCharmInfo under latestCharm;
 * AttachmentFactory builds it for first 100031.
 */
package com.pelnemex.xchat_core.im.attachment;

import com.alibaba.fastjson.JSONObject;
import com.pelnemex.xchat_core.bean.RoomCharmInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 房间麦上魅力值变化, data 为 {"latestCharm": {uid: {"value": n, "hatUrl": "..."}}}
 */
public class RoomCharmAttachment extends IMCustomAttachment {

    /**
     * Null until parseData runs, and in that state packData writes a null latestCharm.
     */
    private Map<String, RoomCharmInfo> latestCharm;

    public RoomCharmAttachment(int first, int second) {
        super(first, second);
    }

    public Map<String, RoomCharmInfo> getLatestCharm() {
        return latestCharm;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("latestCharm", latestCharm);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Reset on each parse and left empty when latestCharm is missing.
        latestCharm = new HashMap<>();
        JSONObject charm = data != null ? data.getJSONObject("latestCharm") : null;
        if (charm == null) {
            return;
        }
        // Each uid is converted on its own; a uid whose value is null is skipped, so the map can
        // hold fewer uids than the message.
        for (String uid : charm.keySet()) {
            JSONObject info = charm.getJSONObject(uid);
            if (info != null) {
                latestCharm.put(uid, info.toJavaObject(RoomCharmInfo.class));
            }
        }
    }
}
