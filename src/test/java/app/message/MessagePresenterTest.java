/*
 * Drives the app from its splash screen through a token login and checks that a NIM message from
 * another account raises the main screen's unread badge to one.
 */
package app.message;

import android.app.Application;
import android.os.Looper;

import com.lmlite.mobile.R;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.norroro.mobile.feature.old.activity.MainActivity;
import com.norroro.mobile.feature.old.activity.SplashActivity;
import com.norroro.mobile.widget.MainRedPointTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

import account.user.LoginApi;
import core.ServiceLocator;
import start.AppStart;
import com.norroro.mobile.BackendTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** IM from the start: the app's login logs in to NIM, and a message from another account reaches the main screen's badge. */
@RunWith(RobolectricTestRunner.class)
public class MessagePresenterTest extends BackendTest {

    @Test
    public void messageFromAnotherAccountShowsOnTheUnreadBadge() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The Application must already be the UI kit's context, which shows the app's startup ran
        // before any activity is built.
        assertSame("NimStartup.init did not run", app, NimUIKit.getContext());
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash must start another activity within eight seconds of app time; null here means
        // the startup flow stopped.
        assertNotNull(AppStart.runUntilNextActivity(app, Duration.ofSeconds(8)));

        // What the login screen does with a third-party sign-in (SelectedLoginModeFragment.handleLogin).
        LoginApi loginApi = ServiceLocator.getCore(LoginApi.class);
        loginApi.loginWithToken("google-user-7", "google-token-7", 1);
        // Idles up to 80 rounds until there is a ticket and NIM's current account equals the
        // login's uid; the assertion below checks only the account.
        for (int i = 0; i < 80 && (loginApi.getTicket2().isEmpty()
                || !String.valueOf(loginApi.getUid2()).equals(NIMClient.currentAccount())); i++) {
            idle();
        }
        String me = String.valueOf(loginApi.getUid2());
        assertEquals("the app's account is not logged in to NIM", me, NIMClient.currentAccount());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Another account on this process sends to the app's account, which then is the current one again.
        NIMClient.addAccount("90001");
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage(me, SessionTypeEnum.P2P, "hi"), false);
        // Back on the app's account, the message arrives for the current account, and the idle
        // below runs its callbacks on the main looper before the badge is read.
        NIMClient.addAccount(me);
        shadowOf(Looper.getMainLooper()).idle();

        // msgNum is private in MainRedPointTab, so reflection reads the count the tab holds: one
        // message sent, one unread.
        Field msgNum = MainRedPointTab.class.getDeclaredField("msgNum");
        msgNum.setAccessible(true);
        assertEquals(1, msgNum.getInt(main.findViewById(R.id.main_msg_tab)));
    }
}
