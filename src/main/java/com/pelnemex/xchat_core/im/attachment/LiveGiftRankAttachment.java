/*
 * Carries a message and a list of rank strings. packData nests the list under params.avatarList as
 * JSON-encoded text, and parseData reverses this by reading that text and decoding it with
 * parseRankList.
 */
package com.pelnemex.xchat_core.im.attachment;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.reflect.TypeToken;
import com.pelnemex.erban.libcommon.utils.StringUtils;
import json.JsonUtils;

import java.util.List;

public class LiveGiftRankAttachment extends IMCustomAttachment {
    private String msg;
    private List<String> rankInfos;

    public LiveGiftRankAttachment(int first, int second) {
        super(first, second);
    }

    /**
     * Decodes a JSON array of strings; returns null for empty input, or prints the stack trace and
     * returns null when decoding throws.
     */
    private List<String> parseRankList (String info) {
        if (StringUtils.isNotEmpty(info)) {
            try {
                java.lang.reflect.Type type = new TypeToken<List<String>>() {}.getType();
                return JsonUtils.fromJson(info, type);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 获取排行信息，如果无排行，返回null。
     */
    public List<String> getRankInfos() {
        return rankInfos;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data =  new JSONObject();
        data.put("msg", msg);

        JSONObject params =  new JSONObject();
        // The list is stored as a string, not as a JSON array, which is why parseData reads
        // avatarList as a string before decoding it.
        params.put("avatarList", JsonUtils.toJson(rankInfos));
        data.put("params", params);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        msg = containsKeyString(data, "msg");
        String params = containsKeyString(data, "params");
        // If params or avatarList is missing, the method returns early and rankInfos keeps its
        // previous value, which is null on a fresh instance.
        if (StringUtils.isEmpty(params)) {
            return;
        }

        JSONObject paramsObj = data.getJSONObject("params");
        String userArrString = containsKeyString(paramsObj, "avatarList");
        if (StringUtils.isEmpty(userArrString)) {
            return;
        }

        rankInfos = parseRankList(userArrString);
    }

}
