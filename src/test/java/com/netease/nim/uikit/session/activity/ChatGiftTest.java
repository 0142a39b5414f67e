/*
 * Drives gift cards in a one-to-one chat against the test backend's state. In the first test the
 * signed-in account sends a backpack gift from the gift sheet; afterwards the backend holds one
 * fewer of it, the gold balance is unchanged and a card addressed to the partner is recorded. In
 * the second, a card already sent to the account is tapped: the first tap only opens the
 * voice-reply dialog, and once the backend has a reply a second tap claims it. Helpers start the
 * main screen, open the chat and poll with idle rounds.
 */
package com.netease.nim.uikit.session.activity;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.lmlite.mobile.R;
import com.netease.nim.uikit.session.activity.dialog.AudioRecordDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.norroro.mobile.BackendTest;
import com.norroro.mobile.feature.old.activity.MainActivity;
import com.pelnemex.xchat_core.attachment.NimGiveGiftAttachment;
import com.pelnemex.xchat_core.bean.GiftReceiveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import app.config.UserInfoService;
import core.ServiceLocator;
import prefs.AppPrefs;
import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Gifts in a one-to-one chat: a backpack gift goes to the partner as a card; claiming a card asks for a voice reply first. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "sandbox.own.chatgift")
public class ChatGiftTest extends BackendTest {

    @Test
    public void backpackGiftGoesToThePartnerAsACard() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendState state = backend.state();
        state.addGift(new BackendState.Gift(600, "Bell", 2, 20));
        state.addGift(new BackendState.Gift(601, "Ring", 2, 50));
        BackendState.Account me = signIn("third:2:card-giver");
        // Gold is set to 100 so the end can show that sending from the backpack leaves it at 100.
        state.setBalances(me.uid, 100, 0);
        long partner = state.loginOrCreate("third:2:card-taker", 2).uid;
        // Two Rings in the backpack; one is left after the send.
        state.addToBackpack(me.uid, 601, 2);
        // Partner first, then the app's account, which stays the current one.
        NIMClient.addAccount(String.valueOf(partner));
        NIMClient.addAccount(String.valueOf(me.uid));
        startMainScreen(app);

        P2PMessageActivity chat = open(app, partner);
        ArrayList<View> found = new ArrayList<>();
        // The send-gift action is found by its content description, and the first match is
        // clicked.
        chat.findViewById(R.id.actionsLayout).findViewsWithText(found, app.getString(R.string.s_send_gift), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        waitFor(() -> sheet(chat) != null && sheet(chat).getView() != null);
        String noRecent = app.getString(R.string.s_1620_no_gifts_used_recently);
        // The first page shows the no-recent-gifts text, so seeing it means the sheet has loaded.
        waitFor(() -> texts(sheet(chat).requireView(), View.NO_ID).contains(noRecent));
        ((ViewPager2) sheet(chat).requireView().findViewById(R.id.gift_view)).setCurrentItem(1, false);
        // After moving to page 1, waits until Ring is among the gift names shown.
        waitFor(() -> texts(sheet(chat).requireView(), R.id.tv_gift_name).contains("Ring"));
        ArrayList<View> ring = new ArrayList<>();
        sheet(chat).requireView().findViewsWithText(ring, "Ring", View.FIND_VIEWS_WITH_TEXT);
        ((View) ring.get(0).getParent()).performClick();
        // The click went to the Ring text's parent, the whole gift cell; the idle lets the
        // selection settle before sending.
        idle();
        sheet(chat).requireView().findViewById(R.id.tv_send_gift).performClick();
        String waiting = app.getString(R.string.s_looking_forward_to_her_response);
        // The waiting-for-her-response tip in the message list shows the card went out.
        waitFor(() -> texts(chat.findViewById(R.id.messageListView), R.id.tv_tips).contains(waiting));

        assertTrue(texts(chat.findViewById(R.id.messageListView), R.id.tv_tips).contains(waiting));
        // Backpack 2 minus 1 sent leaves 1; gold stays at 100; the card the backend keeps under
        // 1001 names the partner as receiver.
        assertEquals(1, (int) state.backpack(me.uid).get(601));
        assertEquals(100.0, me.goldNum, 0);
        assertEquals(partner, state.giftCard(1001).toUid);
    }

    @Test
    public void claimingACardAsksForAVoiceReplyFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendState state = backend.state();
        state.addGift(new BackendState.Gift(602, "Crown", 2, 80));
        long giver = state.loginOrCreate("third:2:card-sender", 2).uid;
        // The giver owns one Crown, so the backend can send it as a card below.
        state.addToBackpack(giver, 602, 1);
        BackendState.Account me = signIn("third:2:card-claimer");
        // sendGiftCard answers with sendUuid as a string; it is parsed to a long to look the card
        // up later.
        long uuid = Long.parseLong(state.sendGiftCard(giver, me.uid, 602, 1).get("sendUuid").getAsString());
        // The card carries the giver, the uuid and one Crown, matching the card the backend holds.
        NimGiveGiftAttachment card = new NimGiveGiftAttachment(34, 70);
        card.setUid(String.valueOf(giver));
        card.setSendUuid(String.valueOf(uuid));
        GiftReceiveInfo info = new GiftReceiveInfo();
        info.setGiftId(602);
        info.setGiftNum(1);
        card.setGiftReceiveInfo(info);
        NIMClient.addAccount(String.valueOf(me.uid));
        // The giver becomes current to send the card, then the app's account again so the card
        // arrives for it.
        NIMClient.addAccount(String.valueOf(giver));
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createCustomMessage(String.valueOf(me.uid), SessionTypeEnum.P2P, card), false);
        NIMClient.addAccount(String.valueOf(me.uid));

        startMainScreen(app);
        P2PMessageActivity chat = open(app, giver);
        // First tap on the card's give button, before any voice reply exists.
        chat.findViewById(R.id.messageListView).findViewById(R.id.iv_btn_give).performClick();
        waitFor(() -> recordDialog(chat) != null && recordDialog(chat).getView() != null);
        assertNotNull(recordDialog(chat));
        // The card stays unclaimed while the dialog is open.
        assertFalse(state.giftCard(uuid).claimed);

        // The voice reply the dialog sends (/chat/gift/fromUid); then the claim goes through.
        state.recordVoiceReply(me.uid, giver);
        // The dialog is closed and the queue idled before the second tap.
        recordDialog(chat).dismiss();
        idle();
        chat.findViewById(R.id.messageListView).findViewById(R.id.iv_btn_give).performClick();
        // With the reply recorded, the second tap must lead the backend to mark the card claimed.
        waitFor(() -> state.giftCard(uuid).claimed);

        assertTrue(state.giftCard(uuid).claimed);
        // The claimed Crown is now the only one in the app's account's backpack.
        assertEquals(1, (int) state.backpack(me.uid).get(602));
    }

    /** The main screen, where the app loads its config and the own profile. */
    private static void startMainScreen(Application app) throws InterruptedException {
        // Builds the main screen, then idles while it keeps starting activities, dropping one
        // recorded intent per round.
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        while (shadowOf(app).getNextStartedActivity() != null) {
            idle();
        }
        // Waits until the own profile is loaded and the cpGiftId preference is no longer empty.
        waitFor(() -> ServiceLocator.getCore(UserInfoService.class).getSelfUserInfo() != null && !AppPrefs.getString("cpGiftId").isEmpty());
    }

    private static P2PMessageActivity open(Application app, long partner) throws InterruptedException {
        // start only records the intent; the chat activity is built from it.
        P2PMessageActivity.start(app, String.valueOf(partner), null, null);
        P2PMessageActivity chat = Robolectric.buildActivity(P2PMessageActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        idle();
        return chat;
    }

    private static DialogFragment sheet(P2PMessageActivity chat) {
        // Null until the gift sheet has been shown under the NewGiftDialog tag.
        return (DialogFragment) chat.getSupportFragmentManager().findFragmentByTag("NewGiftDialog");
    }

    private static AudioRecordDialog recordDialog(P2PMessageActivity chat) {
        // The voice dialog is found by type: the first AudioRecordDialog among the fragments, or
        // null.
        for (Fragment fragment : chat.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AudioRecordDialog) {
                return (AudioRecordDialog) fragment;
            }
        }
        return null;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives up silently after 100 rounds; the step or assertion that follows then fails
        // instead.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            idle();
        }
    }
}
