package com.norroro.mobile.feature.old.activity;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.juxiao.androidx.widget.AppToolBar;
import com.lmlite.mobile.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.norroro.mobile.BackendTest;
import com.pelnemex.xchat_core.im.attachment.InviteAnchorAttachment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.server.BackendState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profiles, as a signed-in user, against the backend stand-in: another user's (follow, like) and one's own (labels). */
@RunWith(RobolectricTestRunner.class)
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
        for (int i = 0; i < 80 && !profile.findViewById(R.id.follow_container).hasOnClickListeners(); i++) {
            idle();
        }
        profile.findViewById(R.id.follow_container).performClick();
        for (int i = 0; i < 80 && !follow.getText().toString().equals(app.getString(R.string.room_user_info_followed)); i++) {
            idle();
        }
        assertEquals(app.getString(R.string.room_user_info_followed), follow.getText().toString());
        assertTrue(state.profile(star, me.uid).get("isAttention").getAsBoolean());
        assertEquals(1, state.profile(star, 0).get("fansNum").getAsInt());

        assertEquals(app.getString(R.string.s_like), like.getText().toString());
        like.performClick();
        for (int i = 0; i < 80 && !like.getText().toString().equals(app.getString(R.string.s_send_message)); i++) {
            idle();
        }
        assertEquals(app.getString(R.string.s_send_message), like.getText().toString());
        assertEquals(1, state.profile(star, me.uid).get("isLike").getAsInt());
    }

    @Test
    public void friendGetsTheMessageButtonAndNoGift() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:friend-me");
        long pal = state.loginOrCreate("third:2:friend-pal", 2).uid;
        state.updateProfile(pal, Map.of("nick", "Pal"));
        state.follow(me.uid, pal, true);
        state.follow(pal, me.uid, true);

        UserInfoActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), pal);
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        View gift = profile.findViewById(R.id.layout_give_gift);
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
        NIMClient.addAccount(String.valueOf(me.uid));

        UserInfoActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), anchor);
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 80 && !profile.findViewById(R.id.follow_container).hasOnClickListeners(); i++) {
            idle();
        }
        ((AppToolBar) profile.findViewById(R.id.toolbar)).getIvRight().performClick();
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found,
                app.getString(R.string.s_invite_to_join_the_tribe), View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        List<IMMessage> sent = new ArrayList<>();
        for (int i = 0; i < 80 && sent.isEmpty(); i++) {
            idle();
            NIMClient.getService(MsgService.class).queryMessageList(String.valueOf(anchor), SessionTypeEnum.P2P, 0, 10)
                    .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                        @Override
                        public void onResult(int code, List<IMMessage> result, Throwable exception) {
                            sent.addAll(result);
                        }
                    });
        }
        assertEquals("Night Owls", ((InviteAnchorAttachment) sent.get(0).getAttachment()).getGuildName());
    }

    @Test
    public void editsOwnPersonalityLabels() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:labelled");
        state.updateProfile(me.uid, Map.of("nick", "Lab", "signature", "{\"userInterest\":[\"Music\"]}"));

        UserInfoActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), me.uid);
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ViewGroup tags = profile.findViewById(R.id.personality_tags_layout);
        for (int i = 0; i < 80 && tags.getChildCount() < 2; i++) {
            idle();
        }
        assertEquals("Music", ((TextView) tags.getChildAt(0)).getText().toString());
        tags.getChildAt(1).performClick();
        Dialog labels = ShadowDialog.getLatestDialog();
        ViewGroup interest = labels.findViewById(R.id.label_interest);
        for (int i = 0; i < interest.getChildCount(); i++) {
            if ("Travel".equals(((TextView) interest.getChildAt(i)).getText().toString())) {
                interest.getChildAt(i).performClick();
            }
        }
        labels.dismiss();
        for (int i = 0; i < 80 && !state.profile(me.uid, 0).get("signature").getAsString().contains("Travel"); i++) {
            idle();
        }
        assertEquals("{\"userInterest\":[\"Music\",\"Travel\"]}", state.profile(me.uid, 0).get("signature").getAsString());
    }

    @Test
    public void unbindsOwnCouple() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendState state = backend.state();
        BackendState.Account me = signIn("third:2:cp-user");
        long lia = state.loginOrCreate("third:2:cp-lia", 2).uid;
        state.updateProfile(me.uid, Map.of("nick", "Cai"));
        state.updateProfile(lia, Map.of("nick", "Lia"));
        state.addCouple(me.uid, lia, 2);

        UserInfoActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), me.uid);
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 80 && profile.findViewById(R.id.couple_info_view) == null; i++) {
            idle();
        }
        idle();
        profile.findViewById(R.id.couple_info_view).performClick();
        View unbind = null;
        for (int i = 0; i < 80 && unbind == null; i++) {
            idle();
            unbind = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(R.id.unbind_view);
        }
        unbind.performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dt_confirm).performClick();
        for (int i = 0; i < 80 && !state.couples(me.uid).isEmpty(); i++) {
            idle();
        }
        assertEquals(0, state.couples(lia).size());
    }
}
