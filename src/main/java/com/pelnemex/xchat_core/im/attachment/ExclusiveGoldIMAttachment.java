/*
 * Carries the notice that the sweet whisper feature opened, with gold amounts for the male guest,
 * the female guest and the matchmaker, plus a toast text. packData nests these and txtColor under
 * "params" beside "msg", and parseData reads the same keys back, with the amounts as longs.
 */
package com.pelnemex.xchat_core.im.attachment;

import com.alibaba.fastjson.JSONObject;
import com.pelnemex.erban.libcommon.utils.StringUtils;

/**
 * 甜蜜密语开启消息
 */
public class ExclusiveGoldIMAttachment extends IMCustomAttachment {

    private String msg;
    private long maleGuestGold;
    private long matchmakerGain;
    private long femaleGuestGold;
    private String toast;
    private String txtColor;

    /**
     * Package-private, so it is built only from within this package.
     */
    ExclusiveGoldIMAttachment(int first, int second) {
        super(first, second);
    }

    public long getFemaleGuestGold() {
        return femaleGuestGold;
    }

    public long getMaleGuestGold() {
        return maleGuestGold;
    }

    public long getMatchmakerGain() {
        return matchmakerGain;
    }

    public String getToast() {
        return toast;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("msg", msg);
        JSONObject params = new JSONObject();
        params.put("maleGuestGold", maleGuestGold);
        params.put("femaleGuestGold", femaleGuestGold);
        params.put("matchmakerGain", matchmakerGain);
        params.put("toast", toast);
        params.put("txtColor", txtColor);
        data.put("params", params);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        msg = containsKeyString(data, "msg");
        // params is read as a string only to test whether it is present. If it is empty, none of
        // the five params fields are assigned, and they keep their prior values, which start at 0
        // or null.
        String params = containsKeyString(data, "params");
        if (StringUtils.isNotEmpty(params)) {
            JSONObject paramsObject = data.getJSONObject("params");
            maleGuestGold = containsKeyLong(paramsObject, "maleGuestGold");
            matchmakerGain = containsKeyLong(paramsObject, "matchmakerGain");
            femaleGuestGold = containsKeyLong(paramsObject, "femaleGuestGold");
            toast = containsKeyString(paramsObject, "toast");
            txtColor = containsKeyString(paramsObject, "txtColor");
        }
    }
}
