/*
 * Puts a text message from the robot account, addressed to the signed-in user, into the NIM client
 * as these tests run it. StrangerListActivity is then opened, and the test taps the row whose
 * description is that text. The tap must start SystemNoticeActivity, and its list must show the
 * same text as its only item. Finally the strangers screen is paused, stopped and destroyed
 * through its controller, and must end up destroyed.
 */
package com.norroro.mobile.feature.old.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lmlite.mobile.R;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.norroro.mobile.BackendTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The strangers' chats screen lists the chats of the NIM stand-in; the system-notice chat opens the notices. */
@RunWith(RobolectricTestRunner.class)
public class StrangerListActivityTest extends BackendTest {

    @Test
    public void strangerChatIsListedAndTheNoticeChatOpensTheNoticesThenTheListCloses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String me = String.valueOf(signIn("third:2:lists-me").uid);
        // The user's account is added first and the robot's next. The message is sent after both
        // are added, and the user's account is added again after the send.
        NIMClient.addAccount(me);
        NIMClient.addAccount(NimUIKit.getRobotUid());
        // The message is addressed to the signed-in user's id as a P2P text. The false argument is
        // passed as given.
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage(me, SessionTypeEnum.P2P, "Your badge arrived"), false);
        NIMClient.addAccount(me);

        StrangerListActivity.start(Robolectric.buildActivity(Activity.class).setup().get());
        // The controller is kept so the screen's lifecycle can be driven to destroy at the end.
        ActivityController<StrangerListActivity> screen = Robolectric.buildActivity(StrangerListActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        StrangerListActivity strangers = screen.get();
        RecyclerView list = strangers.findViewById(R.id.rv_base_list);
        // The test polls here for at most 40 rounds, until the list has its first row.
        for (int i = 0; i < 40 && list.getChildCount() == 0; i++) {
            idle();
        }
        // The row is located by its description text, so other chats listed before it do not
        // matter. The index is the row's position among the laid-out children.
        int row = texts(list, R.id.description_text_view).indexOf("Your badge arrived");
        list.getChildAt(row).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SystemNoticeActivity.class.getName(), next.getComponent().getClassName());

        SystemNoticeActivity notices = Robolectric.buildActivity(SystemNoticeActivity.class, next).setup().get();
        idle();
        // The notices screen must list exactly the one text sent above.
        assertEquals(List.of("Your badge arrived"), texts(notices.findViewById(R.id.a), R.id.tv_content_text_system_message_item));

        // The lifecycle runs through pause, stop and destroy in order, and isDestroyed then
        // confirms that the screen was torn down.
        screen.pause().stop().destroy();
        assertTrue(strangers.isDestroyed());
    }
}
