package com.pelnemex.xchat_core.im.attachment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelnemex.xchat_core.bean.TurntableDetails;

/**
 * Lucky turntable notice (first 100022 opened, 100025 ended, 100027/100028 won): the turntable's
 * details as they were when the notice was sent.
 */
public class RoomTurntableAttachment extends IMCustomAttachment {

    private TurntableDetails turntableDetails;

    public RoomTurntableAttachment(int first, int second) {
        super(first, second);
    }

    public TurntableDetails getTurntableDetails() {
        return turntableDetails;
    }

    @Override
    protected JSONObject packData() {
        return turntableDetails != null ? (JSONObject) JSON.toJSON(turntableDetails) : null;
    }

    @Override
    protected void parseData(JSONObject data) {
        turntableDetails = data != null && !data.isEmpty() ? data.toJavaObject(TurntableDetails.class) : null;
    }
}
