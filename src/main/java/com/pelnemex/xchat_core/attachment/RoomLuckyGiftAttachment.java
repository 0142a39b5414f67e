package com.pelnemex.xchat_core.attachment;

import com.alibaba.fastjson.JSONObject;
import com.pelnemex.xchat_core.bean.LuckyGiftMessage;
import com.pelnemex.xchat_core.im.attachment.IMCustomAttachment;

/**
 * A lucky-gift win: second 1 is a win in this room, second 2 one announced from another room.
 * The data object is the win itself.
 */
public class RoomLuckyGiftAttachment extends IMCustomAttachment {

    private LuckyGiftMessage luckyGiftMessage;

    public RoomLuckyGiftAttachment(int first, int second) {
        super(first, second);
    }

    public LuckyGiftMessage getLuckyGiftMessage() {
        return luckyGiftMessage;
    }

    @Override
    protected JSONObject packData() {
        return luckyGiftMessage != null ? (JSONObject) JSONObject.toJSON(luckyGiftMessage) : new JSONObject();
    }

    @Override
    protected void parseData(JSONObject data) {
        luckyGiftMessage = data.toJavaObject(LuckyGiftMessage.class);
    }
}
