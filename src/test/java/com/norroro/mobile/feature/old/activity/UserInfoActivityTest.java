/*
 * Drives the profile screen against seeded backend state. Each test signs in, sets up other
 * accounts, rooms, gifts, couples or roles in BackendState, opens the profile for a uid, and then
 * clicks through its buttons, menus and dialogs. Results are checked on screen, in the backend's
 * records (follows, likes, reports, bans, couple declarations, mic applications) and, for IM
 * effects, through the NIM services. Every wait is a loop of at most 80 idle() passes that stops
 * on a condition, so a missing update fails the next assertion instead of hanging. The helpers
 * share the dialog, launch and stats lookups that the tests repeat.
 */
package com.norroro.mobile.feature.old.activity;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonPrimitive;
import com.juxiao.androidx.widget.AppToolBar;
import com.lmlite.mobile.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.norroro.mobile.BackendTest;
import com.norroro.mobile.feature.room.RoomFrameActivity;
import com.pelnemex.xchat_core.components.PermissionStrategyRegistry;
import com.pelnemex.xchat_core.im.attachment.InviteAnchorAttachment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.config.UserInfoService;
import core.ServiceLocator;
import dimens.NimConfigRegistry;
import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profiles, as a signed-in user, against the backend stand-in: another user's (follow, like, gift wall, gift, room, exclusive room) and one's own (labels). */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: the room, IM login and permission statics these tests set stay out of other classes.
@Config(instrumentedPackages = "sandbox.own.profile")
public class UserInfoActivityTest extends BackendTest {

    @Test
    public void followAndLikeAnotherUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:fan");
        long star = state.loginOrCreate("third:2:star", 2).uid;
        state.updateProfile(star, Map.of("nick", "Star"));

        UserInfoActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), star);
        Intent intent = shadowOf(app).getNextStartedActivity();
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
        TextView follow = profile.findViewById(R.id.follow_tv_view);
        TextView like = profile.findViewById(R.id.dt_send_msg);
        // The follow container has a click listener only once the profile has loaded, so the loop
        // waits on hasOnClickListeners rather than on any text.
        for (int i = 0; i < 80 && !profile.findViewById(R.id.follow_container).hasOnClickListeners(); i++) {
            idle();
        }
        // Follows, fans and gifts read as whole numbers.
        assertEquals(List.of("0", "0", "0", "0"), statValues(profile.findViewById(R.id.user_stats_view)));
        profile.findViewById(R.id.follow_container).performClick();
        for (int i = 0; i < 80 && !follow.getText().toString().equals(app.getString(R.string.room_user_info_followed)); i++) {
            idle();
        }
        assertEquals(app.getString(R.string.room_user_info_followed), follow.getText().toString());
        // profile(star, me.uid) reads the star as seen by this viewer, which carries isAttention;
        // profile(star, 0) reads the star with no viewer and is used for the fan count, which goes
        // from 0 to 1.
        assertTrue(state.profile(star, me.uid).get("isAttention").getAsBoolean());
        assertEquals(1, state.profile(star, 0).get("fansNum").getAsInt());

        // The same dt_send_msg view first offers a like and, once the like goes through, turns
        // into the send-message button, so the loop waits for that label.
        assertEquals(app.getString(R.string.s_like), like.getText().toString());
        like.performClick();
        for (int i = 0; i < 80 && !like.getText().toString().equals(app.getString(R.string.s_send_message)); i++) {
            idle();
        }
        assertEquals(app.getString(R.string.s_send_message), like.getText().toString());
        // isLike is read as an int and is 1 after the like.
        assertEquals(1, state.profile(star, me.uid).get("isLike").getAsInt());
    }

    @Test
    public void profileOfAUserWithRolesShowsTheirLabels() throws Exception {
        BackendState state = backend.state();
        signIn("third:2:role-fan");
        long admin = state.loginOrCreate("third:2:role-admin", 2).uid;
        state.updateProfile(admin, Map.of("nick", "Boss"));
        // Three roles are set and two labels are expected, so the test relies on the profile
        // showing labels for only some of the roles.
        state.setUserRoles(admin, List.of(1, 2, 9), List.of());

        UserInfoActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), admin);
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ViewGroup labels = profile.findViewById(R.id.user_role_labels_view);
        // Waits only until the first label is added and then reads the count.
        for (int i = 0; i < 80 && labels.getChildCount() == 0; i++) {
            idle();
        }
        assertEquals(2, labels.getChildCount());
    }

    @Test
    public void friendGetsTheMessageButtonAndNoGift() throws Exception {
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:friend-me");
        long pal = state.loginOrCreate("third:2:friend-pal", 2).uid;
        state.updateProfile(pal, Map.of("nick", "Pal"));
        // Follows in both directions make the two users friends for this test; the profile should
        // then hide the give-gift button and keep the message button.
        state.follow(me.uid, pal, true);
        state.follow(pal, me.uid, true);

        UserInfoActivity profile = openProfile(pal);
        View gift = profile.findViewById(R.id.layout_give_gift);
        // The gift button starts out visible, so the loop waits for it to leave that state; GONE,
        // not INVISIBLE, is the expected result.
        for (int i = 0; i < 80 && gift.getVisibility() == View.VISIBLE; i++) {
            idle();
        }
        assertEquals(View.GONE, gift.getVisibility());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.dt_send_msg).getVisibility());
    }

    @Test
    public void invitesAnotherUserToOwnGuild() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:guild-head");
        long anchor = state.loginOrCreate("third:2:guild-anchor", 2).uid;
        state.updateProfile(anchor, Map.of("nick", "Ana"));
        state.createGuild(me.uid, "Night Owls");
        // The signed-in uid is added to NIMClient before the profile opens; the invite is later
        // read back from the IM client's message list with the anchor.
        NIMClient.addAccount(String.valueOf(me.uid));

        UserInfoActivity profile = openProfile(anchor);
        for (int i = 0; i < 80 && !profile.findViewById(R.id.follow_container).hasOnClickListeners(); i++) {
            idle();
        }
        ((AppToolBar) profile.findViewById(R.id.toolbar)).getIvRight().performClick();
        ArrayList<View> found = new ArrayList<>();
        // The toolbar's right icon opens a menu dialog; findViewsWithText locates the invite entry
        // by its string, and the first match is clicked.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found,
                app.getString(R.string.s_invite_to_join_the_tribe), View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        List<IMMessage> sent = new ArrayList<>();
        for (int i = 0; i < 80 && sent.isEmpty(); i++) {
            idle();
            // Each pass queries up to 10 P2P messages with the anchor and adds them to sent; the
            // loop ends once any arrive, so sent.get(0) is the invite, whose attachment carries
            // the guild name and the inviter's uid as president.
            NIMClient.getService(MsgService.class).queryMessageList(String.valueOf(anchor), SessionTypeEnum.P2P, 0, 10)
                    .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                        @Override
                        public void onResult(int code, List<IMMessage> result, Throwable exception) {
                            sent.addAll(result);
                        }
                    });
        }
        assertEquals("Night Owls", ((InviteAnchorAttachment) sent.get(0).getAttachment()).getGuildName());
        assertEquals(String.valueOf(me.uid), ((InviteAnchorAttachment) sent.get(0).getAttachment()).getPresidentUid());
    }

    @Test
    public void editsOwnPersonalityLabels() throws Exception {
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:labelled");
        // The signature field holds the interests as JSON, so the profile starts with the tag
        // Music, followed by the view that opens the label editor.
        state.updateProfile(me.uid, Map.of("nick", "Lab", "signature", "{\"userInterest\":[\"Music\"]}"));

        UserInfoActivity profile = openProfile(me.uid);
        ViewGroup tags = profile.findViewById(R.id.personality_tags_layout);
        for (int i = 0; i < 80 && tags.getChildCount() < 2; i++) {
            idle();
        }
        assertEquals("Music", ((TextView) tags.getChildAt(0)).getText().toString());
        // Child 1 is clicked only after at least two children exist, Music and the view after it.
        tags.getChildAt(1).performClick();
        Dialog labels = ShadowDialog.getLatestDialog();
        ViewGroup interest = labels.findViewById(R.id.label_interest);
        // Every child of the interest group is cast to TextView, and only the one reading Travel
        // is clicked.
        for (int i = 0; i < interest.getChildCount(); i++) {
            if ("Travel".equals(((TextView) interest.getChildAt(i)).getText().toString())) {
                interest.getChildAt(i).performClick();
            }
        }
        // Dismissing the dialog leads to the save; the expected signature keeps Music first and
        // appends Travel.
        labels.dismiss();
        for (int i = 0; i < 80 && !state.profile(me.uid, 0).get("signature").getAsString().contains("Travel"); i++) {
            idle();
        }
        assertEquals("{\"userInterest\":[\"Music\",\"Travel\"]}", state.profile(me.uid, 0).get("signature").getAsString());
    }

    @Test
    public void unbindsOwnCouple() throws Exception {
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:cp-user");
        long lia = state.loginOrCreate("third:2:cp-lia", 2).uid;
        state.updateProfile(me.uid, Map.of("nick", "Cai"));
        state.updateProfile(lia, Map.of("nick", "Lia"));
        // The couple is stored for both users, which is why the final check reads Lia's couples
        // after waiting on the signed-in user's list to empty.
        state.addCouple(me.uid, lia, 2);

        UserInfoActivity profile = openProfile(me.uid);
        openCouples(profile);
        View unbind = null;
        for (int i = 0; i < 80 && unbind == null; i++) {
            idle();
            // The couple dialog may not exist yet, so getLatestDialog is checked for null before
            // its unbind view is looked up.
            unbind = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(R.id.unbind_view);
        }
        unbind.performClick();
        idle();
        // Unbinding asks for confirmation in a second dialog, which is now the latest one.
        ShadowDialog.getLatestDialog().findViewById(R.id.dt_confirm).performClick();
        for (int i = 0; i < 80 && !state.couples(me.uid).isEmpty(); i++) {
            idle();
        }
        assertEquals(0, state.couples(lia).size());
    }
    @Test
    public void showsGiftWallGivesGiftAndEntersRoomOfAnotherUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:giver");
        long star = state.loginOrCreate("third:2:gifted", 2).uid;
        long fan = state.loginOrCreate("third:2:gift-fan", 2).uid;
        state.updateProfile(me.uid, Map.of("nick", "Gus"));
        state.updateProfile(star, Map.of("nick", "Gia"));
        // Gift 91 is added and set as the join-friend gift; the fan first sends two of it to the
        // star, which the gift wall shows as x2.
        state.addGift(new BackendState.Gift(91, "Tulip", 1, 100));
        state.setJoinFriendGift(91);
        state.setBalances(fan, 1000, 0);
        state.setBalances(me.uid, 1000, 0);
        state.sendGift(fan, null, List.of(star), 91, 2);
        // The star opens a room and enters it, so the profile has a room to show and the room
        // container leads to RoomFrameActivity.
        BackendState.Room room = state.openRoom(star, 3, "Gia's room", "", 5);
        state.enterRoom(room, star, null);

        // Unlike openProfile, this starts from a set-up MainActivity and waits for the self user
        // info, so the profile opens with the signed-in user's data already loaded.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 80 && ServiceLocator.getCore(UserInfoService.class).getSelfUserInfo() == null; i++) {
            idle();
        }
        // Clears any intents queued so far, so getNextStartedActivity returns the profile's
        // intent.
        shadowOf(app).clearNextStartedActivities();
        UserInfoActivity.start(main, star);
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        View root = profile.getWindow().getDecorView();
        for (int i = 0; i < 80 && texts(root, R.id.gift_num_text_view).isEmpty(); i++) {
            idle();
        }
        assertEquals(List.of("x2"), texts(root, R.id.gift_num_text_view));

        profile.findViewById(R.id.layout_give_gift).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        // Waits for the give-gift button to stop being visible, which marks that the send has gone
        // through.
        for (int i = 0; i < 80 && profile.findViewById(R.id.layout_give_gift).getVisibility() == View.VISIBLE; i++) {
            idle();
        }
        assertEquals(app.getString(R.string.s_successfully_send_gifts_and_add_friends), ShadowToast.getTextOfLatestToast());
        // me is the Account object returned by signIn and is read without reloading, so this
        // relies on the backend updating that object: 1000 before, 900 after one gift.
        assertEquals(900, me.goldNum, 0);

        shadowOf(app).clearNextStartedActivities();
        profile.findViewById(R.id.room_container).performClick();
        Intent enter = shadowOf(app).getNextStartedActivity();
        assertEquals(RoomFrameActivity.class.getName(), enter.getComponent().getClassName());
        // ROOM_UID carries the room owner's uid, here star's.
        assertEquals(star, enter.getLongExtra("ROOM_UID", 0));
    }
    @Test
    public void appliesForTheMicOfAnotherUsersExclusiveRoom() throws Exception {
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:applicant");
        long host = state.loginOrCreate("third:2:exclusive-host", 2).uid;
        state.updateProfile(host, Map.of("nick", "Eve"));
        // The room is opened with the same arguments as the next test's own room; for another
        // user's room, clicking in-room shows an apply dialog instead of entering.
        BackendState.Room room = state.openRoom(host, 8, "Eve's room", "", 5);
        state.enterRoom(room, host, null);

        UserInfoActivity profile = openProfile(host);
        View inRoom = profile.findViewById(R.id.in_room_view);
        for (int i = 0; i < 80 && !inRoom.hasOnClickListeners(); i++) {
            idle();
        }
        inRoom.performClick();
        idle();
        Dialog apply = ShadowDialog.getLatestDialog();
        // The dialog's confirm button must read the s_confirm string before it is clicked.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.s_confirm),
                ((TextView) apply.findViewById(R.id.dt_confirm)).getText().toString());
        apply.findViewById(R.id.dt_confirm).performClick();
        for (int i = 0; i < 80 && state.micApplications(room).isEmpty(); i++) {
            idle();
        }
        // Exactly one application is expected, from the signed-in user; the extra idle() lets the
        // success toast show before it is read.
        assertEquals(List.of(me.uid), state.micApplications(room));
        idle();
        assertEquals(profile.getString(R.string.s_application_successful), ShadowToast.getTextOfLatestToast());
    }
    @Test
    public void ownExclusiveRoomIsEnteredWithoutApplying() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:exclusive-owner");
        state.updateProfile(me.uid, Map.of("nick", "Owen"));
        BackendState.Room room = state.openRoom(me.uid, 8, "Mine", "", 5);
        state.enterRoom(room, me.uid, null);

        UserInfoActivity profile = openProfile(me.uid);
        View inRoom = profile.findViewById(R.id.in_room_view);
        for (int i = 0; i < 80 && !inRoom.hasOnClickListeners(); i++) {
            idle();
        }
        // Cleared so that the only intent after the click is the one it starts; the room is
        // entered at once with the owner's uid as ROOM_UID, and no mic application is recorded.
        shadowOf(app).clearNextStartedActivities();
        inRoom.performClick();
        Intent enter = shadowOf(app).getNextStartedActivity();
        assertEquals(RoomFrameActivity.class.getName(), enter.getComponent().getClassName());
        assertEquals(me.uid, enter.getLongExtra("ROOM_UID", 0));
        assertTrue(state.micApplications(room).isEmpty());
    }

    @Test
    public void editsDeclarationToOwnCouple() throws Exception {
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:cp-poet");
        long muse = state.loginOrCreate("third:2:cp-muse", 2).uid;
        state.updateProfile(me.uid, Map.of("nick", "Poe"));
        state.updateProfile(muse, Map.of("nick", "Muse"));
        state.addCouple(me.uid, muse, 4);

        UserInfoActivity profile = openProfile(me.uid);
        openCouples(profile);
        Dialog list = null;
        // Waits until the latest dialog is the couple list, recognised by having a desc_view.
        for (int i = 0; i < 80 && (list == null || list.findViewById(R.id.desc_view) == null); i++) {
            idle();
            list = ShadowDialog.getLatestDialog();
        }
        list.findViewById(R.id.desc_view).performClick();
        idle();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((TextView) edit.findViewById(R.id.et_declaration)).setText("  Always yours ");
        // The typed text has spaces at both ends; the value expected both in the backend and on
        // screen is the trimmed "Always yours".
        edit.findViewById(R.id.tv_confirm).performClick();
        // The edit dialog closing marks the save; the extra idle() lets the list dialog show the
        // new declaration before it is read.
        for (int i = 0; i < 80 && edit.isShowing(); i++) {
            idle();
        }
        idle();
        assertEquals("Always yours", state.couples(me.uid).get(0).getAsJsonObject().get("cpDeclaration").getAsString());
        assertEquals("Always yours", ((TextView) list.findViewById(R.id.declaration_text_view)).getText().toString());
    }
    @Test
    public void reportsAndBlacklistsAnotherUserFromTheMenu() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:reporter");
        // Logs in to NIM with the signed-in uid and the access token from NimConfigRegistry, so
        // the blacklist check later goes through that IM account.
        NIMClient.getService(AuthService.class).login(new LoginInfo(String.valueOf(me.uid), NimConfigRegistry.getAccountInfo().getAccess_token()));
        long troll = state.loginOrCreate("third:2:troll", 2).uid;
        state.updateProfile(troll, Map.of("nick", "Tro"));

        UserInfoActivity profile = openProfile(troll);
        for (int i = 0; i < 80 && !profile.findViewById(R.id.follow_container).hasOnClickListeners(); i++) {
            idle();
        }
        ImageView menu = ((AppToolBar) profile.findViewById(R.id.toolbar)).getIvRight();
        menu.performClick();
        // Report opens a list of reasons; choosing personal attacks sends the report, which the
        // backend records with reportType 4.
        click(app.getString(R.string.s_report));
        click(app.getString(R.string.s_personal_attacks));
        // Waits for a report against troll in particular, since reports() can hold others.
        for (int i = 0; i < 80 && state.reports().stream().noneMatch(r -> r.reportedUid() == troll); i++) {
            idle();
        }
        assertEquals(app.getString(R.string.s_the_report_is_successful), ShadowToast.getTextOfLatestToast());
        assertEquals(4, state.reports().stream().filter(r -> r.reportedUid() == troll).findFirst().get().reportType());

        // The menu is opened again for the blacklist entry; its confirm dialog adds troll to the
        // NIM blacklist, checked after one idle().
        menu.performClick();
        click(app.getString(R.string.s_1420_add_into_blacklist));
        ShadowDialog.getLatestDialog().findViewById(R.id.dt_confirm).performClick();
        idle();
        assertTrue(NIMClient.getService(FriendService.class).isInBlackList(String.valueOf(troll)));
        // A follow-up dialog offers to block troll's moments too; its Block button is found by
        // exact text, and the backend then records troll mapped to 1 among my hidden moments.
        click(app.getString(R.string.s_15110_block));
        for (int i = 0; i < 80 && state.hiddenMoments(me.uid).isEmpty(); i++) {
            idle();
        }
        assertEquals(Map.of(troll, 1), state.hiddenMoments(me.uid));
    }

    @Test
    public void adminBansAnotherUserWithAReason() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:ban-admin");
        long rowdy = state.loginOrCreate("third:2:ban-rowdy", 2).uid;
        state.updateProfile(me.uid, Map.of("nick", "Ada"));
        state.updateProfile(rowdy, Map.of("nick", "Row"));
        // The admin setup: a roleLevelMap config stored as a JSON string, and role 1 in both role
        // lists of the signed-in user.
        state.setConfig("roleLevelMap", new JsonPrimitive("{\"1\":1,\"5\":5}"));
        state.setUserRoles(me.uid, List.of(1), List.of(1));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The profile is opened only after both the self user info and the permission strategies
        // are non-null.
        for (int i = 0; i < 80 && (ServiceLocator.getCore(UserInfoService.class).getSelfUserInfo() == null
                || PermissionStrategyRegistry.INSTANCE.getStrategiesValue() == null); i++) {
            idle();
        }
        shadowOf(app).clearNextStartedActivities();
        UserInfoActivity.start(main, rowdy);
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 80 && !profile.findViewById(R.id.follow_container).hasOnClickListeners(); i++) {
            idle();
        }
        ((AppToolBar) profile.findViewById(R.id.toolbar)).getIvRight().performClick();
        click(app.getString(R.string.s_1420_block_account));
        click(app.getString(R.string.user_block_account));
        Dialog reason = ShadowDialog.getLatestDialog();
        // Confirming with an empty reason keeps the dialog open, as the assertion shows; only
        // after Spam is typed does confirm go on to the duration choice.
        reason.findViewById(R.id.tv_confirm_btn).performClick();
        assertTrue(reason.isShowing());
        ((TextView) reason.findViewById(R.id.et_content)).setText("Spam");
        reason.findViewById(R.id.tv_confirm_btn).performClick();
        // The duration entry is found by user_block_day formatted with 3; the recorded ban must
        // match exactly: admin, target, 1, 2 and the reason.
        click(app.getString(R.string.user_block_day, "3"));
        for (int i = 0; i < 80 && state.bans().isEmpty(); i++) {
            idle();
        }
        assertEquals(List.of(new BackendState.Ban(me.uid, rowdy, 1, 2, "Spam")), state.bans());
    }

    /** Clicks the shown text view with text in the latest dialog. */
    private static void click(String text) throws InterruptedException {
        idle();
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText also matches any text that merely contains text, ignoring case (the
        // message "... Block their moments too?" above the Block button): tap the view that says text.
        found.removeIf(view -> !(view instanceof TextView) || !text.contentEquals(((TextView) view).getText()));
        found.get(0).performClick();
        idle();
    }

    /** Opens the profile of uid as the app's start does and builds the screen. */
    private static UserInfoActivity openProfile(long uid) {
        // Each call builds a fresh bare Activity to start from and takes the next started intent
        // from the application, so the profile's intent must be the next one queued.
        UserInfoActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), uid);
        return Robolectric.buildActivity(UserInfoActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    /** Taps the profile's couple row once it shows. */
    private static void openCouples(UserInfoActivity profile) throws InterruptedException {
        // Waits for couple_info_view to exist, then gives one more idle() pass before the click.
        for (int i = 0; i < 80 && profile.findViewById(R.id.couple_info_view) == null; i++) {
            idle();
        }
        idle();
        profile.findViewById(R.id.couple_info_view).performClick();
    }

    /** The values of the profile's stats list, in order. */
    private static List<String> statValues(ViewGroup stats) {
        List<String> values = new ArrayList<>();
        for (int i = 0; i < stats.getChildCount(); i++) {
            // Each stat child must hold a TextView with id tv_value, and the values follow child
            // order.
            values.add(((TextView) stats.getChildAt(i).findViewById(R.id.tv_value)).getText().toString());
        }
        return values;
    }
}
