/*
 * Checks the room profile card end to end. The test seeds a host, a levelled room, a gift and four
 * fans' gifts in BackendState, then signs in a viewer and enters the room. It finds the toolbar
 * inside the detail fragment, taps its avatar, and reads the card's dialog window for the level,
 * the owner's nick and its image count. Finally it taps follow and checks the result on the
 * backend. The two helpers walk the view tree recursively from any root.
 */
package com.norroro.mobile.feature.room;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lmlite.mobile.R;
import com.norroro.mobile.feature.room.common.view.RoomToolbarView;
import com.norroro.mobile.feature.room.voicechat.fragment.AudioRoomDetailFragment;
import com.norroro.mobile.feature.room.voicechat.lever.RoomProfileDialog;
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher;
import com.pelnemex.xchat_core.components.AvRoomDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The room's profile card, opened from the room's toolbar, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: the room owner an earlier test class left in AvRoomDataManager stays out.
@Config(instrumentedPackages = "sandbox.own.profile")
public class RoomProfileTest extends RoomTest {

    @Test
    public void theCardShowsLevelOwnerAndTopThreeContributorsAndFollowsTheOwner() throws Exception {
        BackendState state = backend.state();
        BackendState.Account host = state.loginOrCreate("third:2:profile-host", 2);
        state.updateProfile(host.uid, Map.of("nick", "Hana"));
        BackendState.Room room = state.openRoom(host.uid, 3, "Profile Room", "", 5);
        state.setRoomLevel(room, 25);
        state.addGift(new BackendState.Gift(601, "Star", 2, 10));
        // Fan i sends gift 601 with i as the last argument, from 1 to 4, so the four sends differ
        // and one fan falls outside the top three.
        for (int i = 1; i <= 4; i++) {
            BackendState.Account fan = state.loginOrCreate("third:2:profile-fan" + i, 2);
            state.setBalances(fan.uid, 100, 0);
            state.sendGift(fan.uid, room, List.of(host.uid), 601, i);
        }
        BackendState.Account me = signIn("third:2:profile-me");
        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, host.uid, 3));
        AudioRoomDetailFragment detail = (AudioRoomDetailFragment) frame.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // Both checks are needed. AvRoomDataManager is a shared singleton, so its room info must
        // carry this room's id, and the toolbar must already be in the fragment's view before the
        // tap.
        waitFor(() -> AvRoomDataManager.getInstance().getRoomInfo() != null && AvRoomDataManager.getInstance().getRoomInfo().getRoomId() == room.roomId
                && detail.getView() != null && toolbar(detail.getView()) != null);

        toolbar(detail.getView()).findViewById(R.id.iv_avatar).performClick();
        // The card is added to the detail fragment's child fragment manager under the tag
        // RoomProfileDialog, not to the activity's.
        waitFor(() -> detail.getChildFragmentManager().findFragmentByTag("RoomProfileDialog") != null);
        RoomProfileDialog card = (RoomProfileDialog) detail.getChildFragmentManager().findFragmentByTag("RoomProfileDialog");
        View screen = card.requireDialog().getWindow().getDecorView();
        // The card's content is Compose, so text is looked up from the dialog window's decor view
        // once a compose root exists there.
        waitFor(() -> composeRoot(screen) != null && composeShows(screen, "Lv.25"));
        assertTrue(composeShows(screen, "Lv.25"));
        assertTrue(composeShows(screen, "Hana"));
        // the room cover, the owner's avatar and the first three of the four contributors
        assertEquals(5, imageViews(screen));

        clickCompose(screen, frame.getString(R.string.s_follow));
        // The follow is checked on the backend: the host's profile as seen by the viewer must
        // report isAttention true.
        waitFor(() -> state.profile(host.uid, me.uid).get("isAttention").getAsBoolean());
        assertTrue(state.profile(host.uid, me.uid).get("isAttention").getAsBoolean());
    }

    /**
     * Depth-first search for the first RoomToolbarView at or below view. A view that is not a
     * ViewGroup skips the loop, and null comes back when no branch holds a toolbar.
     */
    private static View toolbar(View view) {
        if (view instanceof RoomToolbarView) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = toolbar(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Counts view itself when it is an ImageView, plus every ImageView below it, recursing through
     * each ViewGroup child.
     */
    private static int imageViews(View view) {
        int count = view instanceof ImageView ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            count += imageViews(((ViewGroup) view).getChildAt(i));
        }
        return count;
    }
}
