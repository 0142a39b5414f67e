/*
 * Wraps one GiftReceiveInfo as the whole data object, with no key of its own around it;
 * AttachmentFactory builds it for first 3 and first 12.
 */
package com.pelnemex.xchat_core.im.attachment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelnemex.xchat_core.bean.GiftReceiveInfo;

/**
 * 房间送礼消息: 3 送给一个人, 12 全麦送; data 为 GiftReceiveInfo
 */
public class GiftAttachment extends IMCustomAttachment {
    public static final int CUSTOM_MSG_GIFT = 3;
    public static final int CUSTOM_MSG_ALL_MIC_GIFT = 12;

    private GiftReceiveInfo giftReceiveInfo;

    /**
     * The no-argument form sets both first and second to 3.
     */
    public GiftAttachment() {
        super(CUSTOM_MSG_GIFT, CUSTOM_MSG_GIFT);
    }

    public GiftAttachment(int first, int second) {
        super(first, second);
    }

    public GiftReceiveInfo getGiftReceiveInfo() {
        return giftReceiveInfo;
    }

    public void setGiftReceiveInfo(GiftReceiveInfo giftReceiveInfo) {
        this.giftReceiveInfo = giftReceiveInfo;
    }

    @Override
    protected JSONObject packData() {
        return giftReceiveInfo != null ? (JSONObject) JSON.toJSON(giftReceiveInfo) : null;
    }

    @Override
    protected void parseData(JSONObject data) {
        // An empty object, which the factory passes when data is missing, gives a null info; a
        // null info then writes no data key in toJson.
        giftReceiveInfo = data != null && !data.isEmpty() ? data.toJavaObject(GiftReceiveInfo.class) : null;
    }
}
