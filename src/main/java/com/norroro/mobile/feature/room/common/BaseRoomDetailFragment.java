/*
 * Base screen for a live chat room: it reads the room uid and type from its arguments, wires the
 * room's views, and turns room events and chat message batches from ImManager into seat refreshes,
 * toasts, dialogs, banners and animations. Subclasses supply the concrete views through the
 * abstract getters and fill in hooks such as showMainAction, showSpeakDialog and
 * onActivityResultCallbackBody. The presenter holds room state and carries out most room actions.
 * The expected order is onViewCreated, then onRoomEnter, then releaseResources from onDestroyView.
 * onViewCreated creates the combo and full-screen banner views and the send listener. onRoomEnter
 * sets the chat message list and the @-mention helper and registers both observers.
 * releaseResources drops these again. Fields such as chatMessages, aitHelper, currentDialog and
 * the two animation flags carry state between callbacks, and most member actions pass through a
 * confirmation or action sheet before reaching the presenter.
 */
package com.norroro.mobile.feature.room.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import androidx.activity.result.contract.ActivityResultContracts;
import app.audio2.MicController;
import app.dialog.BaseDialogHelper;
import app.dialog.PopupButton;
import app.fullbanner.FullBannerView;
import app.chat.gift.ChatGiftView;
import com.bumptech.glide.Glide;
import prefs.AppPrefs;
import rewardtip.SeatModelFactory;
import app.service.ServiceContractA;
import app.view.contract.RedPacketView;
import core.CoreEvent;
import core.ServiceLocator;
import share.OverseasShareHandler;
import share.ShareChannel;
import share.ShareManager;
import app.room.callback.UserActionListener;
import app.config.UserInfoService;
import app.image.ImageLoaderKt;
import com.norroro.mobile.utils.SensitiveWordFilter;
import utils.ThreadHelper;
import webconfig.WebUrls;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.juxiao.library_utils.log.LogUtil;
import com.norroro.mobile.base.fragment.BaseMvpFragment;
import com.norroro.mobile.component.AnalyticsLogger;
import com.norroro.mobile.contract.presenter.BaseRoomDetailPresenter;
import com.norroro.mobile.contract.presenter.VideoRoomDetailPresenter;
import com.norroro.mobile.data.service.RoomService;
import com.norroro.mobile.feature.old.activity.WalletActivity;
import com.norroro.mobile.feature.room.common.dialog.BroadcastGiftRankDialog;
import com.norroro.mobile.feature.room.common.dialog.BroadcastGiftRankPreloadModel;
import com.norroro.mobile.feature.old.dialog.ChargeHintDialog;
import com.norroro.mobile.feature.old.dialog.OldDialogListener;
import com.norroro.mobile.feature.old.dialog.PreloadModel;
import com.norroro.mobile.feature.old.dialog.RoomOwnerInfoDialog;
import com.norroro.mobile.feature.old.dialog.UserInfoMapper;
import com.norroro.mobile.feature.old.dialog.OnlineUserListDialog;
import com.norroro.mobile.feature.room.common.activity.RoomAudioOwnerFinishActivity;
import com.norroro.mobile.feature.room.common.activity.RoomChatActivity;
import com.norroro.mobile.feature.room.common.activity.RoomGuestFinishActivity;
import com.norroro.mobile.feature.room.common.activity.RoomOwnerFinishActivity;
import com.norroro.mobile.feature.room.common.activity.RoomRedPackageListActivity;
import com.norroro.mobile.feature.room.common.adapter.RoomAdapterMarker;
import com.norroro.mobile.feature.room.common.dialog.ActiveCommonDialog;
import com.norroro.mobile.feature.room.common.dialog.RewardGiftDialog;
import com.norroro.mobile.feature.room.common.dialog.RoomUserInfoDialog;
import com.norroro.mobile.feature.room.common.newgift.NewGiftDialog;
import com.norroro.mobile.feature.room.common.newgift.model.NewGiftModel;
import com.norroro.mobile.feature.room.common.newgift.GiftSendListener;
import com.norroro.mobile.feature.room.common.view.FirstChargeView;
import com.norroro.mobile.feature.room.common.view.GiftComboView;
import com.norroro.mobile.feature.room.common.view.GiftReceiveView;
import com.norroro.mobile.feature.room.common.view.GiftView;
import com.norroro.mobile.feature.room.common.view.InputMsgView;
import com.norroro.mobile.feature.room.common.view.MessageView;
import com.norroro.mobile.feature.room.common.view.RoomBanner;
import com.norroro.mobile.feature.room.common.view.BombFloatView;
import com.norroro.mobile.feature.room.common.dialog.LuckDrawListener;
import com.norroro.mobile.feature.room.common.dialog.RoomRedPackageDialog;
import com.norroro.mobile.feature.room.common.view.RoomBottomView;
import com.norroro.mobile.feature.room.common.view.RoomEffectCommonView;
import com.norroro.mobile.feature.room.common.view.RoomInfoView;
import com.norroro.mobile.feature.room.common.view.TextMsgFloatingView;
import com.norroro.mobile.feature.room.common.view.DialogActionListener;
import com.norroro.mobile.feature.room.common.view.RewardTipUiModel;
import com.norroro.mobile.feature.room.common.view.CharmRankView;
import com.norroro.mobile.feature.room.common.wrapper.LuckyGiftComboHitSvgaViewWrapper;
import com.norroro.mobile.feature.room.AitTextWatcher;
import com.norroro.mobile.feature.room.voicechat.fragment.BaseVideoRoomDetailFragmentExtKt;
import com.norroro.mobile.feature.room.voicechat.lukcypulls.ui.home.LuckyPullsDialog;
import com.norroro.mobile.feature.room.voicechat.other.BottomViewCommonListener;
import com.norroro.mobile.feature.room.voicechat.other.NoOpAnimationListener;
import com.norroro.mobile.feature.room.voicechat.other.RoomActionMenus;
import com.norroro.mobile.feature.room.voicechat.other.RoomSeatListener;
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher;
import com.norroro.mobile.feature.room.voicechat.pk.PkDialogs;
import com.norroro.mobile.feature.room.voicechat.view.MicroSeatLayout;
import com.norroro.mobile.feature.share.AppShareDialog;
import com.norroro.mobile.feature.share.AppShareImageDialog;
import com.norroro.mobile.feature.share.ShareCallback;
import com.norroro.mobile.feature.share.ShareFriendListActivity;
import com.norroro.mobile.feature.web.CommonWebViewActivity;
import com.norroro.mobile.utils.MicroStateUtilsKt;
import com.norroro.mobile.utils.RxUtilsKt;
import com.norroro.mobile.view.LuckyGiftBannerView;
import com.norroro.mobile.view.LuckyGiftComboHitFloatViewDelegate;
import com.norroro.mobile.view.LuckyGiftMultiBubbleView;
import com.norroro.mobile.view.OutsideClickableRelativeLayout;
import com.norroro.mobile.feature.room.common.view.GiftView.SkipRoomListener;
import com.lmlite.mobile.R;
import com.netease.nim.uikit.ait.AitBlock;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.pelnemex.erban.libcommon.utils.CollectionUtils;
import com.pelnemex.erban.libcommon.utils.IndicatorUtils;
import com.pelnemex.erban.libcommon.utils.StringUtils;
import com.pelnemex.xchat_core.attachment.CustomFullServiceAttachment;
import com.pelnemex.xchat_core.attachment.LuckyGiftRewardNoticeMsgAttachment;
import com.pelnemex.xchat_core.attachment.RoomLuckyGiftAttachment;
import com.pelnemex.xchat_core.bean.ActionDialogInfo;
import com.pelnemex.xchat_core.bean.ChatRoomMessage;
import com.pelnemex.xchat_core.bean.FullBannerBean;
import com.pelnemex.xchat_core.bean.GiftInfo;
import com.pelnemex.xchat_core.bean.GiftReceiveInfo;
import com.pelnemex.xchat_core.bean.LuckyGiftMessage;
import com.pelnemex.xchat_core.bean.RoomInfo;
import com.pelnemex.xchat_core.bean.RoomMemberComeInfo;
import com.pelnemex.xchat_core.bean.RoomQueueInfo;
import com.pelnemex.xchat_core.bean.UserInfo;
import com.pelnemex.xchat_core.components.AvRoomDataManager;
import com.pelnemex.xchat_core.components.PermissionChecker;
import com.pelnemex.xchat_core.components.PermissionStrategyRegistry;
import com.pelnemex.xchat_core.components.PkButtonSwitch;
import com.pelnemex.xchat_core.components.nim.NimMessageService;
import com.pelnemex.xchat_core.im.ImManager;
import com.pelnemex.xchat_core.im.RoomEvent;
import com.pelnemex.xchat_core.im.attachment.BurstGiftAttachment;
import com.pelnemex.xchat_core.im.attachment.CharmRankChangeAttachment;
import com.pelnemex.xchat_core.im.attachment.GiftAttachment;
import com.pelnemex.xchat_core.im.attachment.IMCustomAttachment;
import com.pelnemex.xchat_core.im.attachment.TextMsgFloatingAttachment;
import com.pelnemex.xchat_core.im.attachment.WarningRoomOwnerLiveAttachment;
import com.pelnemex.xchat_core.repository.RoomRepository4;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

/**
 * Generic over view and presenter so each subclass binds its own presenter. It also acts as the
 * red packet view and the combo-hit float delegate, and it passes itself as delegate to the
 * owner-info and red package dialogs it opens.
 */
public abstract class BaseRoomDetailFragment<V extends RedPacketView, P extends BaseRoomDetailPresenter<V>> extends BaseMvpFragment<V, P>
        implements RedPacketView, LuckyGiftComboHitFloatViewDelegate,
        OldDialogListener, LuckDrawListener {

    /**
     * Room uid read from ROOM_UID, 0 when the key is absent. onGiftReceive compares it with a
     * lucky gift message's room uid to tell this room from others, and it is passed to the finish
     * screens and used as the gift target from the chat's gift tip.
     */
    protected long roomUid;
    /**
     * Room type read from ROOM_TYPE, 0 when absent; updateRoomTitle, refreshRoomAvatar and
     * showUserInfo branch on it, with 9 taking the club and room-avatar paths.
     */
    protected int roomType;

    @Override
    protected void initArguments(Bundle args) {
        roomUid = args.getLong("ROOM_UID", 0L);
        roomType = args.getInt("ROOM_TYPE", 0);
    }

    /**
     * Called when the main click view is tapped, through the listener set in onViewCreated.
     */
    public abstract void showMainAction();

    /**
     * Created in onViewCreated and attached to the root layout, so showGiftReceived with a combo
     * needs onViewCreated to have run first.
     */
    private GiftComboView giftComboView;
    /**
     * Queue of full-screen banners; onGiftReceive enqueues lucky gift wins with type 9 only while
     * this is non-null.
     */
    protected FullBannerView fullBannerView;
    protected RoomBanner roomBanner;
    /**
     * Last room-owner task link built in showActionDialogs when its banner was tapped.
     */
    protected String roomOwnerTaskUrl;
    /**
     * Built on first read from the activity's decor view, so the first read needs the fragment
     * attached to an activity; releaseResources reads it, which creates the wrapper then if
     * nothing asked for it earlier.
     */
    protected final Lazy<LuckyGiftComboHitSvgaViewWrapper> luckyGiftComboWrapper = LazyKt.lazy(this::createComboHitWrapper);
    /**
     * Gift messages for this room, newest first: onRoomEnter seeds it from the presenter and
     * onMessagesReceived inserts at index 0. It is null before onRoomEnter and after
     * releaseResources.
     */
    protected List<ChatRoomMessage> chatMessages;
    /**
     * True while the floating text animation runs; new floating messages wait in the presenter's
     * queue until it ends.
     */
    private boolean frameAnimation;
    /**
     * The same guard for the room effect animation in showRoomEffect.
     */
    private boolean effectAnimation;
    /**
     * Registered in a field initialiser because AndroidX only accepts registerForActivityResult
     * before the fragment is created; the share dialog's cancel path launches the friend list with
     * it, and results go to onActivityResultCallbackBody.
     */
    ActivityResultLauncher friendListLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onActivityResultCallback);
    /**
     * Given to the full banner view, so a tap on a banner asks for confirmation before switching
     * rooms.
     */
    private final SkipRoomListener switchRoomListener = (uid, type) -> confirmSwitchRoom(uid, type);

    /**
     * @-mention helper for the chat input; created in onRoomEnter or initRoomTopic and null
     * otherwise, and the send button does nothing while it is null.
     */
    protected AitTextWatcher aitHelper;

    /**
     * Gift dialog callback: red packages sent from the dialog get no handling here, while gifts go
     * to the presenter on the notifying send path.
     */
    private final GiftSendListener giftSendListener = new GiftSendListener() {
        @Override
        public void onSendRedPackage() {

        }

        @Override
        public void onSendGift(List<Long> targetUids, int goldPrice, NewGiftModel giftModel) {
            // An empty target list sends nothing; otherwise the first uid becomes the main target
            // and the whole list goes along, so targets 12 and 34 send with main target 12 and
            // both as receivers.
            if (targetUids.isEmpty()) {
                return;
            }
            getMvpPresenter().sendGiftWithNotify(giftModel.getGiftId(), targetUids.get(0), targetUids, goldPrice, giftModel.isComboGift());
        }
    };

    private RoomAdapterMarker adapterMarker = new RoomDetailMarker(this);

    public abstract boolean isAudioRoom();

    public abstract RoomBottomView getBottomView();

    public abstract void showMemberCome(RoomMemberComeInfo roomMemberComeInfo);

    protected abstract void updateCharmRank(CharmRankChangeAttachment message);

    protected abstract RelativeLayout getRootLayout();

    protected abstract GiftView getCarEffectView();

    @Deprecated
    protected abstract TextView getRoomNameView();

    protected abstract InputMsgView getInputMsgView();

    protected abstract RoomInfoView getRoomInfoView();

    protected abstract RoomEffectCommonView getRoomEffectView();

    protected abstract ImageView getRoomBackgroundView();

    protected abstract MicroSeatLayout getMicroView();

    protected abstract GiftReceiveView getGiftReceiveView();

    protected abstract TextMsgFloatingView getFloatingTextView();

    protected abstract MessageView getMessageView();

    protected abstract CharmRankView getCharmRankView();

    protected abstract View getMainClickView();

    protected abstract FirstChargeView getFirstChargeView();


    protected OnlineUserListDialog currentDialog = null;

    public abstract RoomSeatListener getMicroItemClickListener();

    /**
     * Shared by the room user info dialogs, the online user list and the manage-mode dialog;
     * releaseResources sets it to null, so a dialog opened after that gets no listener.
     */
    public UserActionListener userActionListener = new UserActionListener() {
        @Override
        public void onProfileClick(UserInfo roomQueueInfo) {
            // Closes the online user list, if showUserListDialog opened one, before acting.
            if (currentDialog != null) {
                currentDialog.dismiss();
            }

            if (AvRoomDataManager.getInstance().isBanned()) {
                toast(R.string.s_you_have_been_muted_by_the_room_owner);
                return;
            }
            RoomInfo roomInfo = getMvpPresenter().getRoomInfo();
            if (roomInfo == null) {
                return;
            }
            // Type 8 rooms refuse @-mentions. In other rooms the input opens only if it is hidden,
            // and a fast second tap is dropped by isFastClick.
            if (roomInfo.getType() == 8) {
                toast(R.string.s_this_function_cannot_be_used_in_the_exclusive_room);
            } else {
                if (getInputMsgView().getVisibility() == View.GONE) {
                    if (IndicatorUtils.isFastClick()) {
                        return;
                    }
                    getInputMsgView().setVisibility(View.VISIBLE);
                    getInputMsgView().setInputText("");
                    getInputMsgView().showKeyboardDelayed();
                    // A null nick is mentioned with an empty name instead of null.
                    String nickName = roomQueueInfo.getNick() != null ? roomQueueInfo.getNick() : "";
                    aitHelper.addAitMember(String.valueOf(roomQueueInfo.getUid()), nickName);
                }
            }
        }

        @Override
        public void onFollowClick(UserInfo userInfo) {
            showUserMenu(userInfo);
        }

        @Override
        public void onMessageClick() {
            // Reopens the online user list that the last showUserListDialog call created, if there
            // is one.
            if (currentDialog != null) {
                currentDialog.show();
            }
        }

        @Override
        public void onUserUpdated(UserInfo u) {
            // Goes through the VIP check in kickUser before any kick menu appears.
            kickUser(u);
        }

        @Override
        public void onRefresh() {
            if (currentDialog != null) {
                currentDialog.dismiss();
            }
        }

        @Override
        public void onMuteChanged(UserInfo roomQueueInfo, boolean mute) {
            // Acts only on a user found in the seat queue with both seat and member data; anyone
            // else is ignored.
            RoomQueueInfo already = AvRoomDataManager.getInstance().getQueueInfoByAccount(String.valueOf(roomQueueInfo.getUid()));
            if (already != null &&
                    already.mRoomMicInfo != null && already.mChatRoomMember != null) {
                // A global admin (mute) takes the user down through the room service, errors shown
                // as a toast; anyone else goes through sendMicAction, which clears the user's seat.
                if (mute) {
                    addDisposable(RxUtilsKt.observeOnMainThread(
                            RoomService.Companion.getShared()
                                    .sendRoomRequest(roomQueueInfo.getUid(), AvRoomDataManager.getInstance().getRoomInfo().getRoomId()),
                            result -> null,
                            error -> {
                                toast(error.getMessage());
                                return null;
                            },
                            () -> null,
                            true
                    ));
                } else {
                    getMvpPresenter().sendMicAction(already.mRoomMicInfo.getPosition(), false);
                }
            }
        }

        @Override
        public void onMenuClick(UserInfo roomQueueInfo) {
            // Passes the seat's position and its current mic mute flag to the presenter; users not
            // on a seat are ignored.
            RoomQueueInfo already = AvRoomDataManager.getInstance().getQueueInfoByAccount(String.valueOf(roomQueueInfo.getUid()));
            if (already != null &&
                    already.mRoomMicInfo != null) {
                getMvpPresenter().sendRoomAction(already.mRoomMicInfo.getPosition(), already.mRoomMicInfo.isMicMute());
            }
        }

        @Override
        public void onUserLoaded(long uid) {
            // A loaded user opens the gift dialog aimed at that uid.
            showGiftDialog(uid);
        }
    };

    /**
     * Handles taps inside the chat message list: avatars and names open user info, gift tips open
     * the gift dialog, and room and PK links lead to other rooms.
     */
    protected MessageView.OnMessageClickListener messageClickListener = new MessageView.OnMessageClickListener() {
        // Enters the PK room as room type 3 and then logs the confirm event; it returns Unit
        // because the confirm dialog takes a Kotlin function.
        private Unit enterPkRoom(long uid) {
            VoiceChatRoomLauncher.enterRoomByType(context, uid, 3);
            AnalyticsLogger.INSTANCE.logEvent("pk_public_msg_click_confirm_1570");
            return Unit.INSTANCE;
        }

        @Override
        public void onAvatarClick(long uid) {
            showUserInfoOrMenu(uid);
        }

        @Override
        public void onPkRoomClick(long uid) {
            RoomInfo roomInfo = AvRoomDataManager.getInstance().getRoomInfo();
            // Tapping the PK link of the room already shown only toasts.
            if (roomInfo != null && roomInfo.getUid() == uid) {
                ToastUtils.showShort(R.string.empty_s_you_are_already_in_the_live_room2);
                return;
            }
            AnalyticsLogger.INSTANCE.logEvent("pk_public_msg_click_1570");
            PkDialogs.INSTANCE.showSkipRoomConfirm(getChildFragmentManager(), () -> enterPkRoom(uid));
        }

        @Override
        public void onGiftTipClick() {
            showGiftDialog(roomUid);
        }

        @Override
        public void onFullServiceClick(CustomFullServiceAttachment.ServiceInfo info) {
            onFullServiceAttachment(info);
        }

        @Override
        public void onRoomLinkClick(long uid, int type) {
            // Only a guest in a loaded room may follow a room link; owners, managers or a screen
            // without room info get the 'cannot be performed' toast. A link the presenter matches
            // as the current owner's room of that type toasts instead of re-entering.
            if (getMvpPresenter().getRoomInfo() != null
                    && !AvRoomDataManager.getInstance().isSelfRoomOwner()
                    && !AvRoomDataManager.getInstance().isRoomManager()) {
                if (getMvpPresenter().isRoomOwnerOfType(uid, type)) {
                    toast(R.string.s_you_are_already_in_the_live_room);
                    return;
                }
                VoiceChatRoomLauncher.enterRoomByType(context, uid, type);
                return;
            }
            toast(R.string.s_the_operation_cannot_be_performed_in_the_current_state);
        }

        @Override
        public void onRedPackageClick() {
            onRedPackageAction();
        }

        @Override
        public void onLuckyPullsClick() {
            showLuckyPulls();
        }

        @Override
        public void onNameClick(long uid) {
            showUserInfoOrMenu(uid);
        }
    };

    /**
     * Builds the action sheet for another user, with gift wall first and report last and the rest
     * set by permissions. For example, a manager viewing the owner gets gift wall, block if
     * permitted, kick if allowed, and report, but no admin, ban or blacklist items.
     */
    public void showUserMenu(UserInfo roomQueueInfo) {
        long uid = roomQueueInfo.getUid();
        List<PopupButton> actionSet = new ArrayList<>();
        actionSet.add(new PopupButton(getString(R.string.s_1420_gift_wall), () -> showGiftWall(roomQueueInfo)));
        UserInfo self = getMvpPresenter().getMyInfo();
        PermissionChecker permissionChecker = PermissionStrategyRegistry.INSTANCE.getStrategiesValue();
        // Block account needs a loaded self profile, a registered permission strategy and that
        // strategy's approval for strategy_ban.
        if (self != null && permissionChecker != null && permissionChecker.checkPermission(self, roomQueueInfo, "strategy_ban")) {
            actionSet.add(RoomActionMenus.createActionItem(getString(R.string.s_1420_block_account), () -> openBlockAccount(roomQueueInfo)));
        }
        boolean isOwner = AvRoomDataManager.getInstance().isSelfRoomOwner();
        // The admin toggle is only for the owner acting on someone else; roomManager 1 marks the
        // target as already admin, so the item revokes.
        if (isOwner && !getMvpPresenter().isMyUidText(String.valueOf(uid))) {
            boolean isAdmin = roomQueueInfo.getRoomManager() == 1;
            String label = isAdmin ? getString(R.string.s_revoke_the_admin) : getString(R.string.s_1420_set_as_admin);
            actionSet.add(new PopupButton(label, () -> toggleRoomAdmin(isAdmin, uid)));
        }
        // && binds before ||, so the owner always gets the ban and blacklist items while a manager
        // gets them only for a target who is not the room owner.
        if (isOwner || AvRoomDataManager.getInstance().isRoomManager() && !AvRoomDataManager.getInstance().isRoomOwnerUid(uid)) {
            // The label follows the current ban flag; either way the tap goes to confirmMuteUser.
            actionSet.add(new PopupButton(roomQueueInfo.isBanned() ?
                    getString(R.string.s_1420_lift_ban_on_sending_messages) :
                    getString(R.string.s_1420_ban_on_sending_messages),
                    () -> confirmMuteUser(roomQueueInfo)));
            actionSet.add(new PopupButton(getString(R.string.s_1420_add_into_blacklist), () -> confirmAddBlacklist(uid)));
        }
        // Kick appears only when buildKickOutState approves this user.
        if (MicroStateUtilsKt.buildKickOutState(roomQueueInfo)) {
            actionSet.add(new PopupButton(getString(R.string.s_1420_kick_out_of_the_room), () -> confirmKickUser(roomQueueInfo)));
        }
        actionSet.add(new PopupButton(getString(R.string.s_1420_report_user), () -> showReportDialog(uid)));
        getDialogManager().showCommonPopupDialog(actionSet, getString(R.string.s_1420_cancel));
    }

    public void showRoomUserInfo(long uid) {
        // Shown only while attached, so the child fragment manager is used only then; closing it
        // runs the onUserInfoDialogClosed hook.
        if (isAdded() && !isDetached()) {
            RoomUserInfoDialog userDialog = RoomUserInfoDialog.newInstance(uid);
            userDialog.setOnHandleEventListener(userActionListener);
            userDialog.setOnDismissAction(() -> onUserInfoDialogAction());
            userDialog.show(getChildFragmentManager(), RoomUserInfoDialog.Companion.getLogTag());
        }
    }

    public void showUserInfoOrMenu(long uid) {
        // In manage mode the owner tapping someone else gets the same dialog but without the
        // dismiss hook; every other case goes through showRoomUserInfo.
        if (getMvpPresenter().isManageMode() && AvRoomDataManager.getInstance().isSelfRoomOwner()
                && !getMvpPresenter().isMyUid(uid)) {
            RoomUserInfoDialog userDialog = RoomUserInfoDialog.newInstance(uid);
            userDialog.setOnHandleEventListener(userActionListener);
            userDialog.show(getChildFragmentManager(), RoomUserInfoDialog.Companion.getLogTag());
        } else {
            showRoomUserInfo(uid);
        }
    }

    @Override
    protected boolean needSetupStatusBar(int statusHeight) {
        return true;
    }

    /**
     * Runs once the room is joined. chatMessages is set before the message observer is registered,
     * so onMessagesReceived has a list to insert into. The @-mention helper created here is what
     * lets the send button work.
     */
    public void onRoomEnter() {
        LogUtil.i("room_log_IM", "onRoomEnter --------");
        chatMessages = getMvpPresenter().getGiftMessages();
        // With cached gift messages, the newest (index 0) fills the gift receive view; with none,
        // an empty list is made so later inserts have a target.
        if (!CollectionUtils.isEmpty(chatMessages)) {
            showGiftReceive(chatMessages.get(0));
        } else {
            chatMessages = new ArrayList<>();
        }
        getBottomView().setShareBtnEnable(true);
        // isInit true makes the posted refresh also redo every seat's gift count.
        postRefreshView(true);
        registerRoomEventListener();
        registerMessageListener();
        getMvpPresenter().refreshMicState();
        updateBottomView();
        aitHelper = new AitTextWatcher();
        getInputMsgView().setExtraTextWatcher(aitHelper);
        aitHelper.setListener(getInputMsgView());

        ServiceLocator.getCore(ChatGiftView.class).refreshGiftList();
        getMvpPresenter().loadActionDialogs();

        // The online count and input button state are read now from the presenter rather than
        // waiting for a room event.
        updateOnlineCount(getMvpPresenter().getOnlineNum2());

        updateInputButtonState();

        RoomInfo roomInfo = getMvpPresenter().getRoomInfo();
        // The charm rank view is optional; a subclass without one returns null and the rank is
        // skipped.
        if (roomInfo != null && getCharmRankView() != null) {
            getCharmRankView().setupCharmRankView(roomInfo.getRoomRank());
        }
    }


    public void onRoomUpdated() {

    }

    /**
     * Handles lucky gift events (room event 115) and casts the attachment to
     * RoomLuckyGiftAttachment. Its second field picks the case: 1 handles a win in this room, 2 a
     * win broadcast to all rooms, and other values are ignored.
     */
    public void onGiftReceive(RoomEvent roomEvent) {
        if (roomEvent == null || roomEvent.getChatRoomMessage() == null || roomEvent.getChatRoomMessage().getAttachment() == null) {
            return;
        }
        RoomLuckyGiftAttachment giftAttachment = (RoomLuckyGiftAttachment) roomEvent.getChatRoomMessage().getAttachment();
        switch (giftAttachment.getSecond()) {
            case 1: {
                LuckyGiftMessage message = giftAttachment.getLuckyGiftMessage();
                if (message == null) {
                    return;
                }
                // A win at 20x or more is echoed into the chat list as a local notice; a
                // proportion of 25.0 posts one, 19.5 does not.
                if (message.getProportion() >= 20.0) {
                    ChatRoomMessage roomMessage = ChatRoomMessage.newBuilder(String.valueOf(AvRoomDataManager.getInstance().getRoomInfo().getRoomId()), "sendMessageReport");
                    LuckyGiftRewardNoticeMsgAttachment attachment = new LuckyGiftRewardNoticeMsgAttachment(999, -1);
                    attachment.setNick(message.getNick());
                    attachment.setAmount(message.getOutputGold());
                    attachment.setProportion(message.getProportion());
                    attachment.setGiftName(message.getGiftName());
                    roomMessage.setAttachment(attachment);
                    ImManager.getInstance().addLocalMessage(roomMessage);
                }

                // The user's own win also shows an overlay on the activity's decor view: the multi
                // bubble when the reward model is multi, otherwise a single banner.
                if (message.getUid().equals(String.valueOf(getMvpPresenter().getMyUid()))) {
                    RewardTipUiModel uiModel = SeatModelFactory.create(RewardTipUiModel.Companion, message);

                    if (uiModel.isMulti()) {
                        LuckyGiftMultiBubbleView multiBubbleView = new LuckyGiftMultiBubbleView((FrameLayout) requireActivity().getWindow().getDecorView());
                        multiBubbleView.bind(uiModel);
                    } else {
                        LuckyGiftBannerView bannerView = new LuckyGiftBannerView((FrameLayout) requireActivity().getWindow().getDecorView());
                        bannerView.showLuckyGift(uiModel);
                    }
                }
                break;
            }
            case 2: {
                LuckyGiftMessage luckyGiftMessage = giftAttachment.getLuckyGiftMessage();
                // A broadcast win from another room is echoed into the chat list as a local
                // notice; a win from this room is not.
                if (luckyGiftMessage != null && roomUid != luckyGiftMessage.getRoomUid()) {
                    ChatRoomMessage roomMessage = ChatRoomMessage.newBuilder(String.valueOf(AvRoomDataManager.getInstance().getRoomInfo().getRoomId()), "sendMessageReport");
                    LuckyGiftRewardNoticeMsgAttachment attachment = new LuckyGiftRewardNoticeMsgAttachment(999, -1);
                    attachment.setNick(luckyGiftMessage.getNick());
                    attachment.setAmount(luckyGiftMessage.getOutputGold());
                    attachment.setProportion(luckyGiftMessage.getProportion());
                    attachment.setGiftName(luckyGiftMessage.getGiftName());
                    roomMessage.setAttachment(attachment);
                    ImManager.getInstance().addLocalMessage(roomMessage);
                }
                // Every broadcast win, this room's included, queues a type 9 full banner; inRoom
                // records whether the winner's room is this one.
                if (fullBannerView != null && luckyGiftMessage != null) {
                    FullBannerBean bannerBean = new FullBannerBean();
                    bannerBean.setType(9);
                    bannerBean.setHeaderUrl(luckyGiftMessage.getAvatar());
                    bannerBean.setRoomUid(luckyGiftMessage.getRoomUid());
                    bannerBean.setName(luckyGiftMessage.getNick());
                    bannerBean.setGiftName(luckyGiftMessage.getGiftName());
                    bannerBean.setGold((long) luckyGiftMessage.getOutputGold());
                    bannerBean.inRoom = luckyGiftMessage.getRoomUid() == roomUid;
                    bannerBean.roomType = (int) luckyGiftMessage.getRoomType();
                    bannerBean.luckyGiftFullBannerMessageProportion = luckyGiftMessage.getProportion();
                    bannerBean.setVoiceUrl(luckyGiftMessage.getVoiceUrl());
                    fullBannerView.enqueue(bannerBean);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Reports from the user menu use source type 1.
     */
    private void showReportDialog(long uid) {
        showReportOptions(1, uid);
    }


    /**
     * Opened from the gift wall item, with this fragment as the dialog's delegate.
     */
    protected void showUserInfoDialog(UserInfo userInfo) {
        RoomOwnerInfoDialog dialog = RoomOwnerInfoDialog.create(context, UserInfoMapper.fromUserInfo(userInfo));
        dialog.setDelegate(this);
        dialog.show();
    }

    /**
     * Subclasses override this with their own fallback; loadRoomBackground uses it as the
     * placeholder and error image.
     */
    protected int getDefaultRoomBackground() {
        return R.mipmap.ic_room_bg_default_video;
    }

    /**
     * Both update kinds pass the event's red packet id to the presenter; a new bag (99) is also fetched.
     */
    private void onMicUserUpdate(RoomEvent roomEvent) {
        getMvpPresenter().setRedPackageId(roomEvent.getRedPackageId());
        getMvpPresenter().initRoomRedPackage();
    }

    private void onSeatUserUpdate(RoomEvent roomEvent) {
        getMvpPresenter().setRedPackageId(roomEvent.getRedPackageId());
    }

    @Override
    public void initiate() {
        // Refreshes the room views without the first-time seat refresh.
        LogUtil.d("room_log_IM", "initiate -------- ");
        postRefreshView(false);
    }

    @Override
    public void onUserSelected(long targetId) {
        showGiftDialog(targetId);
    }

    public void showGiftDialog(long targetId) {
        // Skipped when not attached. The bottom bar's gift button passes 0 as targetId. The tag
        // NewGiftDialog is what onActivityResult uses to find the dialog again.
        if (isAdded() && !isDetached()) {
            NewGiftDialog giftDialog = NewGiftDialog.Companion.newInstance(targetId, false);
            giftDialog.setGiftSendListener(giftSendListener);
            giftDialog.show(getChildFragmentManager(), "NewGiftDialog");
        }
    }

    protected void showLuckyPulls() {
        LuckyPullsDialog.newInstance().show(getChildFragmentManager(), "LuckyPullsDialog");
    }

    /**
     * The gift wall item opens the owner-info style dialog for the chosen user.
     */
    private void showGiftWall(UserInfo targetRoomInfo) {
        showUserInfoDialog(targetRoomInfo);
    }

    private void openBlockAccount(UserInfo userInfo) {
        BaseVideoRoomDetailFragmentExtKt.blockStatusOperationDialog(this, userInfo);
    }

    private void toggleRoomAdmin(boolean isAdmin, long uid) {
        // Flips the current role: an admin (isAdmin true) is set to non-admin, and the reverse.
        getMvpPresenter().setRoomAdmin(!isAdmin, uid);
    }

    /**
     * Routes activity results from friendListLauncher to the overridable body; the base body does
     * nothing.
     */
    private void onActivityResultCallback(ActivityResult result) {
        onActivityResultCallbackBody(result);
    }

    protected void onActivityResultCallbackBody(ActivityResult result) {
    }

    @Override
    public void showGiftReceived(GiftReceiveInfo receiveInfo, boolean isCombo) {
        // Combo gifts update the on-screen combo view; single gifts are posted through
        // UiMessageUtils under id 88888888 to whichever listener is registered on that id.
        if (isCombo) {
            giftComboView.setupGiftComboView(receiveInfo);
        } else {
            com.blankj.utilcode.util.UiMessageUtils.getInstance().send(88888888, receiveInfo);
        }
    }

    @Override
    public void showChargeDialog() {
        // Only the confirm button opens the wallet; any click closes the dialog.
        ChargeHintDialog.newInstance(getString(R.string.s_insufficient_balance), (view, dialog) -> {
            if (view.getId() == R.id.dt_confirm) {
                WalletActivity.start(requireActivity());
            }
            dialog.dismiss();
        }).show(getChildFragmentManager(), "charge");
    }

    protected abstract void updateOnlineCount(int onlineNum);

    /**
     * The four report reasons map to presenter codes 1 political, 2 vulgar, 3 advertising and 4
     * attack; sourceType passes through unchanged.
     */
    private void reportPolitical(int sourceType, long uid) {
        getMvpPresenter().reportUser(sourceType, uid, 1);
    }

    private void reportVulgar(int sourceType, long uid) {
        getMvpPresenter().reportUser(sourceType, uid, 2);
    }

    private void reportAdvertising(int sourceType, long uid) {
        getMvpPresenter().reportUser(sourceType, uid, 3);
    }

    private void reportAttack(int sourceType, long uid) {
        getMvpPresenter().reportUser(sourceType, uid, 4);
    }

    /**
     * Sheet of the four reasons, each bound to the given source type and uid.
     */
    public void showReportOptions(int sourceType, long uid) {
        List<PopupButton> actionSet = new ArrayList<>();
        PopupButton political = new PopupButton(getString(R.string.report_rule_political), () -> reportPolitical(sourceType, uid));
        PopupButton vulgar = new PopupButton(getString(R.string.report_rule_vulgar), () -> reportVulgar(sourceType, uid));
        PopupButton advertising = new PopupButton(getString(R.string.report_rule_adv), () -> reportAdvertising(sourceType, uid));
        PopupButton attack = new PopupButton(getString(R.string.report_rule_attack), () -> reportAttack(sourceType, uid));
        actionSet.add(political);
        actionSet.add(vulgar);
        actionSet.add(advertising);
        actionSet.add(attack);
        getDialogManager().showCommonPopupDialog(actionSet, getString(R.string.s_cancel));
    }

    private void switchRoomAfterConfirm(long mUid, int type) {
        // The presenter stops receiving room messages before the new room is launched.
        getMvpPresenter().setReceivingMessages(false);
        VoiceChatRoomLauncher.enterRoomByType(context, mUid, type);
    }

    public void showShareDialog() {
        // The tap is logged before the room check, so it counts even when no room info exists. The
        // share link is built from the room's uid and type.
        AnalyticsLogger.INSTANCE.logEvent("click_room_share");

        RoomInfo roomInfo = getMvpPresenter().getRoomInfo();
        if (roomInfo == null) {
            return;
        }

        AppShareDialog appShareDialog = AppShareDialog.newInstance(OverseasShareHandler.buildShareUrl(roomInfo.getUid(), roomInfo.getType()));
        appShareDialog.setOnImageShareClick(() -> showShareImageDialog());
        appShareDialog.setShareCallback(new ShareCallback() {
            @Override
            public void onShareResult(ShareManager shareManager) {
                // Room info is read again at callback time; if it is gone, the result is dropped.
                RoomInfo roomInfo = AvRoomDataManager.getInstance().getRoomInfo();
                if (roomInfo != null) {
                    ServiceLocator.getCore(ShareChannel.class)
                            .z(requireActivity(), shareManager, roomInfo.getUid(), roomInfo.getType());
                }
            }

            @Override
            public void onFilesSelected(List<String> accounts) {
                RoomInfo roomInfo = AvRoomDataManager.getInstance().getRoomInfo();
                // Each selected account must parse as a long uid; one room share message is sent
                // per account, and nothing is sent when the NIM message service is unavailable.
                if (roomInfo != null && !accounts.isEmpty()) {
                    NimMessageService messageService = ServiceLocator.getCore(NimMessageService.class);
                    MsgService service = NIMClient.getService(MsgService.class);
                    if (service != null) {
                        for (int i = 0; i < accounts.size(); i++) {
                            service.sendMessage(messageService.createRoomShareMessage(Long.parseLong(accounts.get(i)), roomInfo), false);
                        }
                    }
                }
            }

            @Override
            public void onCancel() {
                // Cancel opens the friend list screen; its result comes back through
                // friendListLauncher.
                friendListLauncher.launch(ShareFriendListActivity.createIntent(context));
            }
        });
        appShareDialog.show(getChildFragmentManager(), "AppShareDialog");
    }

    private Unit showShareImageDialog() {
        AppShareImageDialog.newInstance().show(getChildFragmentManager(), "AppShareImageDialog");
        return Unit.INSTANCE;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The share manager sees the result first, then the child gift dialog, which the fragment
        // manager finds by the tag showGiftDialog used.
        ShareManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        Fragment giftFragment = getChildFragmentManager().findFragmentByTag("NewGiftDialog");
        if (giftFragment != null) {
            giftFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroyView() {
        // Clears the saved selected position before the views are released.
        AppPrefs.putString("Selected_Position", "");
        releaseResources();
        super.onDestroyView();
    }

    /**
     * Undoes what onViewCreated and onRoomEnter set up: views release their own resources,
     * listeners and the mention helper are dropped, and chatMessages is cleared and nulled. The
     * seat, message, car effect and input views are released only when the subclass returns one.
     */
    protected void releaseResources() {
        if (getRootLayout() instanceof OutsideClickableRelativeLayout) {
            ((OutsideClickableRelativeLayout) getRootLayout()).setOutsideClickableView(null);
        }
        luckyGiftComboWrapper.getValue().release();
        if (getMicroView() != null) {
            getMicroView().clearMicro();
        }
        if (getMessageView() != null) {
            getMessageView().release();
        }
        if (getCarEffectView() != null) {
            getCarEffectView().releaseResources();
        }
        if (getInputMsgView() != null) {
            getInputMsgView().release();
        }
        // After this the bottom bar, gift receive, user action and effect click listeners are
        // null, so anything wired to them later receives null.
        bottomViewListener = null;
        giftReceiveClickListener = null;
        if (aitHelper != null) {
            aitHelper.reset();
            aitHelper.clearListener();
            aitHelper = null;
        }
        if (chatMessages != null) {
            chatMessages.clear();
            chatMessages = null;
        }
        userActionListener = null;
        effectClickListener = null;
    }

    @Override
    public void onResume() {
        // Each return to the screen refreshes the online count, replays the pending member-come
        // effect and checks whether the first charge entry should show.
        super.onResume();
        updateOnlineCount(getMvpPresenter().getOnlineNum2());
        dealUserComingMsg();
        observeFirstChargeView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets a black navigation bar and logs a room entry on each view creation.
        ImmersionBar.with(this).navigationBarColor(R.color.black).init();
        AnalyticsLogger.INSTANCE.logEvent("click_home_enter_room");
        giftComboView = new GiftComboView(context);
        // Combo clicks on the combo view resend through sendGiftCombo.
        giftComboView.setOnSendGiftComboClickListener((targetUid, giftId, targetUids1, giftNum) -> sendGiftCombo(targetUid, giftId, targetUids1, giftNum));
        giftComboView.attachToLayout(getRootLayout());

        fullBannerView = new FullBannerView(context);
        fullBannerView.setOnSkipRoomFrameClickListener(switchRoomListener);
        // The cast requires the fragment's root view to be a RelativeLayout.
        fullBannerView.attachTo((RelativeLayout) view);
        roomBanner = (RoomBanner) view.findViewById(R.id.activity_banner);
        // Seat taps go to the subclass's listener.
        getMicroView().setOnMicroItemClickListener(getMicroItemClickListener());
        getInputMsgView().setOnSendBtnClickListener(new InputMsgView.SendBtnClickListener() {
            @Override
            public void onSend(String text, boolean isEasterEgg) {
                // Send does nothing until the mention helper exists, that is, before onRoomEnter
                // or initRoomTopic. Only the first @-mention block goes with the text, and the
                // input and mentions are cleared afterwards.
                if (aitHelper != null) {
                    AitBlock aitBlock = aitHelper.getFirstAitMember();
                    getMvpPresenter().sendChatMessage(text, aitBlock, isEasterEgg);

                    getInputMsgView().setInputText("");
                    aitHelper.reset();
                }
            }

            @Override
            public void onHide() {
                if (aitHelper != null) {
                    aitHelper.reset();
                }
            }
        });

        // bottomViewListener is set by a field initialiser, so it is non-null here.
        getBottomView().setBottomViewCommonListener(bottomViewListener);
        getMainClickView().setOnClickListener(v -> onMainClick(v));
        if (getCharmRankView() != null) {
            getCharmRankView().setOnClickListener(v -> onHelpClick(v));
        }
        if (getDayGoldTextView() != null) {
            // The daily gold text opens the gift rank dialog for the current room type; a tap
            // without room info does nothing.
            getDayGoldTextView().setOnClickListener(v -> {
                RoomInfo roomInfo = getMvpPresenter().getRoomInfo();
                if (roomInfo == null) {
                    return;
                }
                BroadcastGiftRankDialog.newInstance(BroadcastGiftRankPreloadModel.Companion.create(roomInfo.getType()))
                        .show(getChildFragmentManager(), "BroadcastGiftRankDialog");
            });
        }
    }

    @Override
    public void showSwitchRoomDialog(long mUid, int type) {
        // The presenter-driven switch: after confirmation, switchRoomAfterConfirm stops message
        // receipt and launches the room.
        getDialogManager().showOkCancelDialog(getString(R.string.s_jumping_to_the_room_will_exit_from_the_current_room), true, () -> switchRoomAfterConfirm(mUid, type));
    }

    private void confirmSwitchRoom(long uid, int type) {
        // The banner-driven switch asks only while the activity is alive, then enters through the
        // presenter's enterRoom.
        if (com.blankj.utilcode.util.ActivityUtils.isActivityAlive(getActivity())) {
            getDialogManager().showOkCancelDialog(getString(R.string.s_jumping_to_the_room_will_exit_from_the_current_room), true,
                    () -> switchRoomFromBanner(uid, type));
        }
    }

    private void switchRoomFromBanner(long uid, int type) {
        getMvpPresenter().enterRoom(context, uid, type);
    }

    protected void loadRoomBackground(RoomInfo roomInfo) {
        if (getRoomBackgroundView() == null) {
            return;
        }
        // Type 9 rooms always use the default image. Other rooms load their back picture at screen
        // size with the default as placeholder and error image, or show the default directly when
        // there is none.
        if (getMvpPresenter().isRoomType(9)) {
            Glide.with(this).load(getDefaultRoomBackground()).centerCrop().into(getRoomBackgroundView());
        } else if (StringUtils.isNotEmpty(roomInfo.getBackPic())) {
            ImageLoaderKt.loadImage(getRoomBackgroundView(), context, roomInfo.getBackPic(), ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight(),
                    getDefaultRoomBackground(), getDefaultRoomBackground());
        } else {
            getRoomBackgroundView().setImageResource(getDefaultRoomBackground());
        }
    }

    private void onMainClick(View v) {
        showMainAction();
    }

    private void onHelpClick(View v) {
        // Help for the charm rank opens its web page.
        CommonWebViewActivity.start(context, WebUrls.CHARM_RANK_URL);
    }

    protected void updateInputButtonState() {
        // The input button is enabled exactly when the user is not banned.
        getBottomView().setInputMsgBtnEnable(!AvRoomDataManager.getInstance().isBanned());
    }

    /**
     * Bottom bar actions; releaseResources sets this to null.
     */
    private BottomViewCommonListener bottomViewListener = new BottomViewCommonListener() {

        @Override
        public void onMicClick() {
            // The mic button toggles video mode in the presenter and redraws the mic buttons.
            getMvpPresenter().toggleVideoMode();
            updateBottomView();
        }

        @Override
        public void onChatClick() {
            RoomChatActivity.start(context);
        }

        @Override
        public void onRemoteMicClick() {
            // Flips the local mic mute; the shown state is then read back from the presenter's
            // isRoomSpeaking in updateRemoteMute.
            MicController.getInstance().setMicMuted(!MicController.getInstance().isMicMuted());
            updateRemoteMute();
        }

        @Override
        public void onMenuClick() {
            onBottomMenuClick();
        }

        @Override
        public void onGiftClick() {
            // Opens the gift dialog with target 0 rather than a user uid.
            showGiftDialog(0L);
        }

        @Override
        public void onInputClick() {
            // Fast repeat taps are dropped; otherwise the input opens empty with the keyboard, and
            // onInputMsgShow lets subclasses react.
            if (IndicatorUtils.isFastClick()) {
                return;
            }
            getInputMsgView().setVisibility(View.VISIBLE);
            getInputMsgView().setInputText("");
            getInputMsgView().showKeyboardDelayed();
            AnalyticsLogger.INSTANCE.logEvent("click_room_send_message");
            onInputMsgShow();
        }

        @Override
        public void onMoreClick() {
            // The more button calls showExitDialog, which is empty in this class.
            showExitDialog();
        }
    };

    protected void onSettingsClick() {

    }

    protected void onBottomMenuClick() {
        // The default menu action is showSpeakDialog.
        showSpeakDialog();
    }

    protected void onInputMsgShow() {

    }

    protected void onRedPackageAction() {
        // Passes the room's red packet id to the list screen under KEY_RED_PACKAGE_INFO; nothing
        // opens without room info.
        RoomInfo roomInfo = getMvpPresenter().getRoomInfo();
        if (roomInfo != null) {
            startActivity(new Intent(getContext(), RoomRedPackageListActivity.class).putExtra("KEY_RED_PACKAGE_INFO", roomInfo.getRedPkgId()));
        }
    }

    protected void showSpeakDialog() {

    }

    public void showExitDialog() {

    }

    /**
     * True when the fragment has handled the back press itself.
     */
    public boolean onBackPressedIntercept() {
        return false;
    }

    /**
     * The room's daily gold income text.
     */
    protected TextView getDayGoldTextView() {
        // requireView throws when the fragment has no view, so this works only between
        // onViewCreated and onDestroyView.
        return requireView().findViewById(R.id.gold_income_rank_scroll_numeric_text_view);
    }

    protected void onUserInfoDialogClosed() {

    }

    public void updateBottomView() {
        getBottomView().updateMicButtons();
    }

    public void updateRemoteMute() {
        // Remote mute shows as open when the presenter says the room is not speaking.
        getBottomView().setRemoteMuteOpen(!getMvpPresenter().isRoomSpeaking());
    }

    public void updateRoomTitle(String roomName, long erbanNo) {
        // Club rooms (type 9) and audio rooms write the name to the room info view, and club or
        // playlist (type 3) rooms add the number; any other type uses the deprecated plain title
        // view. A playlist room shows its number only when it also passes the audio check.
        boolean isAudioRoom = getMvpPresenter().isAudioType(roomType);
        boolean isClub = getMvpPresenter().isTypeMatch(roomType, 9, true);
        boolean isPlaylist = getMvpPresenter().isTypeMatch(roomType, 3, true);
        if (isClub || isAudioRoom) {
            getRoomInfoView().setRoomName(roomName);
            if (isClub || isPlaylist) {
                getRoomInfoView().setErbanNo(erbanNo);
            }
        } else {
            getRoomNameView().setText(roomName);
        }

    }

    private void refreshRoomView(boolean isInit) {
        LogUtil.i("room_log_IM", "refreshView -------- ");
        RoomInfo roomInfo = getMvpPresenter().getRoomInfo();
        // Does nothing until room info is loaded.
        if (roomInfo == null) {
            return;
        }
        LogUtil.i("room_log_IM", "currentRoomInfo -------- " + roomInfo + " refreshMicroView --> " + isInit);
        updateRoomTitle(roomInfo.getTitle(), roomInfo.getErbanNo());

        refreshRoomAvatar(roomInfo);
        // On first load every seat's count is refreshed with -2; with PK on, -2 is below 1, so
        // showReceiveCount returns early.
        if (isInit) {
            showReceiveCount(-2);
        }

        // The bottom bar state and the background follow the title and avatar.
        refreshRoomState();
        loadRoomBackground(roomInfo);
    }

    private void refreshRoomAvatar(RoomInfo roomInfo) {
        // Avatars are shown only for audio-type rooms. When the owner is not cached, loadUserInfo
        // is expected to come back through showUserInfo.
        if (getMvpPresenter().isAudioType(roomType)) {
            UserInfo userInfo = ServiceLocator.getCore(UserInfoService.class).getCachedUserInfo(roomInfo.getUid());
            if (userInfo == null) {
                getMvpPresenter().loadUserInfo(roomInfo.getUid());
            } else {
                if (getRoomInfoView() != null) {
                    boolean isAudioRoom = AvRoomDataManager.getInstance().isAudioRoom();
                    String url = isAudioRoom ? roomInfo.getAvatar() : userInfo.getAvatar();
                    getRoomInfoView().showAvatar(url, isAudioRoom && roomInfo.isAvatarGif());
                }
            }
        }
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        if (getRoomInfoView() != null) {
            RoomInfo roomInfo = AvRoomDataManager.getInstance().getRoomInfo();
            if (roomInfo != null) {
                // Uses the room avatar for audio rooms and type 9, and the owner's own avatar
                // otherwise; the GIF flag applies only to the room avatar. For example, a video
                // room of type 1 shows the user avatar as a still image.
                String url = !AvRoomDataManager.getInstance().isAudioRoom() && roomType != 9 ? userInfo.getAvatar()
                        : roomInfo.getAvatar();
                getRoomInfoView().showAvatar(url, roomInfo.isAvatarGif() && (AvRoomDataManager.getInstance().isAudioRoom() || roomType == 9));
            }
        }
    }

    @Override
    public void showActionDialogs(List<ActionDialogInfo> infos) {
        // Type 8 rooms and empty lists hide the banner. The cast needs the presenter to hand over
        // an ArrayList.
        if (CollectionUtils.isNotEmpty(infos) && !getMvpPresenter().isRoomType(8)) {
            roomBanner.setItems((ArrayList<ActionDialogInfo>) infos, new DialogActionListener() {
                @Override
                public void onAction(int position, ActionDialogInfo info) {
                    RoomInfo roomInfo = AvRoomDataManager.getInstance().getRoomInfo();
                    // Room-owner task banners build their link from whether self is owner, the
                    // room id and whether it is a seat room; other banners open their plain skip
                    // link.
                    if (roomInfo != null && info.isRoomOwnerTaskBanner()) {
                        roomOwnerTaskUrl = info.getRoomOwnerTaskBannerSkipUrl(AvRoomDataManager.getInstance().isSelfRoomOwner(),
                                String.valueOf(roomInfo.getRoomId()), roomInfo.isSeatRoom());
                        showActiveDialog(roomOwnerTaskUrl);
                    } else {
                        showActiveDialog(info.getSkipUrl());
                    }
                }
            });
        } else {
            roomBanner.setVisibility(View.GONE);
        }
    }

    public void onSendFailed(int code, String reason) {
        // Code and reason are joined with no space, so 500 and "busy" give "failed reason:
        // 500busy".
        toast("failed reason: " + code + reason);
    }

    protected void showActiveDialog(String url) {
        ActiveCommonDialog dialog = ActiveCommonDialog.newInstance(url);
        showDialogFragment(dialog);
    }

    protected void showUserListDialog() {
        // Keeps the dialog in currentDialog so userActionListener can close or reopen it; video
        // rooms load the list with the video flag.
        if (getMvpPresenter().getRoomInfo() != null) {
            currentDialog = new OnlineUserListDialog(requireActivity(), PreloadModel.Companion.create(getMvpPresenter().getRoomInfo().getRoomId(), AvRoomDataManager.getInstance().isVideoRoom()));
            currentDialog.setOnUserInfoDialogEventListener(userActionListener);
            currentDialog.show();
        }
    }

    protected void exitRoom() {
        // The owner sees the owner summary and a guest the guest summary. In either case the
        // presenter leaves the room and the screen finishes, even without room info.
        RoomInfo roomInfo = AvRoomDataManager.getInstance().getRoomInfo();
        if (roomInfo != null) {
            if (AvRoomDataManager.getInstance().isSelfRoomOwner()) {
                closeLiveRoom();
            } else {
                RoomGuestFinishActivity.start(context, roomUid, roomInfo.getRoomId());
            }
        }

        getMvpPresenter().leaveCurrentRoom(null);
        finish();

    }

    /**
     * The owner's summary of the room being closed: the audio-room one when the owner's profile is
     * loaded, else the plain one. Nothing is shown without room info.
     */
    protected void closeLiveRoom() {
        RoomInfo roomInfo = AvRoomDataManager.getInstance().getRoomInfo();
        if (roomInfo == null) {
            return;
        }
        if (getMvpPresenter().getMyInfo() != null && AvRoomDataManager.getInstance().isAudioRoom()) {
            RoomAudioOwnerFinishActivity.start(context, roomUid, roomInfo.getRoomId());
        } else {
            RoomOwnerFinishActivity.start(context, roomUid, roomInfo.getRoomId());
        }
    }

    /**
     * The room's red packages, to send one or grab one.
     */
    protected void openRedPackage() {
        RoomRedPackageDialog dialog = RoomRedPackageDialog.create();
        dialog.set_delegate(this);
        dialog.show(getChildFragmentManager(), "RoomRedPackageDialog");
    }

    @Override
    public void onCoinsAndQuantity(String coins, String quantity) {
        // The coin amount and quantity go to the presenter as the strings received, with the extra
        // flag set.
        getMvpPresenter().sendRoomRequestWithExtra(coins, quantity, true);
    }

    @Override
    public void onCoins(String coins) {
        getMvpPresenter().sendRoomRequest(coins);
    }

    /**
     * The room egg (rocket) float of the room screen.
     */
    protected BombFloatView getRoomEggFloatView() {
        return requireView().findViewById(R.id.bomb_float_view);
    }

    /**
     * The room's chat and gift messages reach the screen from now on, and the gift list is fetched.
     */
    protected void initGiftListener() {
        // Repeats the listener and gift list steps of onRoomEnter; the observer's callback inserts
        // into chatMessages, so that list must be set before messages arrive.
        registerMessageListener();
        ServiceLocator.getCore(ChatGiftView.class).refreshGiftList();
    }

    /**
     * The chat input: its @-mention helper, which sending reads, and whether the user may type.
     */
    protected void initRoomTopic() {
        // Repeats the input setup of onRoomEnter; each call makes a new helper that replaces the
        // previous one.
        aitHelper = new AitTextWatcher();
        getInputMsgView().setExtraTextWatcher(aitHelper);
        aitHelper.setListener(getInputMsgView());
        updateInputButtonState();
    }

    /**
     * The seats show their users and gift counts (-2 refreshes every seat), and the online count
     * is shown.
     */
    protected void initMicroViews() {
        showReceiveCount(-2);
        updateOnlineCount(getMvpPresenter().getOnlineNum2());
    }

    /**
     * A seat changed (someone went up, down or moved): the bottom bar follows. Subclasses refresh
     * their own seat views after calling this.
     */
    public void onMicQueueChanged() {
        refreshRoomState();
    }

    protected void onFullServiceAttachment(CustomFullServiceAttachment.ServiceInfo info) {

    }

    private void showRoomEffect() {
        // Plays queued room effects one at a time: while one runs, new ones only wait in the queue
        // that handleRoomEffectMessage offers to. When one ends, the view is cleared, and the next
        // is tried if the presenter's isRoomKicked returns true; an empty queue resets the flag.
        if (effectAnimation) {
            return;
        }
        RoomEvent roomEvent = getMvpPresenter().getMessageListener();
        if (roomEvent != null && roomEvent.getChatRoomMessage() != null && roomEvent.getChatRoomMessage().getAttachment() != null) {
            getRoomEffectView().setupRoomEffectCommonView(roomEvent.getChatRoomMessage().getAttachment());
            // The click listener is attached once, on the first effect shown.
            if (getRoomEffectView().getListener() == null) {
                getRoomEffectView().setOnEffectViewClickListener(effectClickListener);
            }
            getRoomEffectView().playAnimation(new NoOpAnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The flag is set when the animation actually starts, not when it is
                    // requested.
                    effectAnimation = true;
                    getRoomEffectView().setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    effectAnimation = false;
                    getRoomEffectView().clear();
                    getRoomEffectView().setVisibility(View.GONE);
                    if (getMvpPresenter().isRoomKicked()) {
                        showRoomEffect();
                    }
                }
            });
        } else {
            effectAnimation = false;
        }

    }

    protected void kickUser(UserInfo u) {
        // VIP level 5 users can only be kicked by a global admin; for everyone else, any open
        // dialog is dismissed and the kick menu is shown.
        if (u.isVipLevel5()) {
            UserInfo self = ServiceLocator.getCore(UserInfoService.class).getSelfUserInfo();
            if (self != null && self.isGlobalAdmin()) {
                dismissDialog();
                showRoomUserMenu(u);
            } else {
                toast(R.string.s_121_vip_users_cannot_be_kicked_out_of_the_room);
            }
        } else {
            dismissDialog();
            showRoomUserMenu(u);
        }

    }

    @Override
    public void showReceiveCount(int micPosition) {

        // In PK mode, positions below 1, -2 included, are ignored and the rest are remapped before
        // reaching the seat layout: 3 becomes 4, 4 becomes 5, 5 becomes 2, 6 becomes 3, and others
        // drop by one (1 becomes 0, 2 becomes 1, 7 becomes 6). Outside PK mode the position passes
        // through unchanged.
        if (PkButtonSwitch.INSTANCE.isPkEnabled() && micPosition < 1) {
            LogUtil.i("room_log_IM", "Pk 模式 refreshMicroView  micPosition = " + micPosition);
            return;
        }
        LogUtil.i("room_log_IM", "refreshMicroView  micPosition = " + micPosition);

        if (PkButtonSwitch.INSTANCE.isPkEnabled()) {
            if (micPosition == 3) {
                micPosition = 4;
            } else if (micPosition == 4) {
                micPosition = 5;
            } else if (micPosition == 5) {
                micPosition = 2;
            } else if (micPosition == 6) {
                micPosition = 3;
            } else {
                micPosition = micPosition - 1;
            }
        }

        getMicroView().onMicroSelected(micPosition);
    }

    public void onGiftRewardShown() {
    }

    /**
     * Dispatches each room event by its code and ignores unknown codes; the presenter holds the
     * state, and this method picks which views to refresh.
     */
    public void onRoomEvent(RoomEvent roomEvent) {
        if (roomEvent == null) {
            return;
        }
        switch (roomEvent.getEvent()) {
            case 3: {
                ChatRoomMessage message = roomEvent.getChatRoomMessage();
                // Only messages on the sendMessageReport route are read, for input enable state
                // and burst gift rewards.
                if (message != null && "sendMessageReport".equalsIgnoreCase(message.getRoute())) {
                    IMCustomAttachment imCustomAttachment = message.getAttachment();
                    updateInputEnabled(imCustomAttachment);
                    handleBurstGift(imCustomAttachment);
                }
                break;
            }
            case 4:
                toast(getString(R.string.kick_mic));
                break;
            case 5: {
                // Integer.MIN_VALUE is treated as no seat. Otherwise the dialog shows only when
                // that seat has no member, and video rooms also reset the camp for the event's
                // seat.
                int micPosition = getMvpPresenter().getCurrentUserGender();
                if (micPosition == Integer.MIN_VALUE) {
                    break;
                }
                RoomQueueInfo info = getMvpPresenter().getRoomQueue(micPosition);
                if (info != null && info.mChatRoomMember == null) {
                    getDialogManager().showTitledOkDialog(getString(R.string.tip_tips),
                            getString(R.string.embrace_on_mic), true, null);
                    RoomInfo roomInfo = getMvpPresenter().getRoomInfo();
                    if (roomInfo != null && roomInfo.isVideoRoom()) {
                        getMvpPresenter().changeCampDefault(roomEvent.getMicPosition(), true);
                    }
                    refreshRoomState();
                }
                break;
            }
            case 6:
            case 9:
                // Seat changes refresh that seat, then the bottom bar through onMicQueueChanged.
                showReceiveCount(roomEvent.getMicPosition());
                onMicQueueChanged();
                break;
            case 7:
                showReceiveCount(roomEvent.getMicPosition());
                updateBottomView();
                break;
            case 11:
            case 12:
                // For admin set or removed, only the affected user sees the toast and the refresh
                // of their own seat and bottom bar.
                if (getMvpPresenter() != null && getMvpPresenter().isMyUidText(roomEvent.getAccount())) {
                    if (roomEvent.getEvent() == 11) {
                        toast(R.string.set_room_manager);
                    } else if (roomEvent.getEvent() == 12) {
                        toast(R.string.remove_room_manager);
                    }
                    showReceiveCount(AvRoomDataManager.getInstance().getMicIndexByAccount(roomEvent.getAccount()));
                    refreshRoomState();
                }
                break;
            case 34:
            case 35:
                // The count is applied only when the member's timestamp is greater than the
                // presenter's getOwnerUid value; the accepted timestamp is then stored through
                // updateSelectedUser.
                if (roomEvent.getChatRoomMessage() != null && roomEvent.getChatRoomMessage().getImChatRoomMember() != null
                        && roomEvent.getChatRoomMessage().getImChatRoomMember().getTimestamp() > getMvpPresenter().getOwnerUid()) {
                    int onlineNum = roomEvent.getChatRoomMessage().getImChatRoomMember().getOnline_num();
                    getMvpPresenter().updateOnlineNum(onlineNum);
                    getMvpPresenter().updateSelectedUser(roomEvent.getChatRoomMessage().getImChatRoomMember().getTimestamp());
                    updateOnlineCount(onlineNum);
                }
                break;
            case RoomEvent.ROOM_RECONNECT:
                LogUtil.d("room_log_IM", "RoomEvent.ROOM_RECONNECT -------- ");
                getMvpPresenter().refreshMicState();
                updateBottomView();
                // 重连后继续刷新房间信息
            case RoomEvent.ROOM_INFO_UPDATE:
                // Refreshes every seat, the online count and the room views.
                LogUtil.d("room_log_IM", "RoomEvent.ROOM_INFO_UPDATE -------- ");
                showReceiveCount(-2);
                updateOnlineCount(getMvpPresenter().getOnlineNum2());
                postRefreshView(false);
                break;
            case 54:
                // Leaves the room and closes the screen.
                exitRoom();
                break;
            case 65:
                getMicroView().setRoomMicData(roomEvent);
                break;
            case 80: {
                ChatRoomMessage message = roomEvent.getChatRoomMessage();
                // The message must be present. The ban state is written to both the bottom bar and
                // AvRoomDataManager, so later input checks agree.
                getBottomView().setInputMsgBtnEnable(!message.isBanned());
                AvRoomDataManager.getInstance().setBanned(message.isBanned());
                toast(message.isBanned() ? R.string.s_you_have_been_muted_by_the_room_owner : R.string.ning_yi_bei_fz_qxjy);
                break;
            }
            case 89:
                // Live warnings are shown only to the owner.
                if (AvRoomDataManager.getInstance().isSelfRoomOwner()) {
                    showOwnerLiveWarning(roomEvent);
                }
                break;
            case 96:
                handleRoomEffectMessage(roomEvent);
                break;
            case 99:
                onMicUserUpdate(roomEvent);
                break;
            case 100:
            case 101:
                onSeatUserUpdate(roomEvent);
                break;
            case 105:
                handleFloatingMessage(roomEvent);
                break;
            case 112:
                updateCharmRankFromEvent(roomEvent);
                break;
            case 115:
                onGiftReceive(roomEvent);
                break;
            default:
                break;
        }
    }

    /**
     * Order: the charm view first, then the presenter's stored rank, then the subclass hook with
     * the whole attachment.
     */
    protected void updateCharmRankFromEvent(RoomEvent event) {
        ChatRoomMessage message = event.getChatRoomMessage();
        if (message != null && message.getAttachment() != null) {
            CharmRankChangeAttachment attachment = (CharmRankChangeAttachment) message.getAttachment();
            if (getCharmRankView() != null) {
                getCharmRankView().setupCharmRankView(attachment.getRankInfo());
            }
            getMvpPresenter().updateRoomRank(attachment.getRankInfo());
            updateCharmRank(attachment);
        }
    }

    private LuckyGiftComboHitSvgaViewWrapper createComboHitWrapper() {
        return new LuckyGiftComboHitSvgaViewWrapper((FrameLayout) requireActivity().getWindow().getDecorView());
    }

    /**
     * A room effect tap enters the tapped room by uid and type.
     */
    private RoomEffectCommonView.OnEffectViewClickListener effectClickListener = (roomId, uid, type) -> jumpToRoom(roomId, uid, type);

    private void jumpToRoom(long roomId, long uid, int type) {
        VoiceChatRoomLauncher.enterRoomByType(context, uid, type);
    }

    private void handleFloatingMessage(RoomEvent roomEvent) {
        // Type 8 rooms show no floating text; elsewhere the event is queued in the presenter and
        // shown when no animation is running.
        if (getMvpPresenter().isRoomType(8)) {
            return;
        }
        getMvpPresenter().addRoomListener(roomEvent);
        showFloatingText();
    }

    private void showFloatingText() {
        if (frameAnimation) {
            return;
        }
        RoomEvent roomEvent = getMvpPresenter().getMicListener();

        if (roomEvent != null && roomEvent.getChatRoomMessage() != null && roomEvent.getChatRoomMessage().getAttachment() != null) {
            TextMsgFloatingAttachment attachment = (TextMsgFloatingAttachment) roomEvent.getChatRoomMessage().getAttachment();
            // && binds before ||: a missing attachment is skipped, and so is sensitive text from
            // someone else, while the user's own sensitive text still shows.
            if (attachment == null || SensitiveWordFilter.getInstance().isContaintSensitiveWord(attachment.getContent(), SensitiveWordFilter.minMatchTYpe, 2)
                    && attachment.getUid() != getMvpPresenter().getMyUid()) {
                return;
            }
            getFloatingTextView().bindAttachment(context, attachment);

            getFloatingTextView().startFloatAnimation(new NoOpAnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    frameAnimation = true;
                    getFloatingTextView().setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    frameAnimation = false;
                    getFloatingTextView().setVisibility(View.GONE);
                    // After each run, the next queued text is tried only when the presenter's
                    // isRoomMuted returns true.
                    if (getMvpPresenter().isRoomMuted()) {
                        showFloatingText();
                    }
                }
            });
        } else {
            frameAnimation = false;
        }

    }

    private void showOwnerLiveWarning(RoomEvent roomEvent) {
        ChatRoomMessage message = roomEvent.getChatRoomMessage();
        if (message != null && message.getAttachment() != null
                && message.getAttachment() instanceof WarningRoomOwnerLiveAttachment) {
            // Any open dialog is closed first so the warning is not stacked behind it.
            if (getDialogManager().isDialogShowing()) {
                getDialogManager().dismissDialog();
            }
            WarningRoomOwnerLiveAttachment attachment = (WarningRoomOwnerLiveAttachment) message.getAttachment();
            getDialogManager().showOkDialog(attachment.getWarningMessage(), true, null);
        }
    }

    private GiftReceiveView.OnUserClickListener giftReceiveClickListener = new GiftReceiveView.OnUserClickListener() {
        @Override
        public void onUserClick(long uid) {
            showRoomUserInfo(uid);
        }
    };

    private void updateInputEnabled(IMCustomAttachment imCustomAttachment) {
        // 153 enables the input button and 154 disables it; other values leave it unchanged.
        if (imCustomAttachment.getSecond() == 153) {
            getBottomView().setInputMsgBtnEnable(true);
        } else if (imCustomAttachment.getSecond() == 154) {
            getBottomView().setInputMsgBtnEnable(false);
        }
    }

    private void handleBurstGift(IMCustomAttachment imCustomAttachment) {
        // A burst gift (first 31) for this user opens the reward dialog and adds the won count to
        // the local purse, so 3 in the purse plus 2 won makes 5; onGiftRewardShown runs
        // afterwards.
        if (imCustomAttachment.getFirst() == 31 && imCustomAttachment instanceof BurstGiftAttachment) {
            BurstGiftAttachment burstGiftAttachment = (BurstGiftAttachment) imCustomAttachment;

            if (burstGiftAttachment.getUid() == getMvpPresenter().getMyUid()) {
                RewardGiftDialog.newInstance(burstGiftAttachment.getGiftName(), burstGiftAttachment.getGiftNum(), burstGiftAttachment.getPicUrl()).show(getChildFragmentManager(), "gift_reward");

                GiftInfo giftInfo = getMvpPresenter().getGiftInfo(burstGiftAttachment.getGiftId());
                if (giftInfo != null) {
                    giftInfo.setUserGiftPurseNum(giftInfo.getUserGiftPurseNum() + burstGiftAttachment.getGiftNum());
                }
                onGiftRewardShown();
            }
        }
    }

    protected void showGiftReceive(ChatRoomMessage roomMessage) {
        // The attachment must be a GiftAttachment. All-mic gifts set the list flag, and the click
        // listener is attached when the view first becomes visible.
        boolean showMessageList = roomMessage.getAttachment().getFirst() == GiftAttachment.CUSTOM_MSG_ALL_MIC_GIFT;
        GiftReceiveInfo giftReceiveInfo = ((GiftAttachment) roomMessage.getAttachment()).getGiftReceiveInfo();
        if (giftReceiveInfo != null && getGiftReceiveView() != null) {
            if (getGiftReceiveView().getVisibility() != View.VISIBLE) {
                getGiftReceiveView().setVisibility(View.VISIBLE);
                getGiftReceiveView().setOnViewClickListener(giftReceiveClickListener);
            }
            getGiftReceiveView().bind(showMessageList, giftReceiveInfo);
        }
    }

    /**
     * Handles batches from the chat observer. A null entry ends the loop, so later messages in
     * that batch are not processed. Gift and all-mic gift messages go to the front of
     * chatMessages, the receive view and the chat gift view; every report-route message also
     * updates the input state.
     */
    private void onMessagesReceived(List messages) throws Exception {
        if (messages.size() == 0) {
            return;
        }
        for (int i = 0; i < messages.size(); i++) {
            ChatRoomMessage message = (ChatRoomMessage) messages.get(i);
            if (message == null) {
                return;
            }
            if ("sendMessageReport".equalsIgnoreCase(message.getRoute())) {
                IMCustomAttachment attachment = message.getAttachment();
                if (attachment.getFirst() == GiftAttachment.CUSTOM_MSG_GIFT || attachment.getFirst() == GiftAttachment.CUSTOM_MSG_ALL_MIC_GIFT) {
                    chatMessages.add(0, message);
                    showGiftReceive(message);
                    ServiceLocator.getCore(ChatGiftView.class).appendMessage(message);
                }
                updateInputEnabled(attachment);
            }
        }
    }

    private void confirmMuteUser(UserInfo roomQueueInfo) {
        BaseDialogHelper dialogManager = getDialogManager();
        // The prompt follows the current ban flag: unmute for a banned user, mute otherwise.
        String tip = roomQueueInfo.isBanned() ? getString(R.string.s_are_you_sure_want_to_unmute_the_user) : getString(R.string.s_are_you_sure_you_want_to_mute_the_user);
        dialogManager.showOkCancelDialog(tip, true, () -> toggleUserBan(roomQueueInfo));
    }

    private void toggleUserBan(UserInfo roomQueueInfo) {
        // Passes the user's current ban flag as shown in the menu.
        getMvpPresenter().banUser(roomQueueInfo.getUid(), roomQueueInfo.isBanned());
    }

    private void confirmAddBlacklist(long uid) {
        getDialogManager().showOkCancelDialog(getString(R.string.s_will_add_this_user_in_blacklist), true, () -> addUserToBlacklist(uid));
    }

    private void addUserToBlacklist(long uid) {
        // Adds the uid to the blacklist through a new repository with no callback, so no result is
        // shown.
        new RoomRepository4().markBlackList(String.valueOf(uid), true, null);
    }

    private void confirmKickUser(UserInfo roomQueueInfo) {
        getDialogManager().showOkCancelDialog(getString(R.string.s_kick_this_user_out_of_the_room), true, () -> kickUserFromRoom(roomQueueInfo));
    }

    private void kickUserFromRoom(UserInfo roomQueueInfo) {
        kickUser(roomQueueInfo);
    }

    /**
     * Three kick items for the same user, differing only in their final argument 1, 2 and 3;
     * nothing shows without room info.
     */
    private void showRoomUserMenu(UserInfo userInfo) {
        List<PopupButton> actionSet = new ArrayList<>();
        RoomInfo roomInfo = AvRoomDataManager.getInstance().getRoomInfo();
        if (roomInfo == null) {
            return;
        }
        actionSet.add(RoomActionMenus.createKickItem(context,
                roomInfo.getRoomId(),
                String.valueOf(userInfo.getUid()),
                userInfo.getNick(),
                1));

        actionSet.add(RoomActionMenus.createKickItem(context,
                roomInfo.getRoomId(),
                String.valueOf(userInfo.getUid()),
                userInfo.getNick(),
                2));

        actionSet.add(RoomActionMenus.createKickItem(context,
                roomInfo.getRoomId(),
                String.valueOf(userInfo.getUid()),
                userInfo.getNick(),
                3));

        getDialogManager().showCommonPopupDialog(actionSet, getString(R.string.s_cancel));
    }

    private void sendGiftCombo(int targetUid, long giftId, List<Long> targetUids1, int giftNum) {
        // Combo resends use the presenter's silent send, not the notifying path of the gift
        // dialog.
        getMvpPresenter().sendGiftSilently(targetUid, giftId, targetUids1, giftNum);
    }

    private Unit onUserInfoDialogAction() {
        onUserInfoDialogClosed();
        return Unit.INSTANCE;
    }

    /**
     * Runs from the core event bus for ServiceContractA and from onResume. It shows the
     * member-come entry, then plays the entry ride. A VAP url is used as is; otherwise an SVGA url
     * is used, with its voice url appended after a comma when it has voice, so "a.svga" and
     * "b.mp3" give "a.svga,b.mp3". With neither url nothing plays, and exceptions during playback
     * are logged, not thrown.
     */
    @CoreEvent(coreClientClass = ServiceContractA.class)
    public void dealUserComingMsg() {
        RoomMemberComeInfo roomMemberComeInfo = getMvpPresenter().getRoomMemberComeInfo();
        if (getMvpPresenter() != null && roomMemberComeInfo != null) {
            showMemberCome(roomMemberComeInfo);

            if (getMvpPresenter() != null) {
                try {
                    String effectUrl;
                    String effectType;

                    if (!TextUtils.isEmpty(roomMemberComeInfo.getCarVapUrl())) {
                        effectUrl = roomMemberComeInfo.getCarVapUrl();
                        effectType = "vap";
                    } else if (!TextUtils.isEmpty(roomMemberComeInfo.getCarSvgaUrl())) {
                        if (roomMemberComeInfo.getCarHasVoice()) {
                            effectUrl = roomMemberComeInfo.getCarSvgaUrl() + "," + roomMemberComeInfo.getCarVoiceUrl();
                        } else {
                            effectUrl = roomMemberComeInfo.getCarSvgaUrl();
                        }
                        effectType = "svga";
                    } else {
                        effectUrl = "";
                        effectType = "";
                    }

                    if (!effectUrl.isEmpty()) {
                        getCarEffectView().playRideEffect(effectUrl, effectType);
                    }
                } catch (Exception e) {
                    LogUtil.e(e.getLocalizedMessage());
                }
            }
        }

    }

    protected void postRefreshView(boolean isInit) {
        // Runs refreshRoomView later through ThreadHelper.post instead of inline.
        ThreadHelper.post(() -> refreshRoomView(isInit));
    }

    private void handleRoomEffectMessage(RoomEvent roomEvent) {
        AvRoomDataManager.getInstance().offerNotify(roomEvent);
        showRoomEffect();
    }

    private void observeFirstChargeView() {
        // The first charge view reports whether it should show, and its visibility follows.
        getFirstChargeView().loadFirstChargeState(visible -> {
            if (visible) {
                getFirstChargeView().setVisibility(View.VISIBLE);
            } else {
                getFirstChargeView().setVisibility(View.GONE);
            }
            return null;
        });
    }

    public void refreshRoomState() {
        // On the seat queue the bottom bar goes to its stopped state, otherwise to its started
        // state; the mic buttons and remote mute are then redrawn.
        if (getMvpPresenter().isSelfOnMicQueue()) {
            getBottomView().onStop();
        } else {
            getBottomView().onStart();
        }
        updateBottomView();
        updateRemoteMute();
    }

    public void registerRoomEventListener() {
        // Passes the fragment along with the callback; every room event goes to onRoomEvent.
        ImManager.getInstance().observeRoomEvent(this::onRoomEvent, this);
    }

    public void registerMessageListener() {
        // Chat message batches go to onMessagesReceived, which needs chatMessages set.
        ImManager.getInstance().observeChatMessages(messages -> onMessagesReceived(messages), this);
    }
}
