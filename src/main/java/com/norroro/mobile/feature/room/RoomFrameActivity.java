/*
 * Runs the full-screen chat room. It reads the room's identity from the intent, leaves any other
 * room the user is in, and stops when the presenter reports a kick. It then listens for IM room
 * events and asks the presenter to enter while a detail fragment is shown. Room events complete
 * entry, close the screen on removal or errors, and trigger permission requests. Password entry
 * goes through showOnlineState, which first loads the profile for roomUid when no value is held.
 * Most exits leave through the presenter and, when a room id is known, open an owner or guest
 * finish screen; onNewIntent repeats the sequence for new extras.
 */
package com.norroro.mobile.feature.room;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.juxiao.library_utils.log.LogUtil;
import com.norroro.mobile.component.PermissionHelper;
import com.norroro.mobile.contract.presenter.RoomFramePresenter;
import com.norroro.mobile.feature.room.common.BaseRoomDetailFragment;
import com.norroro.mobile.feature.room.common.activity.RoomAudioOwnerFinishActivity;
import com.norroro.mobile.feature.room.common.activity.RoomGuestFinishActivity;
import com.norroro.mobile.feature.room.common.activity.RoomOwnerFinishActivity;
import com.norroro.mobile.feature.room.voicechat.dialog.RoomPwdEditDialog;
import com.norroro.mobile.feature.room.voicechat.fragment.AudioRoomDetailFragment;
import com.norroro.mobile.feature.room.voicechat.other.LuckyGiftSoundPlayer;
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher;
import com.norroro.mobile.feature.web.CommonWebViewActivity;
import com.norroro.mobile.view.ImageViewRegistry;
import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter;
import com.pelnemex.erban.libcommon.utils.FragmentHelper;
import com.pelnemex.erban.libcommon.utils.StringUtils;
import com.pelnemex.xchat_core.bean.ChatRoomMessage;
import com.pelnemex.xchat_core.bean.RoomInfo;
import com.pelnemex.xchat_core.bean.UserInfo;
import com.pelnemex.xchat_core.components.AvRoomDataManager;
import com.pelnemex.xchat_core.components.AvRoomDataManagerKt;
import com.pelnemex.xchat_core.im.ImManager;
import com.pelnemex.xchat_core.im.RoomEvent;

import java.util.List;

import app.audio2.AgoraEngineManager;
import app.chat.gift.ChatGiftView;
import core.CoreEvent;
import core.ServiceLocator;
import app.dialog.BaseDialogHelper;
import app.service.ServiceContractA;
import app.service.ServiceContractE;
import app.view.contract.UserDetailView;
import account.user.LoginListener;
import callback.ResultCallback;
import dimens.AgencyUrls;

@CreatePresenter(RoomFramePresenter.class)
public class RoomFrameActivity extends BaseInjectRoomActivity<UserDetailView, RoomFramePresenter> implements UserDetailView {
    /**
     * Covers the room while entry is pending: loadRoomFragment shows it and IM event 1 hides it.
     */
    private View placeHolderView;

    private long roomId;
    private long roomUid;
    private int roomType;
    private int roomAngel;
    private String roomName;
    private String roomCover;
    private int roomMode;
    private String password;
    /**
     * Whether the password dialog opens in its error state.
     */
    private boolean pendingPwdCheck;
    private RoomPwdEditDialog pwdDialog;
    /**
     * Null until loadRoomFragment picks one; back presses, activity results and user info are
     * forwarded to it.
     */
    private BaseRoomDetailFragment detailFragment;

    private int viewType;
    private boolean upperMicro;

    private void checkKickedAndEnter() {
        if (this.finishIfKicked()) {
            return;
        }

        // Registered before loadRoomFragment asks the presenter to enter, so the entry event that
        // follows can reach onImEvent; this activity is passed as the listener's owner.
        ImManager.getInstance().addEventListener(this::onImEvent, this);

        this.loadRoomFragment();
    }

    // Nothing to do once the permissions are granted.
    private static void onCameraPermission() {
    }

    // Nothing to do once the permissions are granted.
    private static void onAudioPermission() {
    }

    /**
     * Always true here; subclasses may override.
     */
    protected boolean shouldHandle(int viewId) {
        return true;
    }

    @Override
    public void showFollowCount(int type) {
        // The error dialog shows only when the presenter's isEqual matches roomType against 9;
        // type is passed on as the error code.
        if(this.getMvpPresenter().isEqual(this.roomType, 9)) {
            this.showEnterError(type);
        }
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
        if(this.pwdDialog != null) {
            this.pwdDialog.dismiss();
        }
    }

    private void switchToRoom(long newUid, int newType) {
        // Resets the presenter's entry-finished flag before launching, so onRoomDialogDismiss acts
        // again for the new entry.
        this.getMvpPresenter().setEnterRoomFinish(false);
        VoiceChatRoomLauncher.enterRoomByType(this, newUid, newType);
    }

    @Override
    public void showSwitchRoomDialog(long newUid, int newType) {
        // The jump runs only from the dialog's confirm action.
        this.getDialogHelper().showCancelableDialog(
            this.getString(R.string.s_jumping_to_the_room_will_exit_from_the_current_room), true,
            () -> this.switchToRoom(newUid, newType));
    }

    @Override
    public void showEmptyState() {
        // roomId defaults to 0 when the intent lacks it, and then no finish screen opens, though
        // the room is still left and the screen closed.
        if(this.roomId > 0L) {
            // The audio-owner screen needs a loaded own profile and an audio room; any other owner
            // gets the generic owner screen.
            if(AvRoomDataManager.getInstance().isSelfUid(this.roomUid)) {
                if(this.getMvpPresenter().getMyInfo() != null && AvRoomDataManager.getInstance().isAudioRoom()) {
                    RoomAudioOwnerFinishActivity.start(this, this.roomUid, this.roomId);
                } else {
                    RoomOwnerFinishActivity.start(this, this.roomUid, this.roomId);
                }
            } else {
                RoomGuestFinishActivity.start(this, this.roomUid, this.roomId);
            }
        }

        this.getMvpPresenter().leaveRoom();
        this.finish();
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        if(this.detailFragment != null) {
            this.detailFragment.showUserInfo(userInfo);
        }
    }

    @Override
    public void showUserProfile(UserInfo userInfo) {
        if(userInfo != null) {
            // The dialog's value is the string form of the profile's erbanNo.
            this.password = String.valueOf(userInfo.getErbanNo());
        }

        // Reuses the flag stored by showOnlineState, so a dialog reopened after a profile load keeps
        // its error state.
        this.showOnlineState(this.pendingPwdCheck);
    }

    @Override
    public void showOnlineState(boolean enterRoom) {
        this.pendingPwdCheck = enterRoom;
        // With no value yet, the profile for roomUid is loaded first, and showUserProfile then
        // calls back in here with the stored flag.
        if(TextUtils.isEmpty(this.password)) {
            this.getMvpPresenter().loadUserInfo(this.roomUid);
        } else {
            // A dialog that is already showing is kept, so repeated calls do not stack dialogs.
            if(this.pwdDialog != null && this.pwdDialog.getDialog() != null && this.pwdDialog.getDialog().isShowing()) {
                return;
            }

            this.pwdDialog = RoomPwdEditDialog.newInstance(String.valueOf(this.password));
            if(enterRoom) {
                this.pwdDialog.setPwdError();
            }
            try {
                this.pwdDialog.show(this.getSupportFragmentManager(), "pwdDialog");
                this.pwdDialog.setOnDialogBtnClickListener(new RoomPwdEditDialog.OnDialogBtnClickListener() {
                    @Override
                    public void onCancel() {
                        RoomFrameActivity.this.pwdDialog.dismiss();
                        RoomFrameActivity.this.finish();
                    }

                    @Override
                    public void onPwdConfirm(String inputPassword) {
                        // Confirm retries entry with the typed text where loadRoomFragment passes
                        // an empty password, and with 0 where it passes roomAngel.
                        RoomFrameActivity.this.getMvpPresenter().enterRoom(RoomFrameActivity.this.roomUid, RoomFrameActivity.this.roomType, inputPassword, 0, RoomFrameActivity.this.roomName, RoomFrameActivity.this.roomCover, RoomFrameActivity.this.roomMode);
                    }
                });
            } catch (Exception e) {
                this.toast(R.string.s_the_password_input_box_pops_up_abnormally);
                this.finish();
            }
        }
    }

    @Override
    public void showRefreshDone() {
        // Cancelable full-screen progress dialog whose dismiss listener runs onRoomDialogDismiss.
        this.getDialogHelper().showProgressDialogFull("", true, true, dialog -> this.onRoomDialogDismiss(dialog));
    }

    private void onRoomDialogDismiss(DialogInterface dialog) {
        // Acts once per entry: the flag is set below, so a later dismiss does nothing until
        // switchToRoom clears it. Example: dismissing while a video room is still entering leaves
        // that room, then marks entry finished.
        if(!this.getMvpPresenter().isEnterRoomFinished()) {
            if(RoomInfo.isVideoRoom(this.roomType)) {
                this.getMvpPresenter().leaveRoomWithCallback(null);
            }

            this.getMvpPresenter().setEnterRoomFinish(true);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The fragment sees results before the activity's own handling.
        if(this.detailFragment != null) {
            this.detailFragment.onActivityResult(requestCode, resultCode, data);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Without a fragment, back is ignored entirely, so back cannot close the screen during
        // setup.
        if(this.detailFragment == null) {
            return;
        }

        this.exitRoomOnBack();
    }

    private void exitRoomOnBack() {
        // The fragment may handle back itself (the audio room minimizes). Otherwise back does
        // nothing while an audio room fragment is shown.
        if(this.detailFragment != null && this.detailFragment.onBackPressedIntercept()) {
            return;
        }
        if(this.detailFragment != null && !this.detailFragment.isAudioRoom()) {
            // Video rooms are left through the presenter and closed; other non-audio rooms use the
            // default back handling.
            if(RoomInfo.isVideoRoom(this.roomType)) {
                this.getMvpPresenter().leaveRoom();
                this.finish();
            } else {
                super.onBackPressed();
            }
        }
    }

    @CoreEvent(
        coreClientClass = ServiceContractE.class
    )
    public void onChangeMainItem(int position) {
        // The position is not used: any main tab change leaves the room and closes.
        this.getMvpPresenter().leaveRoomWithCallback(null);
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The audio engine is initialised before the layout and before any entry request.
        AgoraEngineManager.getInstance().initEngine();
        LogUtil.d("Super-mvp", "RoomFrameActivity onCreate");
        this.setContentView(R.layout.activity_room);
        Window window = this.getWindow();
        // The screen stays on while the room is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.placeHolderView = this.findViewById(R.id.place_holder);
        this.readIntentExtras(this.getIntent());
        // checkKickedAndEnter runs only after any other current room has been left.
        this.leaveOtherRoomThen(this::checkKickedAndEnter);
    }

    private void leaveOtherRoomThen(Runnable next) {
        AvRoomDataManager manager = AvRoomDataManager.getInstance();
        RoomInfo roomInfo = manager.getRoomInfo();
        // The same uid and type means the user is already in this room, so nothing is left and
        // next runs at once. The minimize flag is kept in that case, which lets loadRoomFragment
        // restore a minimized audio room.
        if(roomInfo != null && this.roomUid == roomInfo.getUid() && this.roomType == roomInfo.getType()) {
            next.run();
        } else {
            // Cleared before leaving, so a room switched to from another one is loaded as a full
            // entry rather than a restore.
            AvRoomDataManagerKt.setIsRoomMinimize(manager, false);
            this.getMvpPresenter().leaveRoomWithCallback(new ResultCallback<String>() {
                @Override
                public void onFail(int statusCode, String desc) {
                    // Failure status 1 still continues with next; any other status shows the
                    // description and closes the screen.
                    if(1 == statusCode) {
                        next.run();
                    } else {
                        RoomFrameActivity.this.toast(desc);
                        RoomFrameActivity.this.finish();
                    }

                }

                @Override
                public void onSuccess(String data) {
                    next.run();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Releases room sounds and the shared image view registry, and shows the gift panel again
        // through the service locator, before the base class clears its saved-state holder.
        LuckyGiftSoundPlayer.unloadAll();
        ImageViewRegistry.getImageViews().clear();
        this.pwdDialog = null;
        LogUtil.d("Super-mvp", "RoomFrameActivity onDestroy");
        ServiceLocator.getCore(ChatGiftView.class).showGiftPanel();
        super.onDestroy();
    }

    protected void onImEvent(RoomEvent event) {
        // Null events and event 0 are ignored, and events not matched below fall through with no
        // effect.
        if(event == null || event.getEvent() == 0) {
            return;
        }

        switch(event.getEvent()) {
            // Entry result. If the presenter holds room info, the placeholder is hidden, a
            // fragment is loaded if none exists yet, and the fragment is told the room was
            // entered. Otherwise the screen closes with a failure notice.
            case 1:
                this.dismissDialog();
                if(this.getMvpPresenter() != null && this.getMvpPresenter().getRoomInfo() != null) {
                    this.placeHolderView.setVisibility(View.GONE);
                    if(this.detailFragment == null) {
                        this.loadRoomFragment();
                    }

                    if(this.detailFragment != null) {
                        this.detailFragment.onRoomEnter();
                    }

                    return;
                }

                this.toast(this.getString(R.string.s_failed_to_enter_room));
                this.finish();
                return;
            // Every event 2 ends by closing the screen. Code 4 shows its text and opens the owner
            // or guest finish screen from the current room info. Other codes toast a non-empty
            // text unless the code is 6, and code 99 also leaves through the presenter.
            case 2:
                if(event.getCode() == 4) {
                    if(event.getCode() == 4) {
                        this.toast(event.getText());
                    }

                    RoomInfo roomInfo = AvRoomDataManager.getInstance().getRoomInfo();
                    if(roomInfo != null) {
                        if(AvRoomDataManager.getInstance().isSelfRoomOwner()) {
                            if(this.getMvpPresenter().getMyInfo() != null && AvRoomDataManager.getInstance().isAudioRoom()) {
                                RoomAudioOwnerFinishActivity.start(this, this.roomUid, roomInfo.getRoomId());
                            } else {
                                RoomOwnerFinishActivity.start(this, this.roomUid, roomInfo.getRoomId());
                            }
                        } else {
                            RoomGuestFinishActivity.start(this, this.roomUid, roomInfo.getRoomId());
                        }
                    }
                } else {
                    if(event.getCode() == 99) {
                        this.getMvpPresenter().leaveRoom();
                    }

                    if(event.getCode() != 6 && StringUtils.isNotEmpty(event.getText())) {
                        this.toast(event.getText());
                    }
                }

                this.finish();
                return;
            case 9:
                // Permissions are requested only when the event's account is the current user.
                if(this.getMvpPresenter().isMyUidText(event.getAccount())) {
                    this.requestRoomPermissions();
                }
                break;
            case 69:
                // Member arrival messages that carry a member record are queued, and clients are
                // told to process them.
                this.handleUserComing(event.getChatRoomMessage());
                break;
            case 72:
                // Shows the message content if present, then leaves and closes.
                if(event.getChatRoomMessage() != null) {
                    this.toast(event.getChatRoomMessage().getContent());
                }

                this.getMvpPresenter().leaveRoom();
                this.finish();
                return;
            default:
                break;
        }

    }

    @CoreEvent(
        coreClientClass = ServiceContractE.class
    )
    public void onInviteRoomFromTeam(final long newUid, final int newType) {
        // Team invites use the presenter's enterRoom overload that takes this activity.
        this.getMvpPresenter().enterRoom(this, newUid, newType);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed and routed through onBackPressed, so the fragment
        // intercept applies to the key as well.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            this.onBackPressed();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @CoreEvent(
        coreClientClass = LoginListener.class
    )
    public void onLogout() {
        // Clears room state instead of making the leave call used on other exits, then closes.
        this.getMvpPresenter().clearRoomState();
        this.finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so later getIntent calls see the new extras.
        this.setIntent(intent);
        // A password dialog from the previous room is closed before the new extras replace the
        // fields it used.
        if(this.pwdDialog != null) {
            this.pwdDialog.dismiss();
        }

        this.readIntentExtras(intent);
        // A different room is left first; the kick check runs before the fragment is reloaded.
        this.leaveOtherRoomThen(this::reloadAfterKickCheck);
    }

    /**
     * No second IM listener is added here; the one registered on the first entry keeps receiving
     * events.
     */
    private void reloadAfterKickCheck() {
        if (!this.finishIfKicked()) {
            this.loadRoomFragment();
        }
    }

    /** Closes the screen with the kicked-out notice when the user may not enter this room. */
    private boolean finishIfKicked() {
        // A true result means the user is kicked, and entry stops before any listener is added or
        // fragment loaded.
        boolean kicked = this.getMvpPresenter().checkEnterPermission(this.roomUid, this.roomType);
        if (kicked) {
            this.toast(R.string.s_you_have_been_kicked_out_of_the_room);
            this.finish();
        }
        return kicked;
    }

    private void readIntentExtras(Intent intent) {
        // Missing extras leave null names, 0 for ids, types and view type, and false for
        // upperMicro; roomMode and password are not read here.
        this.roomName = intent.getStringExtra("ROOM_NAME");
        this.roomCover = intent.getStringExtra("ROOM_COVER");
        this.roomId = intent.getLongExtra("ROOM_ID", 0L);
        this.roomUid = intent.getLongExtra("ROOM_UID", 0L);
        this.roomType = intent.getIntExtra("ROOM_TYPE", 0);
        this.roomAngel = intent.getIntExtra("ROOM_ANGEL", 0);
        this.viewType = intent.getIntExtra("ROOM_VIEW_TYPE", 0);
        this.upperMicro = intent.getBooleanExtra("ROOM_UPPER_MICRO", false);
    }

    private void requestRoomPermissions() {
        RoomInfo roomInfo = this.getMvpPresenter().getRoomInfo();
        // Both branches request camera and microphone; only the rationale text differs for video
        // rooms, and the callbacks do nothing further.
        if(roomInfo != null && roomInfo.isVideoRoom()) {
            this.checkPermissions(() -> onCameraPermission(), R.string.request_camera_rationale, "android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        } else {
            this.checkPermissions(() -> onAudioPermission(), R.string.request_audio_rationale, "android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        }

    }

    private void showEnterError(int errorCode) {
        String errorMsg = "";
        // 2507 and 2508 lead to the authentication prompt. Any other code gets a tip dialog that
        // closes the screen, and 8017 selects the wealth-level message; for example, 8017 takes
        // the first branch and shows that text.
        if(errorCode != 2508 && errorCode != 2507) {
            if(errorCode == 8017) {
                errorMsg = this.getString(R.string.s_wealth_level_needs_to_reach_level_11_to_start_live);
            } else {
                errorMsg = this.getString(R.string.s_insufficient_live_authority);
            }

            this.getDialogHelper().showTipDialog(this.getString(R.string.tip_tips), errorMsg, false, this::finish);
        } else {
            this.getDialogHelper().showConfirmDialog(this.getAuthHint(), this.getString(R.string.empty_s_authentication2), this.getString(R.string.s_cancel), false, new BaseDialogHelper.DialogButtonListener() {
                @Override
                public void onCancel() {
                    RoomFrameActivity.this.finish();
                }

                @Override
                public void onConfirm() {
                    // Either button closes the screen; confirm first opens the authentication
                    // page.
                    CommonWebViewActivity.start(RoomFrameActivity.this, AgencyUrls.AUTHENTICATION_URL);
                    RoomFrameActivity.this.finish();
                }
            });
        }

    }

    private String getAuthHint() {
        UserInfo userInfo = this.getMvpPresenter().getMyInfo();
        // A null profile also gets s_complete_real.
        return userInfo != null && !userInfo.checkGender(1)?this.getString(R.string.s_complete_the_real):this.getString(R.string.s_complete_real);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        RoomInfo roomInfo = this.getMvpPresenter().getRoomInfo();
        // Uses the same rationale choice as requestRoomPermissions and offers the system settings.
        if(roomInfo != null && roomInfo.isVideoRoom()) {
            PermissionHelper.showSettingsDialog(this, this.getString(R.string.request_camera_rationale), R.string.s_settings, R.string.s_cancel, null, perms);
        } else {
            PermissionHelper.showSettingsDialog(this, this.getString(R.string.request_audio_rationale), R.string.s_settings, R.string.s_cancel, null, perms);
        }

    }

    private void loadRoomFragment() {
        // Does nothing once the activity is finishing or destroyed, which can happen by the time
        // the leave callback runs.
        if(ActivityUtils.isActivityAlive(this)) {
            if(this.roomType == RoomInfo.TYPE_AUDIO) {
                // A minimized audio room is restored: the existing fragment is reused if present
                // and added without a new enter request.
                boolean minimize = AvRoomDataManagerKt.isRoomMinimize(AvRoomDataManager.getInstance());
                if(minimize) {
                    if(this.detailFragment == null) {
                        this.detailFragment = AudioRoomDetailFragment.newInstance(this.roomUid, this.roomType, false);
                    }

                    FragmentHelper.add(this.getSupportFragmentManager(), this.detailFragment, R.id.main_container);
                    this.placeHolderView.setVisibility(View.GONE);
                    return;
                }
            }

            // When isVideoViewType is false for viewType, nothing is loaded and no entry is
            // requested.
            if(VoiceChatRoomLauncher.isVideoViewType(this.viewType)) {
                // Only type 3 gets a fresh fragment; any other type keeps the existing one, and if
                // none exists the screen shows the low version notice and closes without entering.
                if(this.roomType == RoomInfo.TYPE_AUDIO) {
                    this.detailFragment = AudioRoomDetailFragment.newInstance(this.roomUid, this.roomType, true);
                }

                if(this.detailFragment == null) {
                    this.toast(R.string.s_your_version_may_be_too_low_to_enter_this_type_of_room);
                    this.finish();
                    return;
                }

                // Entry is requested with an empty password. The placeholder then covers the
                // screen until event 1 in onImEvent hides it.
                this.getMvpPresenter().enterRoom(this.roomUid, this.roomType, "", this.roomAngel, this.roomName, this.roomCover, this.roomMode);
                this.placeHolderView.setVisibility(View.VISIBLE);
                this.getMvpPresenter().refreshUserInfo(this.roomUid);
                FragmentHelper.replace(this.getSupportFragmentManager(), this.detailFragment, R.id.main_container);
            }
        }
    }

    private void handleUserComing(ChatRoomMessage message) {
        // Messages without a member record are dropped.
        if(message != null && message.getImChatRoomMember() != null) {
            AvRoomDataManager.getInstance().enqueueMemberCome(message);
            ServiceLocator.notifyClients(ServiceContractA.class, "dealUserComingMsg");
        }
    }
}
