package com.norroro.mobile.feature.room;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.lmlite.mobile.R;
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The room's gift sheet: a gift sent to a seated user costs its price; too little gold asks to recharge; the room's rank lists the sender. */
@RunWith(RobolectricTestRunner.class)
public class RoomGiftTest extends RoomTest {

    @Test
    public void giftToSeatUserCostsItsPrice() throws Exception {
        BackendState state = backend.state();
        RoomFrameActivity frame = openSheet(state, 100);
        assertTrue(allTexts(sheet(frame).requireView()).contains("Ana"));
        sheet(frame).requireView().findViewById(R.id.tv_send_gift).performClick();
        BackendState.Account me = state.accountByLoginKey("third:2:gift-guest");
        waitFor(() -> me.goldNum < 100);

        BackendState.SentGift sent = state.sentGifts().get(state.sentGifts().size() - 1);
        assertEquals(state.accountByLoginKey("third:2:gift-seated").uid, sent.targetUid());
        assertEquals(me.uid, sent.uid());
        assertEquals(90.0, me.goldNum, 0);
    }

    @Test
    public void tooLittleGoldOpensTheChargeHint() throws Exception {
        BackendState state = backend.state();
        RoomFrameActivity frame = openSheet(state, 5);
        sheet(frame).requireView().findViewById(R.id.tv_send_gift).performClick();
        waitFor(() -> find(frame.getSupportFragmentManager(), "charge") != null);
        assertNotNull(find(frame.getSupportFragmentManager(), "charge"));
        assertEquals(5.0, state.accountByLoginKey("third:2:gift-guest").goldNum, 0);
    }

    @Test
    public void roomRankListsTheSendersByGold() throws Exception {
        BackendState state = backend.state();
        RoomFrameActivity frame = openSheet(state, 100);
        sheet(frame).requireView().findViewById(R.id.tv_send_gift).performClick();
        waitFor(() -> state.accountByLoginKey("third:2:gift-guest").goldNum < 100);
        sheet(frame).dismiss();
        frame.findViewById(R.id.gold_income_rank_scroll_numeric_text_view).performClick();
        waitFor(() -> find(frame.getSupportFragmentManager(), "BroadcastGiftRankDialog") != null
                && allTexts(((DialogFragment) find(frame.getSupportFragmentManager(), "BroadcastGiftRankDialog")).requireView()).contains("Leo"));
        assertTrue(allTexts(((DialogFragment) find(frame.getSupportFragmentManager(), "BroadcastGiftRankDialog")).requireView()).contains("Leo"));
    }

    /** Enters a room with Ana seated, opens the sheet from the gift button and picks the 10-coin Rose. */
    private static RoomFrameActivity openSheet(BackendState state, double gold) throws Exception {
        state.addGift(new BackendState.Gift(501, "Rose", 2, 10));
        BackendState.Account host = state.loginOrCreate("third:2:gift-host", 2);
        BackendState.Account seated = state.loginOrCreate("third:2:gift-seated", 2);
        state.updateProfile(seated.uid, Map.of("nick", "Ana", "avatar", "http://img.invalid/ana.png"));
        BackendState.Room room = state.openRoom(host.uid, 3, "Gifts", "", 5);
        state.enterRoom(room, seated.uid, "");
        state.takeSeat(room, 1, seated.uid);
        BackendState.Account me = signIn("third:2:gift-guest");
        state.setBalances(me.uid, gold, 0);
        state.updateProfile(me.uid, Map.of("nick", "Leo"));

        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, host.uid, 3));
        waitFor(() -> texts(frame.findViewById(R.id.micro_container), R.id.vip_exclusive_text_view).contains("Ana"));
        frame.findViewById(R.id.icon_room_send_gift).performClick();
        waitFor(() -> sheet(frame) != null && sheet(frame).getView() != null);
        ((ViewPager2) sheet(frame).requireView().findViewById(R.id.gift_view)).setCurrentItem(1, false);
        waitFor(() -> rose(sheet(frame).requireView()) != null);
        ((View) rose(sheet(frame).requireView()).getParent()).performClick();
        idle();
        return frame;
    }

    private static DialogFragment sheet(RoomFrameActivity frame) {
        return (DialogFragment) find(frame.getSupportFragmentManager(), "NewGiftDialog");
    }

    private static Fragment find(FragmentManager manager, String tag) {
        Fragment found = manager.findFragmentByTag(tag);
        for (int i = 0; found == null && i < manager.getFragments().size(); i++) {
            found = find(manager.getFragments().get(i).getChildFragmentManager(), tag);
        }
        return found;
    }

    private static TextView rose(View view) {
        if (view instanceof TextView && view.getId() == R.id.tv_gift_name && "Rose".contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = rose(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static List<String> allTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(allTexts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
