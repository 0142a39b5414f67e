/*
 * Builds the room's play tip and suggestion screens directly after entering a room, so they work
 * on that room's data. The owner's play tip is loaded, edited and saved to the room's playInfo
 * setting. A guest's suggestion is refused while empty and then stored as one feedback entry.
 */
package com.norroro.mobile.feature.room;

import android.app.Activity;
import android.widget.EditText;

import com.lmlite.mobile.R;
import com.norroro.mobile.feature.room.common.activity.RoomPlayTipActivity;
import com.norroro.mobile.feature.room.common.activity.RoomSuggestActivity;
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher;
import com.pelnemex.xchat_core.components.AvRoomDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The room's play tip and suggestion pages (nothing in the app opens them yet), built over an entered room. */
@RunWith(RobolectricTestRunner.class)
public class RoomTipAndSuggestTest extends RoomTest {

    @Test
    public void ownerSeesAndSavesThePlayTip() throws Exception {
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:tip-owner");
        BackendState.Room room = state.openRoom(me.uid, 3, "Tip Room", "", 5);
        // Seeding playInfo before entering makes the tip screen's text field start with it.
        state.roomSettings(room).addProperty("playInfo", "Sing one song each");
        enter(main -> VoiceChatRoomLauncher.startRoom(main, me.uid, 3));
        waitFor(() -> AvRoomDataManager.getInstance().getRoomInfo() != null);

        // Built without an intent, the tip screen shows and saves the playInfo of the room the app
        // entered.
        Activity tip = Robolectric.buildActivity(RoomPlayTipActivity.class).setup().get();
        EditText text = tip.findViewById(R.id.et_room_play);
        assertEquals("Sing one song each", text.getText().toString());
        text.setText("Tell a story, then pass the mic");
        tip.findViewById(R.id.dt_save).performClick();
        waitFor(tip::isFinishing);
        assertEquals("Tell a story, then pass the mic", state.roomSettings(room).get("playInfo").getAsString());
        assertTrue(tip.isFinishing());
    }

    @Test
    public void aSuggestionIsSentAndAnEmptyOneRefused() throws Exception {
        BackendState state = backend.state();
        // The host exists only on the backend, and the signed-in user is the guest, so the
        // feedback is recorded under the guest's uid.
        BackendState.Account host = state.loginOrCreate("third:2:suggest-host", 2);
        state.openRoom(host.uid, 3, "Suggest Room", "", 5);
        BackendState.Account me = signIn("third:2:suggest-guest");
        enter(main -> VoiceChatRoomLauncher.startRoom(main, host.uid, 3));

        Activity page = Robolectric.buildActivity(RoomSuggestActivity.class).setup().get();
        // Confirming with an empty field shows the please-tell-us toast and records nothing.
        page.findViewById(R.id.tv_confirm).performClick();
        idle();
        assertEquals(page.getString(R.string.s_please_tell_us_your_suggestion), ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.et_suggest)).setText("More seats please");
        page.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> !state.feedbacks().isEmpty());
        // Exactly one feedback is expected, holding the guest's uid, the typed text and an empty
        // third field.
        assertEquals(List.of(new BackendState.Feedback(me.uid, "More seats please", "")), state.feedbacks());
    }
}
