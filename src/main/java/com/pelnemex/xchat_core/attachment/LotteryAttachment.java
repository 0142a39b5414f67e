package com.pelnemex.xchat_core.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * Chat message of a lottery win (custom type 13); its data is handed on as it came to the
 * LotteryCallback clients.
 */
public class LotteryAttachment extends CustomAttachment {
    private JSONObject lotteryInfo;

    public LotteryAttachment(int first, int second) {
        super(first, second);
    }

    public JSONObject getLotteryInfo() {
        return lotteryInfo;
    }

    @Override
    protected JSONObject packData() {
        return lotteryInfo;
    }

    @Override
    protected void parseData(JSONObject data) {
        lotteryInfo = data;
    }
}
