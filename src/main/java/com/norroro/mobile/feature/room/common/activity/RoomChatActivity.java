/*
 * Renders a bottom-anchored window 487dp tall, plus any navigation bar, that first hosts
 * RoomChatFragment. openSession overlays a PrivateChatFragment for a P2P or team session. A team
 * is first resolved from the local team store or fetched asynchronously. Each overlay goes on the
 * back stack, so dismissChatFragment or Back pops it and reveals the hidden room chat. onCreate
 * registers the activity with ServiceLocator for core events and installs the guild-invite click
 * listener into NimUIKit, and onDestroy undoes both. Accepting a guild invite calls
 * updateGuildPresident and stamps the message with a local status.
 */
package com.norroro.mobile.feature.room.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.service.ServiceContractE;
import app.service.ServiceContractF;
import app.config.UserInfoService;
import app.view.contract.UserDetailView;
import core.CoreEvent;
import core.ServiceLocator;
import dimens.AgencyUrls;
import dimens.WebPageUrls;

import com.gyf.immersionbar.ImmersionBar;
import com.juxiao.library_utils.DisplayUtils;
import com.norroro.mobile.base.activity.BaseMvpActivity;
import com.norroro.mobile.contract.presenter.RoomFramePresenter;
import com.norroro.mobile.feature.room.voicechat.fragment.PrivateChatFragment;
import com.norroro.mobile.feature.room.voicechat.fragment.RoomChatFragment;
import com.lmlite.mobile.R;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.ViewHolderOperaClickListener;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter;
import com.pelnemex.erban.libcommon.utils.StringUtils;
import com.pelnemex.xchat_core.bean.UserInfo;
import com.pelnemex.xchat_core.components.nim.cache.TeamDataCache;
import com.pelnemex.xchat_core.components.nim.NimMessageService;
import com.pelnemex.xchat_core.net.callback.NetCallback;

import java.util.HashMap;

@CreatePresenter(RoomFramePresenter.class)
public class RoomChatActivity extends BaseMvpActivity<UserDetailView, RoomFramePresenter> implements UserDetailView {
    /**
     * Null until initView runs, and openSession and dismissChatFragment both check it before use.
     */
    private FragmentManager fragmentManager;
    /**
     * Replaced on every showPrivateChat, so it always points at the most recently opened session.
     */
    private PrivateChatFragment privateChatFragment;
    private RoomChatFragment roomChatFragment;
    /**
     * Last account passed to openSession, and onReceiveGift reads it to reopen that conversation.
     */
    private String sessionAccount;
    private final ViewHolderOperaClickListener operaClickListener = new ViewHolderOperaClickListener() {
        private void enterGuild(long guildId, String presidentUid, IMMessage message) {
            RoomChatActivity.this.joinGuild(guildId, presidentUid, message);
        }

        @Override
        public void onEnterGuild(long guildId) {
            // Acts only when a session listener is installed and the user has guild info. The
            // agency page URL is picked by the user's role value and middle-east flag.
            if (NimUIKit.getSessionListener() != null) {
                UserInfo selfUserInfo = ServiceLocator.getCore(UserInfoService.class).getSelfUserInfo();
                if (selfUserInfo == null || selfUserInfo.getGuildInfo() == null) {
                    return;
                }
                NimUIKit.getSessionListener().onEnterWebView(WebPageUrls.INSTANCE.buildUrl(AgencyUrls.getAgencyUrl(selfUserInfo.getUserRoleValue(), selfUserInfo.isMiddleEast())));
            }
        }

        @Override
        public void onInviteAnchorClick(final long guildId, final String presidentUid, final IMMessage message) {
            // The guild join request runs only after the user confirms the tip dialog.
            RoomChatActivity.this.getDialogHelper().showConfirm(RoomChatActivity.this.getString(R.string.join_guild_tips), true, () -> enterGuild(guildId, presidentUid, message));
        }
    };

    private void initData() {
    }

    private void queryTeam(final String teamId) {
        // queryTeamBlock returns a Team directly. A hit is cached and shown at once, and only a
        // miss falls back to the async query.
        Team queryTeamBlock = NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
        if (queryTeamBlock != null) {
            TeamDataCache.getInstance().addTeam(queryTeamBlock);
            showPrivateChat(teamId, SessionTypeEnum.Team);
            return;
        }
        TeamDataCache.getInstance().queryTeamAsync(teamId, (success, team) -> onTeamQueried(teamId, success, team));
    }

    private void onTeamQueried(String teamId, boolean success, Team team) {
        // A failed or empty team lookup closes the whole activity, not just the session overlay.
        if (!success || team == null) {
            toast(R.string.s_failed_to_get_group_information);
            finish();
            return;
        }
        showPrivateChat(teamId, SessionTypeEnum.Team);
    }

    private void showPrivateChat(String account, SessionTypeEnum sessionTypeEnum) {
        // Each call adds a fresh fragment over the container, and earlier private chat fragments
        // stay in the back stack.
        FragmentTransaction beginTransaction = this.fragmentManager.beginTransaction();
        this.privateChatFragment = new PrivateChatFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", sessionTypeEnum);
        bundle.putString("account", account);
        // These arguments tell PrivateChatFragment which session to open and that it runs inside
        // the audio room.
        bundle.putBoolean("audio_room", true);
        this.privateChatFragment.setArguments(bundle);
        beginTransaction.add(R.id.fl_room_chat_container, this.privateChatFragment);
        // The back stack entry lets popBackStack remove the overlay and reverse the hide of the
        // room chat fragment in one step.
        beginTransaction.addToBackStack(null);
        RoomChatFragment roomChatFragment = this.roomChatFragment;
        if (roomChatFragment != null) {
            beginTransaction.hide(roomChatFragment);
        }
        beginTransaction.commit();
    }

    public void refreshMessageList() {
        PrivateChatFragment privateChatFragment = this.privateChatFragment;
        // Skips the refresh when no private chat exists yet or it is not attached.
        if (privateChatFragment == null || !privateChatFragment.isAdded()) {
            return;
        }
        this.privateChatFragment.refreshMessageList();
    }

    @Override
    protected void onDestroy() {
        ServiceLocator.removeClient(this);
        // Clears the UIKit listener so it no longer points at this finished activity.
        NimUIKit.setViewHolderOperaClickListener(null);
        super.onDestroy();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, RoomChatActivity.class);
        context.startActivity(intent);
    }

    private void initView() {
        Window window = getWindow();
        // Bottom padding equal to the navigation bar height keeps content above the transparent
        // bar set in onCreate.
        window.getDecorView().setPadding(0, 0, 0, ImmersionBar.hasNavigationBar(this) ? ImmersionBar.getNavigationBarHeight(this) : 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Height is 487dp plus the bar; at density 3 with a 126px bar that is 1461 + 126 = 1587px.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = DisplayUtils.dip2px(this, 487.0f) + (ImmersionBar.hasNavigationBar(this) ? ImmersionBar.getNavigationBarHeight(this) : 0);
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        // The room chat fragment is the base layer, and private chat fragments are later added on
        // top of it.
        this.roomChatFragment = new RoomChatFragment();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        this.fragmentManager = supportFragmentManager;
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        beginTransaction.add(R.id.fl_room_chat_container, this.roomChatFragment);
        beginTransaction.commit();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ImmersionBar.with(this).transparentNavigationBar().init();
        setContentView(R.layout.activity_room_chat);
        // Registration comes before any CoreEvent can be delivered, and the listener is set before
        // fragments are created.
        ServiceLocator.addClient(this);
        NimUIKit.setViewHolderOperaClickListener(this.operaClickListener);
        initView();
        initData();
    }

    @CoreEvent(coreClientClass = ServiceContractE.class)
    public void onInviteRoomFromTeam(long newUid, int newType) {
        // An invitation to another room from a team closes this chat window.
        finish();
    }

    @CoreEvent(coreClientClass = ServiceContractF.class)
    public void onReceiveGift(long sendUuid) {
        // Opens a P2P session with the last opened account, if any, before closing. This also
        // happens when that account came from a team session.
        if (StringUtils.isNotEmpty(this.sessionAccount)) {
            NimUIKit.startP2PSession(this, this.sessionAccount, "");
        }
        finish();
    }

    public void openSession(String account, SessionTypeEnum sessionTypeEnum) {
        // The account is stored even when fragmentManager is still null, but no fragment is shown
        // in that case.
        this.sessionAccount = account;
        if (this.fragmentManager != null) {
            // Any type other than P2P is treated as a team id and resolved through queryTeam.
            if (sessionTypeEnum == SessionTypeEnum.P2P) {
                showPrivateChat(account, sessionTypeEnum);
            } else {
                queryTeam(account);
            }
        }
    }

    public void dismissChatFragment() {
        FragmentManager fragmentManager = this.fragmentManager;
        if (fragmentManager != null) {
            fragmentManager.popBackStack();
        }
    }

    private void joinGuild(long guildId, String presidentUid, final IMMessage message) {
        // The progress dialog is dismissed in both callbacks below.
        getDialogHelper().showDefaultProgress(this);
        ServiceLocator.getCore(NimMessageService.class).updateGuildPresident(guildId, presidentUid, new NetCallback<Object>() {
            @Override
            public void onFailure(int i, String msg) {
                RoomChatActivity.this.getDialogHelper().dismissDialog();
                RoomChatActivity.this.toast(msg);
                // Only error code 12000 marks the message with status 2. Other failures just toast
                // and leave the message unchanged.
                if (i == 12000) {
                    RoomChatActivity.this.updateImMessage(message, 2);
                }
            }

            @Override
            public void onSuccess(String msg, Object obj) {
                RoomChatActivity.this.getDialogHelper().dismissDialog();
                RoomChatActivity.this.toast(msg);
                // Success marks the message with status 1 and re-requests the user's own info,
                // which carries guild data.
                RoomChatActivity.this.updateImMessage(message, 1);
                ServiceLocator.getCore(UserInfoService.class).requestSelfInfo();
            }
        });
    }

    private void updateImMessage(IMMessage message, int i) {
        // The whole local extension is replaced by a single status entry. It is then saved through
        // MsgService, and the open private chat is redrawn.
        HashMap<String, Object> hashMap = new HashMap<>(1);
        hashMap.put("status", i);
        message.setLocalExtension(hashMap);
        NIMClient.getService(MsgService.class).updateIMMessage(message);
        refreshMessageList();
    }
}
