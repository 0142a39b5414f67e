/*
 * Walks the whole flow of buying a mall ride for a friend. The backend gets a giver with a
 * balance, two mutual follows and one product; the friend is registered on IM alongside the giver,
 * and an observer collects every message that arrives. From the mall list, the Send bar opens the
 * friend list, a search by the friend's ID narrows it to one row, and two confirm dialogs complete
 * the purchase. The test then checks the balance, the days each account holds the item, the single
 * chat card received, and that a chat screen is started. Most waits are loops of up to 80 idle
 * steps on a visible condition.
 */
package com.norroro.mobile.feature.dressupmall.friend;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lmlite.mobile.R;
import com.netease.nim.uikit.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.norroro.mobile.BackendTest;
import com.norroro.mobile.feature.dressupmall.second.DressUpMallSecondActivity;
import com.pelnemex.xchat_core.attachment.DressUpAttachment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.config.UserInfoService;
import core.ServiceLocator;
import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sending a mall ride to a friend found by ID, against the backend stand-in and the NIM stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DressUpFriendListActivityTest extends BackendTest {

    @Test
    public void rideBoughtForAFriendFoundByIdGoesToTheFriendWithACardInTheChat() throws Exception {
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:mall-giver");
        BackendState.Account mia = state.loginOrCreate("third:2:mall-mia", 2);
        BackendState.Account zed = state.loginOrCreate("third:2:mall-zed", 2);
        state.updateProfile(me.uid, Map.of("nick", "Giver", "avatar", "giver.png"));
        state.updateProfile(mia.uid, Map.of("nick", "Mia"));
        state.updateProfile(zed.uid, Map.of("nick", "Zed"));
        // Follows in both directions make each of the two accounts a friend, which is why the
        // friend list shows 2 rows.
        for (long friend : new long[]{mia.uid, zed.uid}) {
            state.follow(me.uid, friend, true);
            state.follow(friend, me.uid, true);
        }
        // The balance starts at 100 and reads 70 after the purchase below.
        state.setBalances(me.uid, 100, 0);
        state.addMallProduct(new BackendState.MallProduct(2, 41, "Dragon", 10));
        // Mia's app is logged in to IM on this process too; the giver's account is the current one.
        NIMClient.addAccount(String.valueOf(mia.uid));
        // The giver is added last, so the giver is the acting IM account.
        NIMClient.addAccount(String.valueOf(me.uid));
        List<IMMessage> received = new ArrayList<>();
        // The observer keeps every received message, so the single card at the end is counted
        // here.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(received::addAll, true);
        UserInfoService users = ServiceLocator.getCore(UserInfoService.class);
        // Waits until the giver's own profile has loaded, for up to 80 idle steps.
        for (int i = 0; i < 80 && users.getSelfUserInfo() == null; i++) {
            idle();
        }

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DressUpMallSecondActivity.class)
                .putExtra(DressUpMallSecondActivity.KEY_PRODUCTS_TYPE, 2);
        DressUpMallSecondActivity mall = Robolectric.buildActivity(DressUpMallSecondActivity.class, intent).setup().get();
        RecyclerView products = mall.findViewById(R.id.g);
        // Waits until the product list has drawn at least one row.
        for (int i = 0; i < 80 && products.getChildCount() == 0; i++) {
            idle();
        }
        // The Send button of the bar under the list (a product tile in the list has an id of the same name).
        button(mall.getWindow().getDecorView(), mall.getString(R.string.s_send)).performClick();
        // The Send bar starts the friend list screen; its intent is taken to build that screen.
        Intent next = shadowOf(mall).getNextStartedActivity();
        assertEquals(DressUpFriendListActivity.class.getName(), next.getComponent().getClassName());

        DressUpFriendListActivity friends = Robolectric.buildActivity(DressUpFriendListActivity.class, next).setup().get();
        RecyclerView list = friends.findViewById(R.id.rv_base_list);
        // Waits until both friends' rows are laid out.
        for (int i = 0; i < 80 && list.getChildCount() < 2; i++) {
            idle();
        }
        assertEquals(2, list.getAdapter().getItemCount());
        // The friend's ID is the erbanNo field of the backend profile, and it is typed into the
        // search box.
        String miaId = state.profile(mia.uid, 0).get("erbanNo").getAsString();
        ((EditText) friends.findViewById(R.id.et_search)).setText(miaId);
        // Waits until the search leaves a single row.
        for (int i = 0; i < 80 && list.getAdapter().getItemCount() != 1; i++) {
            idle();
        }
        // One more step lets the rows lay out again after the count changes, before the first
        // row's name is read.
        idle();
        assertEquals("Mia", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        list.getChildAt(0).findViewById(R.id.btn_send).performClick();
        idle();
        // The confirm button of the purchase dialog, found by its fragment tag.
        dialog(friends, "DressPurchaseDialog").findViewById(R.id.btn_confirm).performClick();
        // Polls until the success dialog is added under its tag, which happens only after the
        // backend answers.
        for (int i = 0; i < 80 && friends.getSupportFragmentManager().findFragmentByTag("DressPurchaseSuccessDialog") == null; i++) {
            idle();
        }
        assertEquals(70, state.wallet(me).get("goldNum").getAsInt());
        // The item's days go to the friend, while the giver holds none.
        assertEquals(3, state.dressUpDays(mia.uid, 2, 41));
        assertEquals(0, state.dressUpDays(me.uid, 2, 41));

        dialog(friends, "DressPurchaseSuccessDialog").findViewById(R.id.btn_confirm).performClick();
        idle();
        // The chat card arrives only after the success dialog is confirmed, as exactly one message
        // from the giver.
        assertEquals(1, received.size());
        assertEquals(String.valueOf(me.uid), received.get(0).getFromAccount());
        assertTrue(received.get(0).getAttachment() instanceof DressUpAttachment);
        assertEquals(P2PMessageActivity.class.getName(), shadowOf(friends).getNextStartedActivity().getComponent().getClassName());
    }

    /** The shown clickable view under view whose text is text. */
    private static View button(View view, String text) {
        // Fails with the text in the message if no shown view has it.
        View found = shownWithText(view, text);
        assertNotNull("no shown button " + text, found);
        assertTrue(text + " is not clickable", found.isClickable());
        return found;
    }

    /**
     * Searches depth first and returns the first match; a view that is not VISIBLE hides its whole
     * subtree.
     */
    private static View shownWithText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares characters, so a styled CharSequence still matches a plain
        // string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = shownWithText(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Fails if no fragment has the tag; requireView throws if the dialog has no view yet.
     */
    private static View dialog(FragmentActivity host, String tag) {
        DialogFragment dialog = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag + " not shown", dialog);
        return dialog.requireView();
    }
}
