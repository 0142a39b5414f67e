/*
 * Runs the voice-chat room screen that concrete audio room fragments share. setupViews binds the
 * room's views, and overridden getters hand them to the base room fragment. Seat taps, member
 * menus, lucky-bag events and room events become presenter calls. onRoomEvent sends seat events to
 * the AudioUpMicLogic helper, lucky-bag events to the float view, and one set of events to a music
 * box refresh. Seat and user menus are PopupButton lists whose actions may pass through a PK
 * camp-switch prompt before calling the presenter. setupViews must run before any room event or
 * seat tap arrives, because upMicLogic and the bound views are set there.
 */
package com.norroro.mobile.feature.room.voicechat.fragment;

import core.CoreEvent;
import app.config.UserInfoListener;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.api.ApiCallbacks;
import app.view.contract.TurntableView;
import app.dialog.BaseDialogHelper;
import app.dialog.PopupButton;
import prefs.AppPrefs;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.juxiao.androidx.widget.DrawableTextView;
import com.norroro.mobile.component.AnalyticsLogger;
import com.norroro.mobile.component.DialogManager;
import com.norroro.mobile.component.SideDragFloatLayout;
import com.norroro.mobile.contract.presenter.AudioRoomDetailPresenter;
import com.norroro.mobile.feature.room.common.BaseRoomDetailFragment;
import com.norroro.mobile.feature.room.common.activity.RoomInviteActivity;
import com.norroro.mobile.feature.room.common.dialog.RedPackageReceiveKtDialog;
import com.norroro.mobile.feature.room.common.dialog.RedPackageReceiveUIModel;
import com.norroro.mobile.feature.room.common.dialog.RedPackageReceivedUIModel;
import com.norroro.mobile.feature.room.common.dialog.RedPackageResultDialogFactory;
import com.norroro.mobile.feature.room.common.dialog.RoomEventListener;
import com.norroro.mobile.feature.room.common.activity.RoomManagerListActivity;
import com.norroro.mobile.feature.room.common.view.AudioBottomView;
import com.norroro.mobile.feature.room.common.view.CharmRankView;
import com.norroro.mobile.feature.room.common.view.GiftView;
import com.pelnemex.xchat_core.bean.RedPackageInfo;
import com.pelnemex.xchat_core.bean.RoomMemberComeInfo;
import com.pelnemex.xchat_core.im.attachment.CharmRankChangeAttachment;
import com.norroro.mobile.feature.room.common.view.FirstChargeView;
import com.norroro.mobile.feature.room.common.view.GameView;
import com.norroro.mobile.feature.room.common.view.GiftReceiveView;
import com.norroro.mobile.feature.room.common.view.InputMsgView;
import com.norroro.mobile.feature.room.common.view.MessageChannelView;
import com.norroro.mobile.feature.room.common.view.MessageView;
import com.norroro.mobile.feature.room.common.view.RedPackageFloatView;
import com.norroro.mobile.feature.room.common.view.RoomBottomView;
import com.norroro.mobile.feature.room.common.view.RoomEffectCommonView;
import com.norroro.mobile.feature.room.common.view.RoomInfoView;
import com.norroro.mobile.feature.room.common.view.TextMsgFloatingView;
import com.norroro.mobile.feature.room.voicechat.dialog.AudioUpMicLogic;
import com.norroro.mobile.feature.room.voicechat.other.RoomActionMenus;
import com.norroro.mobile.feature.room.voicechat.other.RoomSeatListener;
import com.norroro.mobile.feature.room.voicechat.other.TimerListener;
import com.norroro.mobile.feature.room.voicechat.pk.PkDialogs;
import com.norroro.mobile.feature.room.voicechat.pk.ResultCallback;
import com.norroro.mobile.feature.room.voicechat.view.MusicBoxView;
import com.norroro.mobile.feature.room.voicechat.view.NewMusicPlayerView;
import com.norroro.mobile.utils.RtlUtils;
import com.norroro.mobile.view.AsyncViewStub;
import com.norroro.mobile.view.OutsideClickableRelativeLayout;
import com.lmlite.mobile.R;
import com.norroro.mobile.feature.gamepanel.GamePanelDialog;
import com.pelnemex.erban.libcommon.base.ServiceResult;
import com.pelnemex.erban.libcommon.utils.IndicatorUtils;
import com.pelnemex.xchat_core.bean.RoomMicInfo;
import com.pelnemex.xchat_core.bean.RoomQueueInfo;
import com.pelnemex.xchat_core.bean.UserInfo;
import com.pelnemex.xchat_core.components.AvRoomDataManager;
import com.pelnemex.xchat_core.components.GameBlacklist;
import com.pelnemex.xchat_core.components.PermissionChecker;
import com.pelnemex.xchat_core.components.PermissionStrategyRegistry;
import com.pelnemex.xchat_core.components.PkButtonSwitch;
import com.pelnemex.xchat_core.im.ChatRoomMember;
import com.pelnemex.xchat_core.im.RoomEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import kotlin.Unit;

/**
 * 语音房间基类fragment
 */
public abstract class BaseAudioRoomDetailFragment<V extends TurntableView, P extends AudioRoomDetailPresenter<V>> extends BaseRoomDetailFragment<V, P> implements TurntableView, RoomSeatListener, TimerListener, RoomEventListener {

    /**
     * These view fields are filled in setupViews from rootView and stay null until then; the
     * getters below hand them to the base room fragment.
     */
    private MessageView messageView;
    private GiftReceiveView msgContainer;
    private ImageView roomBgView;

    protected RoomInfoView onlineView;

    private TextMsgFloatingView floatingMsgView;
    private InputMsgView inputMsgView;
    private AudioBottomView bottomView;
    private RedPackageFloatView redPackageView;
    /**
     * Holds the lucky bag last passed to showRedPacket. The float's tap handler and
     * showRedPacketCount both read it when they run, so a newer bag replaces the one a later
     * dialog or result shows.
     */
    private RedPackageInfo luckyBag;
    /**
     * Holds the receive dialog from the most recent tap on the lucky-bag float; showRedPacketCount
     * dismisses it when present.
     */
    private RedPackageReceiveKtDialog luckyBagDialog;
    private GameView gameView;
    private DrawableTextView onlineNumView;
    private ImageView shareView;

    private View operateView;
    private RoomEffectCommonView effectCommonView;
    private FirstChargeView firstChargeView;
    /**
     * Stub for the message channel; releaseResources pauses messageChannelView only when it is
     * non-null.
     */
    protected AsyncViewStub messageChannelStub;
    protected MessageChannelView messageChannelView;
    /**
     * Seat-request helper created at the end of setupViews with this fragment and rootView; it
     * takes the seat-related room events and shows the up-mic dialog.
     */
    protected AudioUpMicLogic upMicLogic;
    /**
     * Floating music box, built once in onViewCreated; updateFloatViewVisibility decides whether
     * it shows.
     */
    private MusicBoxView musicBoxView;
    private GiftView giftView;

    @Override
    public boolean isAudioRoom() {
        // Always true, which tells the base class that this fragment family is an audio room.
        return true;
    }

    @Override
    protected GiftView getCarEffectView() {
        return giftView;
    }

    /**
     * The audio room has no charm rank view (see getCharmRankView), so rank changes show nothing.
     */
    @Override
    protected void updateCharmRank(CharmRankChangeAttachment message) {
    }

    /**
     * The audio room has no comer banner; a comer's ride effect is played by the base class.
     */
    @Override
    public void showMemberCome(RoomMemberComeInfo roomMemberComeInfo) {
    }

    @Override
    protected CharmRankView getCharmRankView() {
        // Returns null, so the base fragment gets no charm rank view from this room.
        return null;
    }

    @Override
    protected RoomInfoView getRoomInfoView() {
        return onlineView;
    }

    @Override
    protected RoomEffectCommonView getRoomEffectView() {
        return effectCommonView;
    }

    @Override
    protected TextMsgFloatingView getFloatingTextView() {
        return floatingMsgView;
    }

    @Override
    protected TextView getRoomNameView() {
        // This layout has no room name view, so the base class receives null.
        return null;
    }

    @Override
    protected ImageView getRoomBackgroundView() {
        return roomBgView;
    }

    @Override
    protected InputMsgView getInputMsgView() {
        return inputMsgView;
    }

    @Override
    protected View getMainClickView() {
        return operateView;
    }

    @Override
    public RoomBottomView getBottomView() {
        return bottomView;
    }

    @Override
    protected GiftReceiveView getGiftReceiveView() {
        return msgContainer;
    }

    @Override
    public FirstChargeView getFirstChargeView() {
        return firstChargeView;
    }

    @Override
    protected MessageView getMessageView() {
        return messageView;
    }


    @Override
    protected void releaseResources() {
        // The base release runs first; then the message channel, if it exists, has its playback
        // paused.
        super.releaseResources();
        if (messageChannelView != null) {
            messageChannelView.pauseAll();
        }
    }


    @Override
    public RoomSeatListener getMicroItemClickListener() {
        // The fragment is its own seat click listener, so seat taps arrive at onSeatSelected,
        // onSeatLeft and onSeatRemoved below.
        return this;
    }

    /** The room's lucky bag shows as the float; a tap offers it to open. */
    @Override
    public void showRedPacket(RedPackageInfo redPackageInfo) {
        // Stored before the listener is set, because the listener reads the field on each tap
        // rather than capturing this argument.
        luckyBag = redPackageInfo;
        redPackageView.setupRedPackageFloatView(redPackageInfo);
        redPackageView.setOnClickListener(v -> {
            // Each tap builds a new dialog and keeps it in luckyBagDialog. Its delegate is this
            // fragment, so a selection comes back through onLuckyBagSelected.
            luckyBagDialog = RedPackageReceiveKtDialog.Companion.newInstance(requireContext(), RedPackageReceiveUIModel.Companion.fromRedPackageInfo(luckyBag));
            luckyBagDialog.set_deleagete(this);
            luckyBagDialog.show();
        });
    }

    @Override
    public void onLuckyBagSelected(long luckyBagsId) {
        // Only forwards the chosen bag id to the presenter's loadUserPosition.
        getMvpPresenter().loadUserPosition(luckyBagsId);
    }

    @Override
    public void showRedPacketCount(int count) {
        // The dialog is null if the float was never tapped, and the result is still shown without
        // it.
        if (luckyBagDialog != null) {
            luckyBagDialog.dismiss();
        }
        redPackageView.markAsGrabbed();
        // The result combines the stored luckyBag with count, so showRedPacket must have run first
        // for the dialog to carry bag data.
        RedPackageResultDialogFactory.Companion.newInstance(requireContext(), RedPackageReceivedUIModel.Companion.fromRedPackageInfo(luckyBag, count)).show();
    }

    @Override
    public void setupViews() {
        // Every later method that touches these views depends on this binding having run.
        effectCommonView = rootView.findViewById(R.id.room_effect_common_view);
        messageChannelStub = rootView.findViewById(R.id.vs_message_channel_view);
        bottomView = rootView.findViewById(R.id.audio_bottom_view);
        msgContainer = rootView.findViewById(R.id.msg_container);
        roomBgView = rootView.findViewById(R.id.iv_room_bg);
        onlineView = rootView.findViewById(R.id.riv_online);
        inputMsgView = rootView.findViewById(R.id.input_layout);
        operateView = rootView.findViewById(R.id.iv_room_operate);
        floatingMsgView = rootView.findViewById(R.id.tfv_view);
        redPackageView = rootView.findViewById(R.id.rp_view);
        gameView = rootView.findViewById(R.id.game_view);
        onlineNumView = rootView.findViewById(R.id.tv_online_num);
        shareView = rootView.findViewById(R.id.iv_room_share);
        firstChargeView = rootView.findViewById(R.id.first_charge);
        giftView = rootView.findViewById(R.id.gift_view);

        if (gameView != null) {
            String gameIconSwitch = AppPrefs.getString("gameIconSwitch", "1");
            // The game icon is hidden when the stored switch, default "1", equals AppUtils.getAppVersionName().
            // Otherwise it is hidden by country blacklist.
            if (AppUtils.getAppVersionName().equals(gameIconSwitch)) {
                gameView.setVisibility(View.INVISIBLE);
            } else {
                UserInfo cachedUserInfo = getMvpPresenter().getMyInfo();
                // A missing user or country falls back to the empty string. The code is
                // upper-cased before the blacklist lookup, so "us" and "US" match alike.
                String countryCode = cachedUserInfo != null && cachedUserInfo.getCountry() != null ? cachedUserInfo.getCountry() : "";
                if (GameBlacklist.INSTANCE.isGameBlacklisted(countryCode.toUpperCase())) {
                    gameView.setVisibility(View.INVISIBLE);
                }
            }

            // The click handler is attached even when the icon has been made invisible.
            gameView.setOnRoomGamePanelClick(this::onGameClick);
        }
        // Tapping the online count opens the user list dialog.
        onlineNumView.setOnClickListener(this::onMessageViewClick);
        shareView.setOnClickListener(this::onShareClick);
        // Created last, with rootView; onRoomEvent and onSeatRemoved use it from here on.
        upMicLogic = new AudioUpMicLogic(this, rootView);
    }


    private void onGameClick() {
        // The click is logged before the panel opens.
        AnalyticsLogger.INSTANCE.logEvent("click_room_game");
        showGamePanel();
    }

    /**
     * The room's game panel, shown as a bottom sheet.
     */
    protected void showGamePanel() {
        // Shown through the child fragment manager, so the panel is tied to this fragment;
        // subclasses may override this to open a different panel.
        GamePanelDialog.newInstance().show(getChildFragmentManager(), "GamePanelDialog");
    }

    private void onMessageViewClick(View v) {
        showUserListDialog();
    }

    private void onShareClick(View v) {
        showShareDialog();
    }

    @Override
    public void onUserUpdated(int micPosition, ChatRoomMember member) {
        // Nothing is shown without room info.
        if (getMvpPresenter().getRoomInfo() == null || getMvpPresenter() == null) return;
        RoomMicInfo roomQueue = getMvpPresenter().getRoomQueue(micPosition).mRoomMicInfo;
        // For position -1 with no member, the presenter's room subscription member is used instead
        // and flagged with setDefaultInfo(true).
        if (null == member && micPosition == -1) {
            member = getMvpPresenter().getRoomSubscription();
            member.setDefaultInfo(true);
        }

        // The profile opens only when both a member and mic info exist. The account string is
        // parsed as a numeric uid, so a non-numeric account throws NumberFormatException.
        if (null != member && roomQueue != null) {
            showRoomUserInfo(Long.parseLong(member.getAccount()));
        }
    }

    @Override
    public void onRoomEnter() {

    }

    /**
     * 默认房间背景
     */
    @Override
    protected int getDefaultRoomBackground() {
        return R.mipmap.ic_room_bg_default_audio;
    }

    /**
     * 房间消息
     *
     * @param event
     */
    @Override
    public void onRoomEvent(RoomEvent event) {
        // The base class handles the event first; the checks below add the reactions specific to
        // audio rooms.
        super.onRoomEvent(event);
        if (event == null || getMvpPresenter() == null) return;
        int eventType = event.getEvent();
        // Each branch hands a group of event codes to one handler: 10 calls refreshMicNum(true),
        // 9, 6 and 7 go to onUserOffMic, 131 goes to onUpMicMessage, 128 takes the lucky-bag path,
        // and 129 or 130 set the float's result view.
        if (eventType == 10) {
            upMicLogic.refreshMicNum(true);
        } else if (eventType == 9
                || eventType == 6
                || eventType == 7) {
            upMicLogic.onUserOffMic(event);
        } else if (eventType == 131) {
            upMicLogic.onUpMicMessage(event);
        } else if (eventType == 128) {
            // This path dereferences getRedPackageInfo() twice, so the event must carry a bag. The
            // id is stored on the presenter before the float is set up.
            getMvpPresenter().setRedPackageId(event.getRedPackageInfo().getLuckyBagsId());
            showRedPacket(event.getRedPackageInfo());
        } else if (eventType == 129 || eventType == 130) {
            redPackageView.setupRedPackageResultFloatView(event.getRedPackageInfo());
        }

        // This check runs apart from the chain above, so 6, 9 and 10 reach both their handler and
        // this refresh. For example, 6 hides the music box and then recomputes its visibility,
        // while 9 only recomputes it.
        if (eventType == 1 ||
                eventType == 6 ||
                eventType == 9 ||
                eventType == 10 ||
                eventType == 34 ||
                eventType == 35) {
            if (eventType != 9) {
                SideDragFloatLayout layout = musicBoxView;
                if (layout != null) {
                    layout.hide();
                }
            }
            updateFloatViewVisibility();
        }
    }

    @Override
    protected void updateOnlineCount(int count) {
        // Shows the count as plain digits, so 0 shows as "0".
        onlineNumView.setText(String.valueOf(count));
    }

    @Override
    public void onTick(long millisecond, int user) {
        // Each tick forwards its millisecond value to the presenter's takeEmptyMic.
        getMvpPresenter().takeEmptyMic(millisecond);
    }

    @Override
    public void onSeatSelected(int position) {
        // Rapid repeat taps, a missing presenter or a missing input box end the tap with no
        // effect. So do an unknown position or an empty seat below.
        if (IndicatorUtils.isFastClick() || getMvpPresenter() == null || inputMsgView == null) {
            return;
        }
        RoomQueueInfo roomQueueInfo = getMvpPresenter().getRoomQueue(position);
        if (roomQueueInfo == null) {
            return;
        }
        ChatRoomMember member = roomQueueInfo.mChatRoomMember;
        if (member == null) {
            return;
        }
        // addAitMember below inserts "@nick " itself, so only the text already typed is kept.
        String beginText = "";
        // An input box that is already open keeps its text. Otherwise it is opened empty and the
        // keyboard is raised after a delay.
        if (inputMsgView.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(inputMsgView.getInputText())) {
                beginText = inputMsgView.getInputText() + beginText;
            }
            inputMsgView.setInputText(beginText);
        } else {
            inputMsgView.setVisibility(View.VISIBLE);
            inputMsgView.setInputText(beginText);
            inputMsgView.showKeyboardDelayed();
        }
        // Inserts "@nick " at the cursor and registers the mentioned account as a mention.
        aitHelper.addAitMember(member.getAccount(), member.getNick());
    }

    @Override
    public void onSeatLeft(int position) {
        // Calls the same presenter method as toggleMicLock, with false as the second argument.
        getMvpPresenter().requestRoomData(position, false);
    }

    @Override
    public void onSeatRemoved(int position) {
        RoomQueueInfo roomQueueInfo = getMvpPresenter().getRoomQueue(position);
        if (roomQueueInfo == null || roomQueueInfo.mRoomMicInfo == null || getMvpPresenter() == null) {
            return;
        }

        UserInfo myInfo = getMvpPresenter().getMyInfo();
        if (myInfo == null)
            return;

        // Users who are on a mic, have the mic opened, or hold any authority get a menu of seat
        // actions. Everyone else goes straight to taking the seat.
        boolean isOnMic = getMvpPresenter().isOnMic();
        boolean isMicOpened = getMvpPresenter().isMicOpened();
        // 有管理权限时弹出麦位操作菜单，否则直接申请上麦
        if (isOnMic || isMicOpened || CollectionUtils.isNotEmpty(myInfo.getUserAuthorities())) {
            List<PopupButton> actions = new ArrayList<>(4);
            PermissionChecker strategy = PermissionStrategyRegistry.INSTANCE.getStrategiesValue();
            // Snapshot of the authorities taken before the temporary additions and used to restore
            // the list afterwards. Being a TreeSet, it restores them sorted and without
            // duplicates, so [5, 2, 2] comes back as [2, 5].
            TreeSet<Integer> userAuthorities = new TreeSet<>(myInfo.getUserAuthorities());
            //模拟队列的操作权限
            if (isMicOpened || isOnMic) {
                ArrayList<Integer> roomPower = new ArrayList<>(3);
                roomPower.add(4);
                roomPower.add(5);
                roomPower.add(7);
                // Authorities 4, 5 and 7 are added to the user's own list so that the permission
                // strategy checks below see them.
                myInfo.getUserAuthorities().addAll(roomPower);
            }

            // Every user except the room owner can move to the tapped seat. Each other action
            // depends on a strategy check against the temporarily widened authorities, and a null
            // strategy offers none of them.
            if (!AvRoomDataManager.getInstance().isRoomOwnerUid(getMvpPresenter().getMyUid())) {
                actions.add(new PopupButton(getString(R.string.s_move_to_this_mic), () -> moveToMic(roomQueueInfo, position)));
            }
            if (strategy != null && strategy.checkPermission(myInfo, "strategy_inviteToMic")) {
                actions.add(new PopupButton(getString(R.string.embrace_up_mic), () -> inviteToMic(position)));
            }
            if (strategy != null && strategy.checkPermission(myInfo, "strategy_muteMic")) {
                // The label follows the seat's current state, so a muted seat offers the unmute
                // text and a locked seat below offers unlock.
                actions.add(new PopupButton(roomQueueInfo.mRoomMicInfo.isMicMute() ? getString(R.string.no_forbid_mic) : getString(R.string.forbid_mic), () -> {
                    toggleMicMute(position, roomQueueInfo);
                }));
            }
            if (strategy != null && strategy.checkPermission(myInfo, "strategy_lockMic")) {
                actions.add(new PopupButton(roomQueueInfo.mRoomMicInfo.isMicLock() ? getString(R.string.unlock_mic) : getString(R.string.lock_mic), () -> toggleMicLock(position, roomQueueInfo)));
            }
            // The dialog is shown before the list is restored. The button actions run later, with
            // the restored authorities, and do no permission checks themselves.
            getDialogHelper().showButtonsDialog(actions, getString(R.string.s_cancel));
            //还原权限列表
            myInfo.getUserAuthorities().clear();
            myInfo.getUserAuthorities().addAll(userAuthorities);
        } else {
            // With up-mic type 1, the seat request always goes through the PK camp prompt and then
            // applyMicStatus.
            if (AvRoomDataManager.getInstance().getRoomInfo().getUpMicType() == 1) {
                confirmPkCamp(roomQueueInfo, switchPosition -> {
                    applyMicStatus(position, switchPosition);
                });
            } else {
                long roomUid = getMvpPresenter().getMyUid();
                // Looks up this user's own seat by uid. With no seat and an existing upMicLogic,
                // the up-mic dialog opens; otherwise the request goes through the camp prompt and
                // applyMicStatusDirect.
                RoomQueueInfo mRoomInfo = AvRoomDataManager.getInstance().getQueueInfoByAccount(String.valueOf(roomUid));
                if (upMicLogic != null && mRoomInfo == null) {
                    upMicLogic.showUpMicDialog();
                } else {
                    confirmPkCamp(roomQueueInfo, switchPosition -> {
                        applyMicStatusDirect(position, switchPosition);
                    });
                }
            }
        }
    }

    /**
     * Called from the PK confirm dialog. It reports true to the waiting callback and returns Unit
     * because the dialog takes a Kotlin function.
     */
    private static Unit acceptPkConfirm(ResultCallback<Boolean> callback) {
        callback.onResult(true);
        return Unit.INSTANCE;
    }

    /**
     * 排麦上麦
     *
     * @param opCampIndex
     */
    private void applyMicStatus(int opCampIndex, Boolean isCampSwitch) {
        // Same presenter call as applyMicStatusDirect; both pass the seat index and false.
        getMvpPresenter().changeCampDefault(opCampIndex, false);
    }

    /**
     * 选麦直接上麦
     *
     * @param index
     */
    private void applyMicStatusDirect(int index, Boolean switchPosition) {
        getMvpPresenter().changeCampDefault(index, false);
    }

    protected void showUserInfo(long uid) {
        showRoomUserInfo(uid);
    }
    protected void showFloatingPlayer() {
        // Only a root of type OutsideClickableRelativeLayout can host the player; with any other
        // root nothing happens.
        ViewGroup parentView = getRootLayout();
        if (parentView instanceof OutsideClickableRelativeLayout) {
            NewMusicPlayerView mMusicPlayer = new NewMusicPlayerView(this.context);

            // The root's touch listener closes the player on a touch outside it, and
            // onOutsideTouch clears the listener after the first such touch.
            getRootLayout().setOnTouchListener((v, event) -> onOutsideTouch(mMusicPlayer, v, event));

            int width = SizeUtils.dp2px(265);
            int height = SizeUtils.dp2px(362);
            int screenHeight = ScreenUtils.getScreenHeight();
            int screenWidth = ScreenUtils.getScreenWidth();
            final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);

            // The margins center the player using integer division. At density 3 on a 1080 by 2340
            // screen, the 795 by 1086 px player gets leftMargin 540 - 397 = 143 and topMargin 1170
            // - 543 = 627.
            layoutParams.topMargin = screenHeight / 2 - height / 2;
            // In right-to-left layouts the same offset is applied from the right edge.
            if (RtlUtils.isRtl()) {
                layoutParams.rightMargin = screenWidth / 2 - width / 2;
            } else {
                layoutParams.leftMargin = screenWidth / 2 - width / 2;
            }
            mMusicPlayer.setLayoutParams(layoutParams);

            // The player is added, then registered as the layout's outside-clickable view before
            // show is called.
            parentView.addView(mMusicPlayer);

            ((OutsideClickableRelativeLayout) parentView).setOutsideClickableView(mMusicPlayer);
            mMusicPlayer.show();

        }
    }

    private boolean onOutsideTouch(NewMusicPlayerView mMusicPlayer, View v, MotionEvent event) {
        int[] location = new int[2];
        mMusicPlayer.getLocationOnScreen(location);
        // 获取控件在屏幕的左、上角坐标
        int x = location[0];
        int y = location[1];
        // 控件本身的宽、高
        int w = mMusicPlayer.getWidth();
        int h = mMusicPlayer.getHeight();

        int downX = (int) event.getRawX();
        int downY = (int) event.getRawY();
        // 点击区域在控件外
        if (downX < x || downX > x + w || downY < y || downY > y + h) {
            // An outside touch hides the player, brings back the music box and removes this
            // listener, so the check runs once per opening.
            mMusicPlayer.hide2();
            musicBoxView.show();
            v.setOnTouchListener(null);
        }
        // Returning false leaves the touch unconsumed, so the views under it still receive it.
        return false;
    }

    /**
     * 邀约上麦
     *
     * @param index
     */
    private void inviteToMic(int index) {
        // Hands the seat index to RoomInviteActivity.
        RoomInviteActivity.start(getActivity(), index);
    }

    //移到此麦
    private void moveToMic(RoomQueueInfo roomQueueInfo, int position) {
        // Moving goes through the PK camp prompt first, and its answer becomes the switchPosition
        // flag.
        confirmPkCamp(roomQueueInfo, switchPosition -> inviteMicWithFlag(position, switchPosition));
    }

    /**
     * 移到此麦
     *
     * @param index
     * @param switchPosition
     */
    private void inviteMicWithFlag(int index, Boolean switchPosition) {
        // Unlike applyMicStatus, this passes the camp-switch answer to the presenter along with
        // the seat index.
        getMvpPresenter().changeCampWithToast(index, false, switchPosition);
    }

    /**
     * 禁麦
     *
     * @param index
     */
    private void toggleMicMute(int index, RoomQueueInfo roomQueueInfo) {
        // Passes the seat's current mute state to sendRoomAction, not the state being switched to.
        getMvpPresenter().sendRoomAction(index, roomQueueInfo.mRoomMicInfo.isMicMute());
    }

    /**
     * 锁麦
     *
     * @param position
     */
    private void toggleMicLock(int position, RoomQueueInfo roomQueueInfo) {
        // Passes the inverse of the current lock state, so a locked seat sends false and an
        // unlocked one sends true.
        getMvpPresenter().requestRoomData(position, !roomQueueInfo.mRoomMicInfo.isMicLock());
    }


    /**
     * Subscribed to UserInfoListener through the CoreEvent annotation; every callback calls
     * showReceiveCount(-1).
     */
    @CoreEvent(coreClientClass = UserInfoListener.class)
    public void onRequestUserInfo(UserInfo item) {
        showReceiveCount(-1);
    }


    private void confirmPkCamp(RoomQueueInfo targetQueue, ResultCallback<Boolean> onConfirmed) {
        // The camp comparison uses the current user's own seat. With PK off or no own seat, the
        // action proceeds at once with false.
        RoomQueueInfo ownerQueue = AvRoomDataManager.getInstance().getSelfQueueInfo();
        if (!PkButtonSwitch.INSTANCE.isPkEnabled() || ownerQueue == null) {
            onConfirmed.onResult(false);
            return;
        }

        // Labels default to red then blue. The pair is swapped when moving from blue to red, kept
        // when moving from red to blue, and cleared for any other pairing, including the same camp
        // or a seat in neither. For example, an own seat in blue and a target in red gives blue
        // then red.
        String firstCamp = getString(R.string.s_1570_pk_red);
        String secondCamp = getString(R.string.s_1570_pk_blue);
        if (ownerQueue.mRoomMicInfo.isBlueCamp() && targetQueue.mRoomMicInfo.isRedCamp()) {
            String temp = secondCamp;
            secondCamp = firstCamp;
            firstCamp = temp;
        } else if (!(ownerQueue.mRoomMicInfo.isRedCamp() && targetQueue.mRoomMicInfo.isBlueCamp())) {
            firstCamp = "";
            secondCamp = "";
        }
        // Cleared labels mean no camp change, so the callback gets false without a prompt.
        if (firstCamp.isEmpty() || secondCamp.isEmpty()) {
            onConfirmed.onResult(false);
            return;
        }

        // The confirm action reports true through acceptPkConfirm; nothing here reports a result
        // for any other way of closing the prompt.
        PkDialogs.INSTANCE.showCampSwitchConfirm(getChildFragmentManager(),
                firstCamp,
                secondCamp,
                () -> acceptPkConfirm(onConfirmed));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null if setupViews never ran.
        if (upMicLogic != null) {
            upMicLogic.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // back from the music list, where songs may have been added or played
        updateFloatViewVisibility();
    }


    /**
     * 房主菜单 禁言确认
     */
    private void confirmMuteUser2(UserInfo userInfo) {
        // Owner menu path: the message chooses unmute or mute wording from isBanned, and
        // confirming calls banUser.
        BaseDialogHelper dialog = getDialogHelper();
        String message = getString(userInfo.isBanned() ? R.string.s_are_you_sure_want_to_unmute_the_user : R.string.s_are_you_sure_you_want_to_mute_the_user);
        dialog.showConfirmDialog(message, true, () -> confirmMuteUser(userInfo));
    }


    /**
     * 禁言或解除禁言
     */
    private void confirmMuteUser(UserInfo userInfo) {
        // Passes the user's current banned state, not the target state, along with the uid.
        getMvpPresenter().banUser(userInfo.getUid(), userInfo.isBanned());
    }


    /**
     * 管理员菜单 禁言确认
     */
    private void confirmToggleMute(UserInfo userInfo) {
        BaseDialogHelper dialogHelper = getDialogHelper();
        // Same message choice as confirmMuteUser2, for the admin menu; confirming goes to
        // confirmKickUser, which makes the same banUser call.
        String alertMsg = userInfo.isBanned() ? getString(R.string.s_are_you_sure_want_to_unmute_the_user) : getString(R.string.s_are_you_sure_you_want_to_mute_the_user);
        dialogHelper.showConfirmDialog(alertMsg, true, () -> confirmKickUser(userInfo));
    }


    /**
     * 禁言或解除禁言
     */
    private void confirmKickUser(UserInfo userInfo) {
        getMvpPresenter().banUser(userInfo.getUid(), userInfo.isBanned());

    }


    /**
     * 举报
     *
     * @param uid
     */
    private void confirmAddBlacklist(long uid) {
        // Both report entries call showReportOptions with 1 and the uid.
        showReportOptions(1, uid);
    }


    /**
     * 举报
     *
     * @param uid
     */
    private void reportUserFromMenu(long uid) {
        showReportOptions(1, uid);
    }


    private void toggleUserBan(UserInfo userInfo) {
        // Used by the gift wall button; it opens the user info dialog.
        showUserInfoDialog(userInfo);
    }

    protected void updateFloatViewVisibility() {
        // Music counts as present when it is playing or paused, or when a music list exists.
        boolean isPlaying = AvRoomDataManager.getInstance().isMusicPlaying() || AvRoomDataManager.getInstance().isMusicPaused() || AvRoomDataManager.getInstance().hasMusicList();
        boolean hasFloatView = isPlaying ? true : false;
        long roomUid = getMvpPresenter().getMyUid();
        // The box shows only when the current user's uid is also in the mic queue, and uses GONE
        // otherwise. Without room info or a box, nothing changes.
        boolean isOnMic = getMvpPresenter().isUserOnMicQueue(roomUid);
        if (getMvpPresenter().getRoomInfo() == null) return;
        if (musicBoxView != null)
            musicBoxView.setVisibility(isOnMic && hasFloatView ? View.VISIBLE : View.GONE);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Guarded so a recreated view reuses the existing box instead of building another.
        if (musicBoxView == null) {
            // Created against the root layout. Its click handler returns Unit for the Kotlin
            // listener type and swaps the box for the full floating player.
            musicBoxView = new MusicBoxView(context, getRootLayout());
            // 确保播放器面板在最顶部显示
            musicBoxView.setZ(Float.MAX_VALUE);
            // 设置点击事件
            musicBoxView.setFloatViewClickListener(() -> {
                showFloatingPlayer();
                musicBoxView.hide();
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public void showUserMenu(UserInfo userInfo) {
        // The menu opens only while the fragment is attached and room info exists.
        if (isAdded() && !isDetached() && getMvpPresenter().getRoomInfo() != null
                && getMvpPresenter() != null) {
            long uid = userInfo.getUid();
            boolean isMyself = getMvpPresenter().isMyUid(uid);
            int micPosition = getMvpPresenter().getMicPosition(userInfo.getUid());
            RoomQueueInfo roomQueueInfo = getMvpPresenter().getRoomQueue(micPosition);
            RoomMicInfo roomMicInfo = roomQueueInfo != null ? roomQueueInfo.mRoomMicInfo : null;
            // isManager reads the flag on the given UserInfo, while isTargetManager asks the
            // presenter; the opened-mic branch needs both to be false.
            boolean isManager = userInfo.getRoomManager() == 1;
            boolean isTargetManager = getMvpPresenter().isRoomManager(uid);
            List<PopupButton> buttons = new ArrayList<>();
            // Every menu starts with the gift wall entry, so no dialog below is ever empty.
            buttons.add(new PopupButton(getString(R.string.s_1420_gift_wall), () -> toggleUserBan(userInfo)));
            // Four cases, checked in order: the presenter reports on mic, the mic is opened, the
            // target is the user, or none of these, which falls back to the base class menu.
            if (getMvpPresenter().isOnMic()) {
                if (!isMyself) {
                    // The admin item gets the inverse of the target's manager flag, so a manager
                    // is offered removal and anyone else is offered promotion.
                    buttons.add(RoomActionMenus.createAdminItem(String.valueOf(uid), !isManager,
                            new ApiCallbacks.Callback<ServiceResult>() {
                                @Override
                                public void onError(Exception e) {
                                }

                                @Override
                                public void onResult(ServiceResult result) {
                                    // 管理员数量已达当前等级上限
                                    if (result.getCode() == 100606) {
                                        // On that code, an OK dialog offers to open the room
                                        // manager list.
                                        BaseAudioRoomDetailFragment.this.getDialogHelper().showOkDialog(
                                                BaseAudioRoomDetailFragment.this.getString(R.string.s_1420_set_failed),
                                                Html.fromHtml(BaseAudioRoomDetailFragment.this.getString(R.string.s_1420_the_number_of_admins_you_set_has_reached_the_maximum_at_the_current_level_of_your_room)),
                                                BaseAudioRoomDetailFragment.this.getString(R.string.s_1420_to_set),
                                                false, new DialogManager.OkClickListener() {
                                                    @Override
                                                    public void onOk() {
                                                        RoomManagerListActivity.start(BaseAudioRoomDetailFragment.this.context);
                                                    }
                                                });
                                    }
                                    // Runs after every result, whatever the code.
                                    BaseAudioRoomDetailFragment.this.showReceiveCount(-2);
                                }
                            }));
                    // The room owner and operations staff get no kick entry.
                    if (!AvRoomDataManager.getInstance().isRoomOwnerUid(uid) && !userInfo.isOperationsStaff()) {
                        buttons.add(RoomActionMenus.createKickButton(getContext(), String.valueOf(uid), userInfo.getNick()));
                    }
                    buttons.add(new PopupButton(getString(userInfo.isBanned()
                            ? R.string.s_1420_lift_ban_on_sending_messages
                            : R.string.s_1420_ban_on_sending_messages), () -> confirmMuteUser2(userInfo)));
                    buttons.add(new PopupButton(getString(R.string.s_1420_report_user), () -> confirmAddBlacklist(uid)));
                    getDialogHelper().showButtonsDialog(buttons, getString(R.string.s_cancel));
                } else {
                    // Tapping oneself while on mic opens the profile instead of a menu.
                    showRoomUserInfo(uid);
                }
            } else if (getMvpPresenter().isMicOpened()) {
                if (isMyself) {
                    buttons.add(new PopupButton(getString(R.string.s_view_information), () -> showUserInfo(uid)));
                } else if (!isManager && !isTargetManager) {
                    // Kick needs a target who is not operations staff; mute is offered to any
                    // target who is not a manager.
                    if (!userInfo.isOperationsStaff()) {
                        buttons.add(RoomActionMenus.createKickButton(getContext(), String.valueOf(uid), userInfo.getNick()));
                    }
                    buttons.add(new PopupButton(userInfo.isBanned() ? getString(R.string.s_unmute)
                            : getString(R.string.s_set_mute), () -> confirmToggleMute(userInfo)));
                }
                // Report is added for every target in this branch, including oneself.
                buttons.add(new PopupButton(getString(R.string.s_1420_report_user), () -> reportUserFromMenu(uid)));
                getDialogHelper().showButtonsDialog(buttons, getString(R.string.s_cancel));
            } else if (isMyself) {
                // Without a seat the profile opens; on a seat the dialog shows only the gift wall
                // entry.
                if (roomMicInfo == null) {
                    showRoomUserInfo(uid);
                } else {
                    getDialogHelper().showButtonsDialog(buttons, getString(R.string.s_cancel));
                }
            } else {
                // Users who are neither on mic nor holding an opened mic get the base class menu
                // for other members.
                super.showUserMenu(userInfo);
            }
        }
    }


}
