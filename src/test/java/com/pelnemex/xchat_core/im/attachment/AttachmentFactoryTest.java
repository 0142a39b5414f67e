/*
 * AttachmentFactory.parseAttachment takes JSON text with first, second and data fields. The first
 * test feeds each known first value with second 5 and empty data, and checks the class made and
 * that both numbers are kept. Several values share a class, and 77 comes back as the base
 * IMCustomAttachment. The second test shows that data given as escaped JSON text parses like an
 * object, and that text which isn't JSON gives null.
 */
package com.pelnemex.xchat_core.im.attachment;

import com.pelnemex.xchat_core.attachment.CustomFullServiceAttachment;
import com.pelnemex.xchat_core.attachment.LuckyGiftRewardNoticeMsgAttachment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static java.util.Map.entry;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** A room message's "custom" text parses into the attachment of its type, with its data. */
@RunWith(RobolectricTestRunner.class)
public class AttachmentFactoryTest {

    @Test
    public void eachKnownTypeParsesIntoItsAttachment() {
        // Map.ofEntries rejects duplicate keys, so each first value is listed once.
        Map<Integer, Class<?>> types = Map.ofEntries(entry(9, FaceAttachment.class),
                entry(100030, OnlineMemberAttachment.class), entry(2, RoomTipAttachment.class),
                entry(3, GiftAttachment.class), entry(12, GiftAttachment.class), entry(8, RoomQueueMsgAttachment.class),
                entry(31, BurstGiftAttachment.class), entry(32, RoomLuckyBagAttachment.class),
                entry(52, RoomRedPackageFinishAttachment.class), entry(36, ApplyUpperMicroAttachment.class),
                entry(55, LightUpRoomAttachment.class), entry(100020, LoverUpMicAnimAttachment.class),
                entry(100038, RoomRedPackageAttachment.class), entry(100039, RoomRedPackageAttachment.class),
                entry(4, RoomRuleAttachment.class), entry(60, CustomFullServiceAttachment.class),
                entry(999, LuckyGiftRewardNoticeMsgAttachment.class), entry(100022, RoomTurntableAttachment.class),
                entry(100025, RoomTurntableAttachment.class), entry(100027, RoomTurntableAttachment.class),
                entry(100028, RoomTurntableAttachment.class), entry(10012, AudioRoomPkAttachment.class),
                entry(10014, AudioRoomPkAttachment.class), entry(10016, AudioRoomPkAttachment.class),
                entry(77, IMCustomAttachment.class));
        types.forEach((first, type) -> {
            IMCustomAttachment attachment = AttachmentFactory.parseAttachment("{\"first\":" + first + ",\"second\":5,\"data\":{}}");
            // The first value is the failure message, naming the type that failed.
            assertEquals(String.valueOf(first), type, attachment.getClass());
            // The numbers are kept even for 77, which has no class of its own.
            assertEquals(first.intValue(), attachment.getFirst());
            assertEquals(5, attachment.getSecond());
        });
    }

    @Test
    public void dataComesAsAnObjectOrAsJsonText() {
        GiftAttachment gift = (GiftAttachment) AttachmentFactory.parseAttachment(
                "{\"first\":3,\"second\":3,\"data\":\"{\\\"uid\\\":7,\\\"giftId\\\":12,\\\"giftNum\\\":3}\"}");
        assertEquals(7, gift.getGiftReceiveInfo().getUid());
        assertEquals(12, gift.getGiftReceiveInfo().getGiftId());
        assertEquals(3, gift.getGiftReceiveInfo().getGiftNum());
        assertNull(AttachmentFactory.parseAttachment("not json"));
        // Empty text also gives null rather than an exception.
        assertNull(AttachmentFactory.parseAttachment(""));
    }
}
