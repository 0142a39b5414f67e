/*
 * Seeds a room with a host, an admin and a guest in BackendState, signs in a fourth account and
 * enters. It then opens the member list and checks which adapter each uid lands in and the header
 * name. fragment waits for a tagged fragment to appear, and uids turns rows into uids in order so
 * lists compare by position.
 */
package com.norroro.mobile.feature.room;

import androidx.fragment.app.Fragment;

import com.norroro.mobile.feature.old.fragment.OnlineUserFragment;
import com.lmlite.mobile.R;
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher;
import com.pelnemex.xchat_core.bean.OnlineChatMember;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;

/** The room's member list (tv_online_num): the owner and admins in its header, the audience below. */
@RunWith(RobolectricTestRunner.class)
public class RoomMembersTest extends RoomTest {

    @Test
    public void theListShowsTheOwnerAndAdminsAboveTheAudience() throws Exception {
        BackendState state = backend.state();
        BackendState.Account host = state.loginOrCreate("third:2:members-host", 2);
        state.updateProfile(host.uid, Map.of("nick", "Hana"));
        BackendState.Room room = state.openRoom(host.uid, 3, "Members Room", "", 5);
        // The host also enters its own room, yet the asserts show it only as the header name, in
        // neither adapter.
        state.enterRoom(room, host.uid, "");
        BackendState.Account admin = state.loginOrCreate("third:2:members-admin", 2);
        state.updateProfile(admin.uid, Map.of("nick", "Ada"));
        state.enterRoom(room, admin.uid, "");
        // Ada is marked admin after entering and is expected only in adminAdapter.
        state.markAdmin(room, admin.uid, true);
        BackendState.Account guest = state.loginOrCreate("third:2:members-guest", 2);
        state.updateProfile(guest.uid, Map.of("nick", "Gina"));
        state.enterRoom(room, guest.uid, "");
        BackendState.Account me = signIn("third:2:members-me");

        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, host.uid, 3));
        waitFor(() -> room.members.contains(me.uid));
        frame.findViewById(R.id.tv_online_num).performClick();
        // "f1" is the tag the member page has in the frame's fragment manager.
        OnlineUserFragment list = (OnlineUserFragment) fragment(frame, "f1");
        // The wait lasts until both adapters reach their final sizes: two audience rows (guest,
        // me) and one admin.
        waitFor(() -> list.adapter != null && list.adapter.getData().size() == 2 && list.adminAdapter.getData().size() == 1);
        // The expected order is guest then me, the order in which they entered.
        assertEquals(List.of(guest.uid, me.uid), uids(list.adapter.getData()));
        assertEquals(List.of(admin.uid), uids(list.adminAdapter.getData()));
        assertEquals("Hana", list.binding.memberName.getText().toString());
    }

    /**
     * The fragment is added asynchronously after the click, so the helper polls before reading it.
     */
    private static Fragment fragment(RoomFrameActivity frame, String tag) throws InterruptedException {
        waitFor(() -> frame.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return frame.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Keeps the list order so that List.equals compares by position.
     */
    private static List<Long> uids(List<OnlineChatMember> members) {
        List<Long> uids = new ArrayList<>();
        for (OnlineChatMember member : members) {
            uids.add(member.getUid());
        }
        return uids;
    }
}
