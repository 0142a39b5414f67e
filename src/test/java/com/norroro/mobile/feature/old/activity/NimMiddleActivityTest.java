/*
 * Checks what NimMiddleActivity starts when it is built with the notification intent the IM SDK
 * delivers. It runs two cases on one Application, a plain P2P text message and then a custom
 * message carrying an OpenRoomNotiAttachment. After each build the test reads the next started
 * activity from the shared queue. The text message must start the SDK's P2P chat screen for the
 * sender and finish the entrance. The room notice must start RoomFrameActivity with the
 * attachment's uid and a room type of 3.
 */
package com.norroro.mobile.feature.old.activity;

import android.app.Application;
import android.content.Intent;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.norroro.mobile.BackendTest;
import com.norroro.mobile.feature.room.RoomFrameActivity;
import com.pelnemex.xchat_core.attachment.OpenRoomNotiAttachment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tapping an IM notification: the entrance opens the one-to-one chat, or the room a room notice names. */
@RunWith(RobolectricTestRunner.class)
public class NimMiddleActivityTest extends BackendTest {

    @Test
    public void chatNotificationOpensTheChatAndRoomNoticeOpensTheRoom() throws Exception {
        // Adding one to the signed-in uid gives an id that differs from the user's own. Only its
        // decimal string is used, as the message's session account.
        long friend = signIn("third:2:notified").uid + 1;
        Application app = RuntimeEnvironment.getApplication();
        NimMiddleActivity entrance = Robolectric.buildActivity(NimMiddleActivity.class,
                notification(MessageBuilder.createTextMessage(String.valueOf(friend), SessionTypeEnum.P2P, "hi"))).setup().get();
        Intent chat = shadowOf(app).getNextStartedActivity();
        // The chat screen is matched by its class-name string, so the assertion depends only on
        // the name the entrance puts in the intent.
        assertEquals("com.netease.nim.uikit.session.activity.P2PMessageActivity", chat.getComponent().getClassName());
        assertEquals(String.valueOf(friend), chat.getStringExtra("account"));
        assertTrue(entrance.isFinishing());

        // The uid set on the next line is the one the started room intent must carry as ROOM_UID.
        // The constructor's two numbers are passed exactly as given.
        OpenRoomNotiAttachment opened = new OpenRoomNotiAttachment(6, 61);
        opened.setUid(friend);
        Robolectric.buildActivity(NimMiddleActivity.class,
                notification(MessageBuilder.createCustomMessage(String.valueOf(friend), SessionTypeEnum.P2P, opened))).setup();
        // Reading the queue right after this build means the room intent is the next one started
        // after the chat intent taken above.
        Intent room = shadowOf(app).getNextStartedActivity();
        assertEquals(RoomFrameActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(friend, room.getLongExtra("ROOM_UID", 0));
        assertEquals(3, room.getIntExtra("ROOM_TYPE", 0));
    }

    /** The intent the IM SDK hands its notification entrance: the notified messages. */
    private static Intent notification(IMMessage message) {
        // The list is wrapped in an ArrayList so that Intent's Serializable putExtra overload
        // applies. A List-typed value would not match that overload. The entrance reads the
        // notified messages from this extra key.
        return new Intent().putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", new ArrayList<>(List.of(message)));
    }
}
