/*
 * Most tests go through openSheet. It seeds the backend with the Rose gift, a host's room and
 * seated users, signs in, enters the room and picks a gift in the sheet. The test then sends the
 * gift and checks both sides: the backend's balances, backpack and sent gifts, and the room's
 * views. Views are found by walking the tree: gift finds a visible TextView by text and optional
 * id, allTexts collects every text, and chat reads texts from the chat channel that RoomChatTest
 * finds. The sheet and other dialogs are fragments located by tag through find, which also
 * searches child fragment managers.
 */
package com.norroro.mobile.feature.room;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.lmlite.mobile.R;
import com.pelnemex.xchat_core.bean.RoomFunctionEnum;
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The room's gift sheet: a gift sent to a seated user costs its price, to everyone on mic the price for each, from the
 * backpack no gold; to the one highlighted seated member its price; too little gold asks to recharge; the room's rank lists the sender; a sent gift shows in the chat;
 * a lucky gift's win is noticed in the chat; a gift to everyone on mic flies to each and shows in the notice row; gifts
 * the owner received light up the owner's gift wall.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomGiftTest extends RoomTest {

    @Test
    public void giftToSeatUserCostsItsPrice() throws Exception {
        BackendState state = backend.state();
        // 100 coins against Rose's price of 10, with one user seated on seat 1.
        RoomFrameActivity frame = openSheet(state, 100);
        // The sheet lists the seated user's nick among its texts.
        assertTrue(allTexts(sheet(frame).requireView()).contains("Ana"));
        sheet(frame).requireView().findViewById(R.id.tv_send_gift).performClick();
        BackendState.Account me = state.accountByLoginKey("third:2:gift-guest");
        // Polls the backend's account object until the price has been taken.
        waitFor(() -> me.goldNum < 100);

        // The newest entry in the backend's sent gifts is the one just sent.
        BackendState.SentGift sent = state.sentGifts().get(state.sentGifts().size() - 1);
        assertEquals(state.accountByLoginKey("third:2:gift-seated").uid, sent.targetUid());
        assertEquals(me.uid, sent.uid());
        // 100 - 10 = 90.
        assertEquals(90.0, me.goldNum, 0);
    }

    @Test
    public void tooLittleGoldOpensTheChargeHint() throws Exception {
        BackendState state = backend.state();
        // 5 coins is below Rose's price of 10.
        RoomFrameActivity frame = openSheet(state, 5);
        sheet(frame).requireView().findViewById(R.id.tv_send_gift).performClick();
        // A fragment tagged charge is expected to open, searched through child fragment managers
        // too.
        waitFor(() -> find(frame.getSupportFragmentManager(), "charge") != null);
        assertNotNull(find(frame.getSupportFragmentManager(), "charge"));
        // The balance stays at 5: nothing was deducted.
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
        // The rank dialog must both exist and list the sender's nick, which openSheet sets to Leo.
        waitFor(() -> find(frame.getSupportFragmentManager(), "BroadcastGiftRankDialog") != null
                && allTexts(((DialogFragment) find(frame.getSupportFragmentManager(), "BroadcastGiftRankDialog")).requireView()).contains("Leo"));
        assertTrue(allTexts(((DialogFragment) find(frame.getSupportFragmentManager(), "BroadcastGiftRankDialog")).requireView()).contains("Leo"));
    }

    @Test
    public void giftToEveryoneOnMicCostsThePriceForEach() throws Exception {
        BackendState state = backend.state();
        // Bob takes seat 2 next to the user on seat 1; Rose is picked on page 1.
        RoomFrameActivity frame = openSheet(state, 100, "third:2:gift-all", 1, "Rose", "Bob");
        View sheet = sheet(frame).requireView();
        // View.NO_ID lets gift match a TextView reading All whatever its id.
        gift(sheet, "All", View.NO_ID).performClick();
        // Selecting All is taken as done once Bob's name shows in the text color 0xFFFFD54F.
        waitFor(() -> gift(sheet(frame).requireView(), "Bob", View.NO_ID) != null
                && gift(sheet(frame).requireView(), "Bob", View.NO_ID).getCurrentTextColor() == 0xFFFFD54F);
        sheet(frame).requireView().findViewById(R.id.tv_send_gift).performClick();
        BackendState.Account me = state.accountByLoginKey("third:2:gift-all");
        waitFor(() -> me.goldNum < 100);

        // Two recipients at 10 each: 100 - 2 × 10 = 80.
        assertEquals(80.0, me.goldNum, 0);
        List<BackendState.SentGift> sent = state.sentGifts();
        // Sets compare the targets of the last two sent gifts without relying on the order they
        // were recorded.
        assertEquals(Set.of(state.accountByLoginKey("third:2:gift-seated").uid, state.accountByLoginKey("third:2:gift-Bob").uid),
                Set.of(sent.get(sent.size() - 1).targetUid(), sent.get(sent.size() - 2).targetUid()));
    }

    @Test
    public void giftToOneOfTheSeatedGoesToTheHighlightedMember() throws Exception {
        BackendState state = backend.state();
        RoomFrameActivity frame = openSheet(state, 100, "third:2:gift-one", 1, "Rose", "Bob");
        // If the seated user's name already shows in the text color 0xFFFFD54F it is tapped first
        // and polled until it changes, so only Bob is left as the recipient.
        if (gift(sheet(frame).requireView(), "Ana", View.NO_ID).getCurrentTextColor() == 0xFFFFD54F) {
            gift(sheet(frame).requireView(), "Ana", View.NO_ID).performClick();
            waitFor(() -> gift(sheet(frame).requireView(), "Ana", View.NO_ID).getCurrentTextColor() != 0xFFFFD54F);
        }
        gift(sheet(frame).requireView(), "Bob", View.NO_ID).performClick();
        waitFor(() -> gift(sheet(frame).requireView(), "Bob", View.NO_ID).getCurrentTextColor() == 0xFFFFD54F);
        sheet(frame).requireView().findViewById(R.id.tv_send_gift).performClick();
        BackendState.Account me = state.accountByLoginKey("third:2:gift-one");
        waitFor(() -> me.goldNum < 100);

        // One recipient: 100 - 10 = 90.
        assertEquals(90.0, me.goldNum, 0);
        List<BackendState.SentGift> sent = state.sentGifts();
        assertEquals(state.accountByLoginKey("third:2:gift-Bob").uid, sent.get(sent.size() - 1).targetUid());
    }

    @Test
    public void backpackGiftIsSentFromTheBackpack() throws Exception {
        BackendState state = backend.state();
        // Star costs 30, and the account holds 3 of it in the backpack before the room opens.
        state.addGift(new BackendState.Gift(502, "Star", 2, 30));
        state.addToBackpack(state.loginOrCreate("third:2:gift-packer", 2).uid, 502, 3);
        // Star is picked on page 7 of the sheet.
        RoomFrameActivity frame = openSheet(state, 100, "third:2:gift-packer", 7, "Star");
        sheet(frame).requireView().findViewById(R.id.tv_send_gift).performClick();
        BackendState.Account me = state.accountByLoginKey("third:2:gift-packer");
        // Done once the backpack count of gift 502 drops below 3.
        waitFor(() -> state.backpack(me.uid).get(502) < 3);
        sheet(frame).dismiss();
        idle();
        // The gift button ignores a second tap within 500 ms of System.currentTimeMillis, which app code reads as real time.
        Thread.sleep(500);
        frame.findViewById(R.id.icon_room_send_gift).performClick();
        // The sheet is reopened so the backpack count is read afresh.
        waitFor(() -> sheet(frame) != null && sheet(frame).getView() != null);
        ((ViewPager2) sheet(frame).requireView().findViewById(R.id.gift_view)).setCurrentItem(7, false);
        waitFor(() -> texts(sheet(frame).requireView(), R.id.tv_gift_num).contains("x2"));

        // Sending from the backpack leaves the 100 coins untouched, and 3 - 1 = 2 remain.
        assertEquals(100.0, me.goldNum, 0);
        assertEquals(2, (int) state.backpack(me.uid).get(502));
        assertTrue(texts(sheet(frame).requireView(), R.id.tv_gift_num).contains("x2"));
    }

    @Test
    public void sentGiftShowsInTheChat() throws Exception {
        BackendState state = backend.state();
        RoomFrameActivity frame = openSheet(state, 100, "third:2:gift-flyer", 1, "Rose");
        waitFor(() -> RoomChatTest.channel(frame.getWindow().getDecorView()) != null);
        sheet(frame).requireView().findViewById(R.id.tv_send_gift).performClick();
        waitFor(() -> chat(frame, R.id.vip_exclusive_text_view).contains("Leo sent Ana Rose x1"));

        assertTrue(chat(frame, R.id.vip_exclusive_text_view).toString(), chat(frame, R.id.vip_exclusive_text_view).contains("Leo sent Ana Rose x1"));
    }

    @Test
    public void giftToEveryoneOnMicFliesToEachAndIsNoticed() throws Exception {
        BackendState state = backend.state();
        RoomFrameActivity frame = openSheet(state, 100, "third:2:gift-fly", 1, "Rose", "Bob");
        gift(sheet(frame).requireView(), "All", View.NO_ID).performClick();
        waitFor(() -> gift(sheet(frame).requireView(), "Bob", View.NO_ID) != null
                && gift(sheet(frame).requireView(), "Bob", View.NO_ID).getCurrentTextColor() == 0xFFFFD54F);
        List<View> flown = new ArrayList<>();
        ((ViewGroup) frame.findViewById(R.id.gift_view).findViewById(R.id.fl_gift_send)).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            public void onChildViewAdded(View parent, View child) { flown.add(child); }
            public void onChildViewRemoved(View parent, View child) { }
        });
        sheet(frame).requireView().findViewById(R.id.tv_send_gift).performClick();
        // Two flights, one for each recipient on mic.
        waitFor(() -> flown.size() == 2);

        assertEquals(2, flown.size());
        // The notice row under msg_container must show the sender's nick.
        assertTrue(texts(frame.findViewById(R.id.msg_container), R.id.tv_name).contains("Leo"));
    }

    @Test
    public void luckyGiftWinIsNoticedInTheChat() throws Exception {
        BackendState state = backend.state();
        state.addGift(new BackendState.Gift(503, "Clover", BackendState.LUCKY_GIFT_TYPE, 10));
        // A lucky proportion of 50 multiplies Clover's 10-coin price into the win.
        state.setLuckyProportions(50.0);
        // Clover is picked on page 2.
        RoomFrameActivity frame = openSheet(state, 100, "third:2:gift-lucky", 2, "Clover");
        waitFor(() -> RoomChatTest.channel(frame.getWindow().getDecorView()) != null);
        sheet(frame).requireView().findViewById(R.id.tv_send_gift).performClick();
        waitFor(() -> !chat(frame, R.id.lucky_gift_reward_notice_tip_text_view).isEmpty());

        // Exactly one notice line is shown, naming sender, multiple and gift.
        assertEquals(List.of("Congratulations to Leo: 50x reward from Clover"), chat(frame, R.id.lucky_gift_reward_notice_tip_text_view));
        // 100 - 10 + 50 × 10 = 590: the price is paid and the win is credited.
        assertEquals(590.0, state.accountByLoginKey("third:2:gift-lucky").goldNum, 0);
    }

    @Test
    public void giftsToTheOwnerLightUpTheOwnersGiftWall() throws Exception {
        BackendState state = backend.state();
        state.addGift(new BackendState.Gift(501, "Rose", 2, 10));
        BackendState.Account host = state.loginOrCreate("third:2:wall-host", 2);
        state.updateProfile(host.uid, Map.of("nick", "Mia"));
        BackendState.Account fan = state.loginOrCreate("third:2:wall-fan", 2);
        BackendState.Room room = state.openRoom(host.uid, 3, "Wall", "", 5);
        // The fan gets 1000 coins and sends 10 Roses to the host directly on the backend, before
        // any app screen opens.
        state.setBalances(fan.uid, 1000, 0);
        state.sendGift(fan.uid, room, List.of(host.uid), 501, 10);
        signIn("third:2:wall-guest");

        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, host.uid, 3));
        // openFunction must find and open the gift wall among the room's functions.
        assertTrue(openFunction(frame, RoomFunctionEnum.ROOM_GIFT_WALL));
        View wall = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(() -> texts(wall, R.id.gift_name_text_view).contains("Rose"));
        // The wall's name and tips texts are read in the same tree order, so the Rose index picks
        // the tips text of its own item.
        int rose = texts(wall, R.id.gift_name_text_view).indexOf("Rose");
        // 10 Roses received out of 10.
        assertEquals("10/10", texts(wall, R.id.tips_text_view).get(rose));
        // Only the prefix is checked; the total after the slash depends on the gifts the backend
        // knows.
        assertTrue(((TextView) wall.findViewById(R.id.tv_activated)).getText().toString().startsWith("Lit up: 1/"));
    }

    private static RoomFrameActivity openSheet(BackendState state, double gold) throws Exception {
        // Defaults to the gift-guest account, page 1 and Rose, with no extra seats.
        return openSheet(state, gold, "third:2:gift-guest", 1, "Rose");
    }

    /**
     * Enters a room with Ana (and the users named, on the next seats) seated as guestKey ("Leo"), opens the sheet from
     * the gift button and picks giftName on the page; Rose costs 10 coins.
     */
    private static RoomFrameActivity openSheet(BackendState state, double gold, String guestKey, int page, String giftName,
                                               String... alsoSeated) throws Exception {
        // Rose is added on every call with the same id 501 and price 10.
        state.addGift(new BackendState.Gift(501, "Rose", 2, 10));
        BackendState.Account host = state.loginOrCreate("third:2:gift-host", 2);
        BackendState.Account seated = state.loginOrCreate("third:2:gift-seated", 2);
        state.updateProfile(seated.uid, Map.of("nick", "Ana", "avatar", "http://img.invalid/ana.png"));
        BackendState.Room room = state.openRoom(host.uid, 3, "Gifts", "", 5);
        state.enterRoom(room, seated.uid, "");
        state.takeSeat(room, 1, seated.uid);
        // Extra users take seats from 2 upward, after the seated user on seat 1.
        for (int i = 0; i < alsoSeated.length; i++) {
            BackendState.Account other = state.loginOrCreate("third:2:gift-" + alsoSeated[i], 2);
            state.updateProfile(other.uid, Map.of("nick", alsoSeated[i], "avatar", "http://img.invalid/other.png"));
            state.enterRoom(room, other.uid, "");
            state.takeSeat(room, i + 2, other.uid);
        }
        BackendState.Account me = signIn(guestKey);
        // Sets the signed-in account's gold to the given amount and its second balance to 0.
        state.setBalances(me.uid, gold, 0);
        state.updateProfile(me.uid, Map.of("nick", "Leo"));

        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, host.uid, 3));
        // Waits until the seat area shows the seated user's nick, so the seats are loaded before
        // the gift button is tapped.
        waitFor(() -> texts(frame.findViewById(R.id.micro_container), R.id.vip_exclusive_text_view).contains("Ana"));
        frame.findViewById(R.id.icon_room_send_gift).performClick();
        waitFor(() -> sheet(frame) != null && sheet(frame).getView() != null);
        String noRecent = frame.getString(R.string.s_1620_no_gifts_used_recently);
        // The sheet's first page counts as loaded once either the no-recent text or the gift's
        // name appears.
        waitFor(() -> allTexts(sheet(frame).requireView()).contains(noRecent) || gift(sheet(frame).requireView(), giftName, R.id.tv_gift_name) != null);
        ((ViewPager2) sheet(frame).requireView().findViewById(R.id.gift_view)).setCurrentItem(page, false);
        waitFor(() -> gift(sheet(frame).requireView(), giftName, R.id.tv_gift_name) != null);
        ((View) gift(sheet(frame).requireView(), giftName, R.id.tv_gift_name).getParent()).performClick();
        idle();
        return frame;
    }

    private static List<String> chat(RoomFrameActivity frame, int id) {
        // Texts with the given id inside the chat channel that RoomChatTest.channel finds in the
        // window.
        return texts(RoomChatTest.channel(frame.getWindow().getDecorView()), id);
    }

    private static DialogFragment sheet(RoomFrameActivity frame) {
        return (DialogFragment) find(frame.getSupportFragmentManager(), "NewGiftDialog");
    }

    private static Fragment find(FragmentManager manager, String tag) {
        // Tries the manager's own tag lookup first, then each fragment's child manager
        // depth-first, stopping at the first match.
        Fragment found = manager.findFragmentByTag(tag);
        for (int i = 0; found == null && i < manager.getFragments().size(); i++) {
            found = find(manager.getFragments().get(i).getChildFragmentManager(), tag);
        }
        return found;
    }

    /** The shown TextView (of the id, or any with NO_ID) under view whose text is name. */
    private static TextView gift(View view, String name, int id) {
        // Only the view's own visibility is checked, so a visible TextView under a hidden parent
        // can still match.
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && (id == View.NO_ID || view.getId() == id)
                && name.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = gift(((ViewGroup) view).getChildAt(i), name, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static List<String> allTexts(View view) {
        List<String> texts = new ArrayList<>();
        // Collects every TextView's text in pre-order, hidden or not.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(allTexts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
