/*
 * Checks that the blacklist screen lists blocked users by the nick the backend holds for them, and
 * that a long press followed by confirming removes one entry. The user signs in, logs in to IM,
 * and blocks two accounts through FriendService before the screen opens. The test then waits until
 * the first row is bound. Removal must show both in the IM SDK's blacklist and in the screen's
 * adapter data.
 */
package com.norroro.mobile.feature.old.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lmlite.mobile.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.Map;

import dimens.NimConfigRegistry;
import com.norroro.mobile.BackendTest;

import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;

/** The blacklist screen of a signed-in user: the IM blacklist, named from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BlackListActivityTest extends BackendTest {

    /**
     * Creates an account for the nick, or reuses one with that key, and stores the nick in its
     * profile. The uid is returned as a string because the IM blacklist holds account ids as
     * strings.
     */
    private static String user(String nick) {
        BackendState.Account account = backend.state().loginOrCreate("third:2:" + nick, 2);
        backend.state().updateProfile(account.uid, Map.of("nick", nick));
        return String.valueOf(account.uid);
    }

    @Test
    public void listsTheBlacklistAndALongPressRemovesOne() throws Exception {
        // Signed in on an earlier run (stored account and ticket), logged in to IM as the app does.
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:blacklist-owner");
        // Logs in to IM with the uid string and the access token from NimConfigRegistry, so the
        // FriendService calls below act for this user.
        NIMClient.getService(AuthService.class).login(new LoginInfo(String.valueOf(me.uid), NimConfigRegistry.getAccountInfo().getAccess_token()));
        FriendService friends = NIMClient.getService(FriendService.class);
        String spammer = user("Spammer");
        String troll = user("Troll");
        // The blocking order matters: Spammer is added first and is expected at adapter position
        // 0.
        friends.addToBlackList(spammer);
        friends.addToBlackList(troll);

        BlackListActivity blackList = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        RecyclerView list = blackList.findViewById(R.id.rv_base_list);
        TextView first = null;
        // The row holder is null until the RecyclerView has laid out position 0. The loop keeps
        // polling until the holder exists and its name reads "Spammer".
        for (int i = 0; i < 80 && (first == null || !"Spammer".contentEquals(first.getText())); i++) {
            idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
            first = row == null ? null : row.itemView.findViewById(R.id.tv_userName);
        }
        assertEquals("Spammer", String.valueOf(first.getText()));
        // The list holds both blocked users.
        assertEquals(2, list.getAdapter().getItemCount());

        // A long press on the first row opens a confirmation dialog, and the next line confirms it
        // through the latest dialog's window.
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        ShadowDialog.getLatestDialog().getWindow().findViewById(R.id.dt_confirm).performClick();
        idle();
        // After removing Spammer, only Troll is left, both in the SDK and in the list's data.
        assertEquals(Collections.singletonList(troll), friends.getBlackList());
        assertEquals(Collections.singletonList(troll), blackList.adapter.getData());
    }
}
