/*
 * Checks lucky bags end to end, with the room screen under Robolectric and an in-process backend
 * whose BackendState the tests both seed and inspect. Each test puts accounts, rooms and balances
 * straight into state, signs in the viewer and enters the room through VoiceChatRoomLauncher. It
 * then acts either through views and dialogs or through raw HTTP calls made as another account,
 * and uses waitFor until the UI or state shows the change. The asserts read both sides: the
 * backend's bag records and balances, and the views or the activities the app starts.
 */
package com.norroro.mobile.feature.room;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lmlite.mobile.R;
import com.norroro.mobile.feature.room.common.activity.RoomRedPackageDetailRecordActivity;
import com.norroro.mobile.feature.room.common.activity.RoomRedPackageListActivity;
import com.norroro.mobile.feature.room.common.dialog.RedPackageReceiveKtDialog;
import com.norroro.mobile.feature.room.common.dialog.RedPackageResultDialogFactory;
import com.norroro.mobile.feature.room.common.view.SelectItemView;
import com.norroro.mobile.feature.room.voicechat.fragment.AudioRoomDetailFragment;
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher;
import com.pelnemex.xchat_core.bean.RoomFuncInfo;
import com.pelnemex.xchat_core.bean.RoomFunctionEnum;
import com.pelnemex.xchat_core.components.AvRoomDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Red packets: one sent from the room menu's dialog is paid from the sender's coins and comes back to the room as its lucky bag;
 * a member opens the room's bag, gets a share and sees it in the bag's record; a world bag sent in another room shows here,
 * is taken and listed; a room bag's last share taken by another member takes the bag off the room. */
@RunWith(RobolectricTestRunner.class)
public class RoomLuckyBagTest extends RoomTest {

    @Test
    public void sentLuckyBagIsPaidAndReachesTheRoom() throws Exception {
        // state is the backend's shared model. The app's requests act on it, and its objects are
        // read again after the app has acted, so the balance and bag asserted at the end show what
        // the app's own calls did.
        BackendState state = backend.state();
        BackendState.Account host = state.loginOrCreate("third:2:bag-host", 2);
        BackendState.Room room = state.openRoom(host.uid, 3, "Bags", "", 5);
        BackendState.Account me = signIn("third:2:bag-guest");
        // This is the balance the payment is taken from. The last assert expects exactly 20000
        // minus the amount the selector showed.
        state.setBalances(me.uid, 20000, 0);

        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, host.uid, 3));
        AudioRoomDetailFragment detail = (AudioRoomDetailFragment) frame.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // Calling the delegate picks the red-package function without going through the menu's
        // views. The test then waits for the fragment tagged "f0" and uses it as the send page.
        detail.getFunctionDelegate().onFunctionSelected(new RoomFuncInfo(RoomFunctionEnum.ROOM_RED_PACKAGE));
        waitFor(() -> frame.getSupportFragmentManager().findFragmentByTag("f0") != null);
        Fragment page = frame.getSupportFragmentManager().findFragmentByTag("f0");
        // The amount and count come from the selectors' current values rather than constants, so
        // the test follows the page's defaults. For example, a coin selector showing "1000" gives
        // coins = 1000 and an expected balance of 19000.
        long coins = Long.parseLong(((SelectItemView) page.requireView().findViewById(R.id.coin_selector)).get_selectItemData());
        int count = Integer.parseInt(((SelectItemView) page.requireView().findViewById(R.id.count_selector)).get_selectItemData());
        page.requireView().findViewById(R.id.btn_send).performClick();
        // A nonzero red-package id in the shared room info is the sign that the send went through
        // and the room now knows its bag.
        waitFor(() -> AvRoomDataManager.getInstance().getRoomInfo().getRedPkgId() != 0);

        // The room's open bag must match the selected total and share count, and its id must be
        // the one the client holds.
        BackendState.LuckyBag bag = state.openLuckyBag(room.roomId);
        assertNotNull(bag);
        assertEquals(coins, bag.totalGold);
        assertEquals(count, bag.bagNum);
        // The delta of 0 makes the double comparison exact.
        assertEquals(20000 - coins, me.goldNum, 0);
        assertEquals(bag.id, AvRoomDataManager.getInstance().getRoomInfo().getRedPkgId());
    }

    @Test
    public void memberOpensTheLuckyBagAndSeesItsRecord() throws Exception {
        BackendState state = backend.state();
        BackendState.Account host = state.loginOrCreate("third:2:bag-owner", 2);
        BackendState.Room room = state.openRoom(host.uid, 3, "Bags", "", 5);
        state.setBalances(host.uid, 1000, 0);
        // The host puts 1000 coins into a ROOM bag of 4 shares. The share expected below, 250, is
        // 1000 / 4.
        BackendState.LuckyBag bag = state.sendLuckyBag(host.uid, room, "ROOM", 1000, 4);
        BackendState.Account me = signIn("third:2:bag-taker");
        // "Tom" is the nick the record screen must list.
        state.updateProfile(me.uid, Map.of("nick", "Tom"));

        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, host.uid, 3));
        View luckyBag = frame.findViewById(R.id.rp_view);
        // The bag view gets its click listener only once the room's bag is loaded, and
        // performClick on a view with no listener does nothing.
        waitFor(luckyBag::hasOnClickListeners);
        // The tap shows the receive dialog, and its R.id.g button then takes a share.
        luckyBag.performClick();
        ((RedPackageReceiveKtDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.g).performClick();
        // The result dialog becoming the latest dialog marks the grab as done.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof RedPackageResultDialogFactory);

        // grabs maps each taker's uid to the coins that taker got.
        assertEquals(250L, (long) bag.grabs.get(me.uid));
        RedPackageResultDialogFactory result = (RedPackageResultDialogFactory) ShadowDialog.getLatestDialog();
        assertEquals("250", ((TextView) result.findViewById(R.id.f)).getText().toString());
        // The same id g on the result dialog starts the record screen. Robolectric only records
        // the started intent, so the test builds the activity from it.
        result.findViewById(R.id.g).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RoomRedPackageDetailRecordActivity record = Robolectric.buildActivity(RoomRedPackageDetailRecordActivity.class, next).setup().get();
        // The record rows load asynchronously. texts collects every tv_nick on screen, and the
        // assert message prints them if Tom is missing.
        waitFor(() -> texts(record.getWindow().getDecorView(), R.id.tv_nick).contains("Tom"));
        assertTrue(texts(record.getWindow().getDecorView(), R.id.tv_nick).toString(), texts(record.getWindow().getDecorView(), R.id.tv_nick).contains("Tom"));
    }

    @Test
    public void worldLuckyBagFromAnotherRoomIsTakenHereAndListed() throws Exception {
        BackendState state = backend.state();
        BackendState.Account sender = state.loginOrCreate("third:2:world-sender", 2);
        BackendState.Room elsewhere = state.openRoom(sender.uid, 3, "Elsewhere", "", 5);
        state.setBalances(sender.uid, 1000, 0);
        state.updateProfile(sender.uid, Map.of("nick", "Ann"));
        BackendState.Account host = state.loginOrCreate("third:2:world-host", 2);
        BackendState.Room here = state.openRoom(host.uid, 3, "Here", "", 5);
        BackendState.Account me = signIn("third:2:world-taker");
        state.updateProfile(me.uid, Map.of("nick", "Tom"));
        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, host.uid, 3));
        // The wait covers both room membership and a non-null chat channel, so the world bag's
        // notice has a list to arrive in.
        waitFor(() -> here.members.contains(me.uid) && RoomChatTest.channel(frame.getWindow().getDecorView()) != null);

        // The sender's ticket authenticates a raw HTTP call, so the bag is created in the other
        // room the way a separate client would create it. The bag is ALL type, 1000 coins in one
        // share.
        String ticket = state.issueTicket(sender, true);
        new OkHttpClient().newCall(new Request.Builder().url(backend.url() + "/room/lucky/bag/create?ticket=" + ticket
                + "&roomId=" + elsewhere.roomId + "&bagType=ALL&totalGold=1000&bagNum=1").build()).execute().close();
        // The bag lives in the other room's state, yet this room's bag view must offer it.
        BackendState.LuckyBag bag = state.openLuckyBag(elsewhere.roomId);
        View luckyBag = frame.findViewById(R.id.rp_view);
        // The view must be both visible and clickable before the tap.
        waitFor(() -> luckyBag.getVisibility() == View.VISIBLE && luckyBag.hasOnClickListeners());
        luckyBag.performClick();
        ((RedPackageReceiveKtDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.g).performClick();
        // With a single share, one grab empties the bag and the view is hidden. The taker then
        // holds all 1000 coins.
        waitFor(() -> luckyBag.getVisibility() == View.GONE);
        assertEquals(1000L, (long) bag.grabs.get(me.uid));
        assertEquals(View.GONE, luckyBag.getVisibility());

        // The chat notice text is create_lucky_bag_tips filled with the sender's nick. Tapping
        // that notice starts the bag list.
        String tipText = frame.getString(R.string.create_lucky_bag_tips, "Ann");
        waitFor(() -> RoomModerationTest.find(frame.getWindow().getDecorView(), tipText) != null);
        RoomModerationTest.find(frame.getWindow().getDecorView(), tipText).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RoomRedPackageListActivity list = Robolectric.buildActivity(RoomRedPackageListActivity.class, next).setup().get();
        // The list is built from the intent the notice started and must name Tom among the takers.
        waitFor(() -> texts(list.getWindow().getDecorView(), R.id.nickname_text_view).contains("Tom"));
        assertTrue(texts(list.getWindow().getDecorView(), R.id.nickname_text_view).contains("Tom"));
    }

    @Test
    public void roomLuckyBagAllTakenByAnotherMemberLeavesTheRoom() throws Exception {
        BackendState state = backend.state();
        BackendState.Account host = state.loginOrCreate("third:2:bag-end-host", 2);
        BackendState.Room room = state.openRoom(host.uid, 3, "Bags", "", 5);
        state.setBalances(host.uid, 1000, 0);
        // One share means a single grab by another account empties the bag.
        BackendState.LuckyBag bag = state.sendLuckyBag(host.uid, room, "ROOM", 1000, 1);
        BackendState.Account other = state.loginOrCreate("third:2:bag-end-other", 2);
        // The viewer is a third account, neither the host nor the one who grabs.
        signIn("third:2:bag-end-me");
        RoomFrameActivity frame = enter(main -> VoiceChatRoomLauncher.startRoom(main, host.uid, 3));
        View luckyBag = frame.findViewById(R.id.rp_view);
        waitFor(luckyBag::hasOnClickListeners);

        // The grab is made over HTTP as other, outside the app. The room view must react to the
        // backend alone.
        new OkHttpClient().newCall(new Request.Builder().url(backend.url() + "/room/lucky/bag/grab?ticket=" + state.issueTicket(other, true)
                + "&roomId=" + room.roomId + "&luckyBagsId=" + bag.id).build()).execute().close();
        // The bag view is hidden once its last share is gone.
        waitFor(() -> luckyBag.getVisibility() == View.GONE);
        assertEquals(1000L, (long) bag.grabs.get(other.uid));
        assertEquals(View.GONE, luckyBag.getVisibility());
    }
}
