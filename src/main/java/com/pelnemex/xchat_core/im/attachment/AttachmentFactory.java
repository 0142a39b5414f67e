package com.pelnemex.xchat_core.im.attachment;

import android.util.SparseArray;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelnemex.xchat_core.attachment.CustomFullServiceAttachment;
import com.pelnemex.xchat_core.attachment.LuckyGiftRewardNoticeMsgAttachment;
import com.pelnemex.xchat_core.attachment.RoomLuckyGiftAttachment;

/**
 * Turns the "custom" text of a room message ({"first": type, "second": subtype, "data": {...}})
 * into its attachment class, chosen by first. The table holds the types whose class the room
 * screens check for (first 36 apply to mic, 55 light up, 100020 couple mic-up animation,
 * 100038/100039/100040 red package, 105 floating text). Any other type becomes a plain {@link IMCustomAttachment} that still
 * carries its first and second.
 */
public final class AttachmentFactory {

    private interface Creator {
        IMCustomAttachment create(int first, int second);
    }

    private static final SparseArray<Creator> CREATORS = new SparseArray<>();

    static {
        CREATORS.put(FaceAttachment.CUSTOM_MSG_FACE, FaceAttachment::new);
        CREATORS.put(OnlineMemberAttachment.CUSTOM_MSG_ONLINE_MEMBER, OnlineMemberAttachment::new);
        CREATORS.put(2, RoomTipAttachment::new);
        CREATORS.put(GiftAttachment.CUSTOM_MSG_GIFT, GiftAttachment::new);
        CREATORS.put(GiftAttachment.CUSTOM_MSG_ALL_MIC_GIFT, GiftAttachment::new);
        CREATORS.put(8, RoomQueueMsgAttachment::new);
        CREATORS.put(31, BurstGiftAttachment::new);
        CREATORS.put(32, RoomLuckyBagAttachment::new);
        CREATORS.put(52, RoomRedPackageFinishAttachment::new);
        CREATORS.put(36, ApplyUpperMicroAttachment::new);
        CREATORS.put(55, LightUpRoomAttachment::new);
        CREATORS.put(100020, LoverUpMicAnimAttachment::new);
        CREATORS.put(100038, RoomRedPackageAttachment::new);
        CREATORS.put(100039, RoomRedPackageAttachment::new);
        CREATORS.put(100040, RoomRedPackageAttachment::new);
        CREATORS.put(105, TextMsgFloatingAttachment::new);
        CREATORS.put(4, RoomRuleAttachment::new);
        CREATORS.put(60, CustomFullServiceAttachment::new);
        CREATORS.put(999, LuckyGiftRewardNoticeMsgAttachment::new);
        CREATORS.put(100022, RoomTurntableAttachment::new);
        CREATORS.put(100025, RoomTurntableAttachment::new);
        CREATORS.put(100027, RoomTurntableAttachment::new);
        CREATORS.put(100028, RoomTurntableAttachment::new);
        CREATORS.put(10012, AudioRoomPkAttachment::new);
        CREATORS.put(10014, AudioRoomPkAttachment::new);
        CREATORS.put(10016, AudioRoomPkAttachment::new);
        CREATORS.put(115, RoomLuckyGiftAttachment::new);
        CREATORS.put(100031, RoomCharmAttachment::new);
    }

    private AttachmentFactory() {
    }

    /**
     * The attachment in json, or null when json is empty or is not a JSON object. "data" may come
     * as an object or as JSON text; without it the attachment reads an empty object.
     */
    public static IMCustomAttachment parseAttachment(String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            JSONObject object = JSON.parseObject(json);
            if (object == null) {
                return null;
            }
            int first = object.getIntValue("first");
            int second = object.getIntValue("second");
            Creator creator = CREATORS.get(first);
            IMCustomAttachment attachment = creator != null
                    ? creator.create(first, second)
                    : new IMCustomAttachment(first, second);
            JSONObject data = null;
            Object rawData = object.get("data");
            if (rawData instanceof JSONObject) {
                data = (JSONObject) rawData;
            } else if (rawData instanceof String && !((String) rawData).isEmpty()) {
                data = JSON.parseObject((String) rawData);
            }
            attachment.parseData(data != null ? data : new JSONObject());
            return attachment;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
