/*
 * Hosts the main screen: three fragments switched by a bottom tab bar, a broadcast button that
 * asks the presenter to check live preparation, and @CoreEvent handlers for login, user info,
 * push, message and app config events. Intent extras are read in handlerNewIntent, which runs
 * during the one-time initOnce and on every new intent, to log out, join shared rooms, open web
 * pages or select tabs. Dialogs registered with DialogInterceptorRegistry are gathered into a
 * DialogChain when the registry reports a change, and that chain is processed after a short delay.
 * IM room events arrive in onImEventReceived, which hands each one to the presenter and then
 * chooses a reaction from the event type and the activity currently on top.
 */
package com.norroro.mobile.feature.old.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.norroro.mobile.AppInitModel;
import com.norroro.mobile.base.activity.BaseMvpActivity;
import com.norroro.mobile.component.DialogInterceptorRegistry;
import com.norroro.mobile.component.startup.NormalStartup;
import com.norroro.mobile.contract.presenter.MainPresenter;
import com.norroro.mobile.feature.login.activity.LoginModuleActivity;
import com.norroro.mobile.feature.login.activity.RegisterInfoFillOutActivity;
import com.norroro.mobile.feature.old.dialog.DailyCheckInListDialog;
import com.norroro.mobile.feature.old.dialog.NewUserGiftPackDialog;
import com.norroro.mobile.feature.old.dialog.AppUpdateTipsDialog;
import com.norroro.mobile.feature.old.dialog.UpdateTipsModel;
import com.norroro.mobile.feature.old.fragment.HomeFragment;
import com.norroro.mobile.feature.old.fragment.HomeMessageFragment;
import com.norroro.mobile.feature.old.fragment.MineFragment;
import com.norroro.mobile.feature.room.RoomFrameActivity;
import com.norroro.mobile.feature.room.common.activity.RoomChatActivity;
import com.norroro.mobile.feature.room.common.dialog.NoticeDialogManager;
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher;
import com.norroro.mobile.feature.web.CommonWebViewActivity;
import com.norroro.mobile.utils.ContactHelper;
import com.norroro.mobile.utils.dialog.DialogChain;
import com.norroro.mobile.utils.dialog.DialogInterceptor;
import com.norroro.mobile.view.MinimizeViewDelegate;
import com.norroro.mobile.widget.MainTabLayout;
import com.lmlite.mobile.R;
import com.netease.nim.uikit.session.SessionEventListener;
import com.netease.nim.uikit.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.session.module.IShareFansCoreClient;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.pelnemex.erban.libcommon.base.old.BtnClickListener;
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter;
import com.pelnemex.erban.libcommon.utils.AccountUtils;
import com.pelnemex.erban.libcommon.utils.FragmentSwitcher;
import com.pelnemex.erban.libcommon.utils.MmkvUtil;
import com.pelnemex.xchat_core.bean.AccountInfo;
import com.pelnemex.xchat_core.bean.CheckUpdateInfo;
import com.pelnemex.xchat_core.bean.GTOpenRoomInfo;
import com.pelnemex.xchat_core.bean.LivePrepareInfo;
import com.pelnemex.xchat_core.bean.MultiPushInfo;
import com.pelnemex.xchat_core.bean.NewUserPackageModel;
import com.pelnemex.xchat_core.bean.UserInfo;
import com.pelnemex.xchat_core.bean.VideoRoomMessage;
import com.pelnemex.xchat_core.components.AvRoomDataManager;
import com.pelnemex.xchat_core.components.face.FaceListener;
import com.pelnemex.xchat_core.components.login.LoginViewBase;
import com.pelnemex.xchat_core.im.ImManager;
import com.pelnemex.xchat_core.im.ImManager2;
import com.pelnemex.xchat_core.im.RoomEvent;
import com.pelnemex.xchat_core.net.callback.NetCallback;
import app.config.AppConfigObserver;
import app.config.AppConfigService;
import app.config.UserInfoListener;
import app.config.UserInfoObserver;
import app.config.UserInfoService;
import app.message.MessageCallback;
import app.push.PushInfoCallback;
import app.push.PushInfoView;
import app.service.ServiceContractE;
import app.view.LivePrepareView;
import account.user.LoginApi;
import account.user.LoginListener;
import core.CoreEvent;
import core.ServiceLocator;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Implements LivePrepareView so the presenter can report live preparation results and ask for room
 * switch confirmation, and InterceptorListener so registry changes rebuild the dialog chain.
 */
@CreatePresenter(MainPresenter.class)
public class MainActivity extends BaseInjectMvpActivity<LivePrepareView, MainPresenter>
        implements MainTabLayout.OnTabClickListener, LivePrepareView, MinimizeViewDelegate,
        DialogInterceptorRegistry.InterceptorListener {

    private MainTabLayout tabLayout;
    private ImageView broadcastButton;

    DailyCheckInListDialog checkInDialog;

    /**
     * Index of the shown tab and fragment, set by selectMainItem and saved under key_main_position
     * so a recreated activity reopens the same tab.
     */
    private int mainPosition = 0;
    /**
     * Set once onImLoginSuccess has acted on the url/type extras, so a later IM login does not
     * open them again.
     */
    private boolean urlHandled;
    /**
     * Most recent chain built in onInterceptorsChanged; onLogout interrupts it.
     */
    private DialogChain dialogChain;
    /**
     * Time the url/type extras were seen in handlerNewIntent. onImLoginSuccess acts on them only
     * within 2000 ms of it. If no such extras came it stays 0, so the elapsed time far exceeds
     * 2000 and the check returns at once.
     */
    private long launchTime;

    /**
     * Guards the one-time part of initOnce; set to false in onCreate so the first onResume or
     * onNewIntent runs that setup.
     */
    public boolean initialized = false;

    /**
     * Filled in onCreate in this order: home, messages, mine. FragmentSwitcher picks from it by
     * position.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    /**
     * Launches with no extras, through createIntent's clear-task and new-task flags.
     */
    public static void start(Context context) {
        context.startActivity(createIntent(context, null));
    }

    /**
     * Reports swipe-back as enabled for every gesture mode.
     */
    protected boolean isSwipeBackEnabled(int gestureMode) {
        return true;
    }

    /**
     * Restarts the activity in a fresh task. handlerNewIntent reads index as the tab and
     * item_index as the sub position. It does so only when no earlier extra branch matches, and it
     * ignores index -1.
     */
    public static void startAtItem(Context context, int mainPosition, int childPosition) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("item_index", childPosition);
        intent.putExtra("index", mainPosition);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring the index before FragmentSwitcher setup and applyMainPosition lets both use
        // the saved tab.
        if (savedInstanceState != null) {
            mainPosition = savedInstanceState.getInt("key_main_position");
        }
        new NormalStartup().deferredTasks(getApplicationContext());

        setContentView(R.layout.activity_main);

        if (fragments.isEmpty()) {
            fragments.add(HomeFragment.newInstance());
            fragments.add(HomeMessageFragment.newInstance());
            fragments.add(MineFragment.create());
        }

        // Installs the three fragments into main_fragment, with mainPosition as the one shown
        // first.
        FragmentSwitcher.setupFragments(getSupportFragmentManager(), fragments, R.id.main_fragment, mainPosition);
        initView();

        // Needs tabLayout, so it must follow initView.
        applyMainPosition();

        initialized = false;
        MainActivityExKt.setupObserve(this);

        // Removed again in onDestroy; the registry calls onInterceptorsChanged on this activity.
        DialogInterceptorRegistry.INSTANCE.addListener(this);

        MainActivityExKt.askUploadLog(this);
    }

    /**
     * Shows the fragment at position and records it as mainPosition. Only calls where isFirst is
     * false notify ServiceContractE clients, passing the new and the previous position.
     */
    private void selectMainItem(boolean isFirst, int position, int currentCheckedPosition) {
        FragmentSwitcher.selectFragment(position, fragments);
        mainPosition = position;

        if (!isFirst) {
            ServiceLocator.notifyClients(ServiceContractE.class, "onSkipDatingItem", position,
                    currentCheckedPosition);
        }
    }

    private void applyMainPosition() {
        tabLayout.selectTab(mainPosition);
    }

    private void initView() {
        tabLayout = findViewById(R.id.main_tab_layout);
        tabLayout.setOnTabClickListener(this);
        broadcastButton = findViewById(R.id.iv_start_broadcast);
        broadcastButton.setOnClickListener(this::onBroadcastClick);
    }

    /**
     * setOtherData runs on every call. The rest runs once, until initialized is true. That part
     * reads getIntent(), so a caller with a new intent must call setIntent first, as onNewIntent
     * does. The tab badge starts from the IM SDK's total unread count.
     */
    private void initOnce() {
        MainActivityExKt.setOtherData(this);
        if (!initialized) {
            initialized = true;

            requestStoragePermission();
            handlerNewIntent();
            ServiceLocator.getCore(PushInfoView.class).readIntent(getIntent());
            registerContactListeners();

            ImManager.getInstance().registerRoomEventListener(this::onImEventReceived, this);
            tabLayout.setMsgNum(NIMClient.getService(MsgService.class).getTotalUnreadCount());
        }

    }

    /**
     * Registers this activity for contact events, undone in onDestroy by passing false. It also
     * adds a session callback whose find-him action asks the presenter to enter that user's room.
     */
    private void registerContactListeners() {
        ContactHelper.registerEventListener(this, true);
        ContactHelper.registerCallbackListener(
                new SessionEventListener() {
                    @Override
                    public void onFindHimClicked(Context context, long uid, int anchorType, boolean isCall) {
                        MainActivity.this.getMvpPresenter().enterRoom(context, uid, anchorType);
                    }
                });
    }

    /**
     * Acts only on the first matching extra set, in this order: APP_QUIT logs out; url with type
     * only records launchTime for onImLoginSuccess; rId with rType joins a shared room; actUrl
     * opens a web page; index selects a tab. For example, an intent carrying both actUrl and index
     * opens only the web page.
     */
    private void handlerNewIntent() {
        Intent intent = getIntent();
        if (intent.hasExtra("APP_QUIT")) {
            onLogout();
        } else if (intent.hasExtra("url")
                && intent.hasExtra("type")) {
            this.launchTime = System.currentTimeMillis();
        } else if (intent.hasExtra("rId")
                && intent.hasExtra("rType")) {
            String rid = intent.getStringExtra("rId");
            String rtype = intent.getStringExtra("rType");
            if (!TextUtils.isEmpty(rid)) {
                // Both extras are string ints parsed in decimal. onShareFansJoin replaces an
                // anchor type of 0 or less with 5.
                onShareFansJoin(Integer.parseInt(rid), Integer.parseInt(rtype));
            }
        } else if (intent.hasExtra("actUrl")) {
            String actUrl = intent.getStringExtra("actUrl");
            if (!TextUtils.isEmpty(actUrl)) {
                onShareActivity(actUrl);
            }
        } else if (intent.hasExtra("index")) {
            int mainIndex = intent.getIntExtra("index", -1);
            int subIndex = intent.getIntExtra("item_index", -1);
            // -1 is the default when the index extra is absent, and then no tab is selected.
            if (mainIndex == -1) {
                return;
            }
            tabLayout.selectTab(mainIndex, subIndex, false);
        }
    }

    /**
     * When the user is in a room whose id differs from their own uid as a string, that room is
     * exited first. The presenter's live-prepare check then answers through onLivePrepareResult.
     */
    private void onBroadcastClick(View v) {
        if (AvRoomDataManager.getInstance().getRoomInfo() != null
                && !AvRoomDataManager.getInstance().isCurrentRoom(String.valueOf(getMvpPresenter().getMyUid()))) {
            getMvpPresenter().exitRoom();
        }
        getMvpPresenter().checkLivePrepare();
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onTabClick(boolean isFirst, int position, int currentCheckedPosition) {
        // isFirst is passed through, so only non-first clicks notify ServiceContractE clients.
        selectMainItem(isFirst, position, currentCheckedPosition);
    }

    /**
     * Badge count comes from the presenter. It is refreshed after IM login, after a user info
     * update and after recent contact changes.
     */
    private void refreshMsgNum() {
        tabLayout.setMsgNum(getMvpPresenter().getUnreadCount());
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Clears the pending flag that a type 81 event sets, then enters the room.
     */
    private void jumpToRoom(long roomUid, int anchorType) {
        getMvpPresenter().setPending(false);
        VoiceChatRoomLauncher.enterRoomByType(this, roomUid, anchorType);
    }

    public void exitCurrentRoom() {
        getMvpPresenter().exitRoom();
    }


    /**
     * Back moves the whole task to the background instead of finishing, so this activity stays
     * alive.
     */
    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
    }

    @CoreEvent(coreClientClass = ServiceContractE.class)
    public void onChangeMainItem(int index) {
        // Goes through startAtItem's clear-task intent, so the activity is recreated on the
        // requested tab; -1 leaves the sub position unset.
        MainActivity.startAtItem(MainActivity.this, index, -1);
    }


    @CoreEvent(coreClientClass = UserInfoListener.class)
    public void onCurrentUserInfoUpdate(UserInfo cacheLoginUserInfo) {
        // Clears stored third-party user info once the logged-in user's info has arrived.
        ServiceLocator.getCore(LoginApi.class).setThirdUserInfo(null);
        this.refreshMsgNum();
    }


    @CoreEvent(coreClientClass = UserInfoListener.class)
    public void onCurrentUserInfoUpdateFail(String msg) {
        // Any failure to refresh the current user's info logs the user out.
        onLogout();
    }


    @Override
    protected void onDestroy() {
        // Clears the default in-memory cache instance as a whole.
        CacheMemoryUtils.getInstance().clear();

        ContactHelper.registerEventListener(this, false);
        NoticeDialogManager.getInstance().clearQueue();

        DialogInterceptorRegistry.INSTANCE.removeListener(this);

        super.onDestroy();
    }


    /**
     * Deep links from url/type extras are handled only after IM login, at most once, and only
     * within 2000 ms of launchTime. Example: with launchTime 10000, a login at 11500 gives 1500,
     * so the link is handled; a login at 12500 gives 2500, so it is skipped and urlHandled stays
     * false.
     */
    @CoreEvent(coreClientClass = LoginViewBase.class)
    public void onImLoginSuccess(LoginInfo result) {
        this.refreshMsgNum();

        if (!urlHandled) {
            if (System.currentTimeMillis() - launchTime > 2000) {
                return;
            }
            if (getIntent().hasExtra("url")
                    && getIntent().hasExtra("type")) {
                urlHandled = true;
                int type = getIntent().getIntExtra("type", 0);
                String url = getIntent().getStringExtra("url");
                // Type 3 opens the url in a web view. Type 2 parses a uid from the url and enters
                // that room with type 3. Any other type is only marked handled.
                if (type == 3) {
                    Intent intent = new Intent(this, CommonWebViewActivity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                } else if (type == 2) {
                    VoiceChatRoomLauncher.enterRoomByType(this,
                            AccountUtils.parseUid(url),
                            3);
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key here, giving the same move-to-background result as onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @CoreEvent(coreClientClass = LoginViewBase.class)
    public void onKickedOut(StatusCode code) {
        // Shows the kicked-offline message, then logs out through LoginApi.
        toast(R.string.s_you_have_been_kicked_offline);
        ServiceLocator.getCore(LoginApi.class).logout();
    }


    @CoreEvent(coreClientClass = LoginListener.class)
    public void onLogin(AccountInfo accountInfo) {
        // A complete profile changes nothing here. An incomplete one opens the fill-out screen and
        // finishes this activity. A load failure logs out and opens the login screen.
        ServiceLocator.getCore(UserInfoService.class)
                .loadAccountInfo(accountInfo, new NetCallback<Boolean>() {
                    @Override
                    public void onSuccess(String message, Boolean isInfoComplete) {
                        if (!isInfoComplete) {
                            RegisterInfoFillOutActivity.start(MainActivity.this, null);
                            MainActivity.this.finish();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ServiceLocator.getCore(LoginApi.class).logout();
                        LoginModuleActivity.start(MainActivity.this);
                    }
                });
    }

    @CoreEvent(coreClientClass = LoginListener.class)
    public void onLoginFail(int loginType, String message) {
        toast(message);
    }

    @CoreEvent(coreClientClass = LoginListener.class)
    public void onLogout() {
        // Dismisses the check-in dialog, stops the current dialog chain and drops queued
        // interceptors before leaving. It then exits the room, logs out of IM, opens login and
        // finishes.
        if (checkInDialog != null && checkInDialog.isShowing()) {
            checkInDialog.dismiss();
        }
        if (dialogChain != null) {
            dialogChain.interrupt();
        }
        DialogInterceptorRegistry.INSTANCE.clearInterceptors();

        getMvpPresenter().exitRoom();

        ImManager2.getInstance().logout();

        LoginModuleActivity.start(this);
        finish();
    }

    @CoreEvent(coreClientClass = PushInfoCallback.class)
    public void onMultiPushInfoUpdate(MultiPushInfo pushInfo) {
        if (pushInfo == null) {
            return;
        }
        // Enters the pushed room only when the push carries one. Room uid and type arrive as
        // strings and are parsed to long and int.
        if (pushInfo.hasRoomInfo()) {
            VoiceChatRoomLauncher.enterRoomByType(this,
                    Long.parseLong(pushInfo.getRoomUid()),
                    Integer.parseInt(pushInfo.getRoomType()));
        }
    }

    @CoreEvent(coreClientClass = LoginListener.class)
    public void onNeedLogin() {
        LoginModuleActivity.start(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first so handlerNewIntent and initOnce read the new extras. Before
        // initialization, initOnce runs handlerNewIntent a second time on the same intent.
        setIntent(intent);
        handlerNewIntent();
        initOnce();

        // App config is fetched on every new intent, but in onResume only until initialization.
        AppConfigService appConfigService = ServiceLocator.getCore(AppConfigService.class);
        if (appConfigService != null) {
            appConfigService.getConfig();
            appConfigService.setSessionId("Google");
        }
    }

    @CoreEvent(coreClientClass = UserInfoObserver.class)
    public void onNewUserPackageDialog(NewUserPackageModel model) {
        // A null or empty reward list registers nothing. Otherwise the dialog is registered under
        // the key newbie rather than shown directly.
        if (model.getNewUserRewordList() == null
                || model.getNewUserRewordList().size() == 0) {
            return;
        }
        NewUserGiftPackDialog dialog = NewUserGiftPackDialog.newInstance(model.getNewUserRewordList());
        DialogInterceptorRegistry.INSTANCE.registerInterceptor("newbie", dialog);
    }

    @CoreEvent(coreClientClass = MessageCallback.class)
    public void onReceiveRecentContactChanged(List<RecentContact> contactList) {
        this.refreshMsgNum();
    }

    @CoreEvent(coreClientClass = MessageCallback.class)
    public void onRemoveRecentContactChanged(int unReadNum) {
        // Uses the count delivered with the event instead of asking the presenter.
        tabLayout.setMsgNum(unReadNum);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the saved tab index, as onCreate also does when given a saved state.
        mainPosition = savedInstanceState.getInt("key_main_position");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Once initialized is true, later resumes skip both initOnce and the config fetch.
        if (!initialized) {
            initOnce();

            AppConfigService appConfigService = ServiceLocator.getCore(AppConfigService.class);
            if (appConfigService != null) {
                appConfigService.getConfig();
                appConfigService.setSessionId("Google");
            }
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("key_main_position", mainPosition);
    }


    @CoreEvent(coreClientClass = IShareFansCoreClient.class)
    public void onShareActivity(String url) {
        CommonWebViewActivity.start(this, url);
    }

    @CoreEvent(coreClientClass = IShareFansCoreClient.class)
    public void onShareFansJoin(long roomId, int anchorType) {
        // A non-positive anchor type becomes 5: 0 gives 5, while 2 stays 2.
        VoiceChatRoomLauncher.enterRoomByType(this, roomId, anchorType <= 0 ? 5 : anchorType);
    }


    @CoreEvent(coreClientClass = AppConfigObserver.class)
    public void onVersionUpdateDialog(CheckUpdateInfo checkUpdateInfo) {
        if (checkUpdateInfo == null) {
            return;
        }

        if (TextUtils.isEmpty(checkUpdateInfo.getUpdateVersion())) {
            return;
        }

        // Status 3 marks a forced upgrade, which ignores the daily limit below. Example: dismissed
        // at T and checked at T+3600000, the elapsed 3600000 is under 86400000, so a non-forced
        // update is skipped while a forced one still registers. The stored default of 0 makes the
        // elapsed time exceed the limit, so the dialog registers.
        boolean shouldForceUpgrade = checkUpdateInfo.getStatus() == 3;
        Long dismissTime = (Long) MmkvUtil.get("updataDialogDissTime", 0L);
        // Non-forced updates are shown at most once a day after being dismissed
        if (dismissTime != null && System.currentTimeMillis() - dismissTime < 86400000L && !shouldForceUpgrade) {
            return;
        }
        AppUpdateTipsDialog dialog = new AppUpdateTipsDialog(this, UpdateTipsModel.Companion.fromCheckUpdateInfo(checkUpdateInfo));
        // Registered under update and shown through the dialog chain instead of directly.
        DialogInterceptorRegistry.INSTANCE.registerInterceptor("update", dialog);
    }


    @CoreEvent(coreClientClass = FaceListener.class)
    public void shouldFaceReload() {
        // Asks AppInitModel to fetch init info again.
        AppInitModel.getInstance().fetchInitInfo();
    }

    @Override
    public void onInterceptorsChanged(ConcurrentHashMap<String, DialogInterceptor> interceptors) {
        // Builds a fresh chain with create(5) attached to this activity and the interceptors added
        // by addInterceptors. The chain is kept for onLogout and processed 666 ms later on the
        // main thread. Clearing the registry afterwards means the next change notification starts
        // from an empty registry.
        DialogChain.Builder builder = DialogChain.create(5).attach(this);
        MainActivityExKt.addInterceptors(builder);
        DialogChain chain = builder.build();
        dialogChain = chain;
        ThreadUtils.getMainHandler().postDelayed(() -> processDialogChain(chain), 666L);

        DialogInterceptorRegistry.INSTANCE.clearInterceptors();
    }

    private void processDialogChain(DialogChain chain) {
        // The delayed post may fire after the activity is gone; processing happens only while it
        // is alive.
        if (ActivityUtils.isActivityAlive(this)) {
            chain.process();
        }
    }

    /**
     * Null events and type 0 are dropped. Every other event goes to the presenter first, then the
     * type picks a reaction, often checked against the top activity: 2/20 hide loading; 81/82 go
     * to dealGlobalEvent over a BaseMvpActivity; 49/50 go there outside room screens; 56/73 only
     * when this activity is on top; 87 over non-room BaseMvpActivity screens; 88 is passed to
     * P2PMessageActivity; 84 uploads logs; 86 enters the named room.
     */
    public void onImEventReceived(RoomEvent roomEvent) {
        if (roomEvent == null || roomEvent.getType() == 0) return;

        getMvpPresenter().handleRoomMessage(roomEvent);

        int type = roomEvent.getType();
        Activity activity = ActivityUtils.getTopActivity();

        switch (type) {
            case 2:
            case 20:
                hideLoading();
                if (type == 2) {
                    // Subtype 1 opens the mine page. Subtypes 6 and 7 show the event text after
                    // 600 ms; any other subtype does nothing more.
                    if (roomEvent.getSubType() == 1) {
                        getMvpPresenter().openMinePage();
                    } else if (roomEvent.getSubType() == 6 ||
                            roomEvent.getSubType() == 7) {
                        // handleGlobalEventDelayed rechecks that this activity is alive before
                        // dealGlobalEvent toasts the type 2 text.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            handleGlobalEventDelayed(roomEvent);
                        }, 600L);
                    }
                }
                break;
            case 81:
            case 82:
                if (activity != null) {
                    if (type == 81) {
                        // Marks a room switch as pending; jumpToRoom clears it again.
                        getMvpPresenter().setPending(true);
                    }
                    if (activity instanceof BaseMvpActivity) {
                        dealGlobalEvent(roomEvent);
                    }
                }
                break;
            case 50:
            case 49:
                if (activity != null) {
                    if (!(activity instanceof RoomFrameActivity)
                            && !(activity instanceof RoomChatActivity)) {
                        dealGlobalEvent(roomEvent);
                    }
                }
                break;
            case 56:
            case 73: {
                if (activity != null
                        && !(activity instanceof RoomFrameActivity)
                        && !(activity instanceof RoomChatActivity)
                        && activity instanceof MainActivity) {
                    // Also skipped while mainPosition is 3 or 4.
                    if (mainPosition != 3 && mainPosition != 4) {
                        dealGlobalEvent(roomEvent);
                    }
                }
                break;
            }
            case 87:
                if (activity != null
                        && !(activity instanceof RoomFrameActivity)
                        && !(activity instanceof RoomChatActivity)
                        && activity instanceof BaseMvpActivity) {
                    dealGlobalEvent(roomEvent);
                }
                break;
            case 88:
                if (activity instanceof P2PMessageActivity) {
                    ((P2PMessageActivity) activity).dealGlobalEvent(roomEvent);
                }
                break;
            case 84:
                if (getMvpPresenter() != null) {
                    getMvpPresenter().uploadLogFile(roomEvent.getNumber());
                }
                break;
            case 86: {
                GTOpenRoomInfo openRoomInfo = roomEvent.getOpenRoomInfo();
                // Missing info or a room uid of 0 ends handling without entering a room.
                if (openRoomInfo == null) return;
                if (openRoomInfo.getRoomUid() == 0) return;

                getMvpPresenter().enterRoom(this,
                        openRoomInfo.getRoomUid(),
                        openRoomInfo.getRoomType());
                break;
            }
        }
    }


    /**
     * Shows a room event over the top activity: 2 shows its text, 81 moves to the room it names
     * (asking first while in another room), and an invite (49, 50) shows the notice dialog, whose
     * confirm enters the inviting room.
     */
    private void dealGlobalEvent(RoomEvent roomEvent) {
        Activity activity = ActivityUtils.getTopActivity();
        if (roomEvent.getType() == 2) {
            if (!TextUtils.isEmpty(roomEvent.getText())) {
                toast(roomEvent.getText());
            }
            return;
        }
        // Types other than 2 need a FragmentActivity on top to host the dialog and a
        // VideoRoomMessage payload; otherwise nothing is shown.
        if (!(activity instanceof FragmentActivity)
                || !(roomEvent.getChatRoomMessage() instanceof VideoRoomMessage)) {
            return;
        }
        VideoRoomMessage data = (VideoRoomMessage) roomEvent.getChatRoomMessage();
        if (roomEvent.getType() == 81) {
            // Being in any room means asking first. The dialog's confirm calls jumpToRoom, the
            // same call used directly when not in a room.
            if (AvRoomDataManager.getInstance().getRoomInfo() != null) {
                showSwitchRoomDialog(data.getRoomUid(), data.getType());
            } else {
                jumpToRoom(data.getRoomUid(), data.getType());
            }
            return;
        }
        NoticeDialogManager.getInstance().showNoticeDialog((FragmentActivity) activity, roomEvent.getType(), data,
                new BtnClickListener<Object>() {
                    @Override
                    public void onConfirmClick() {
                        // Uses the activity captured when the dialog was shown, which by then may
                        // no longer be on top.
                        getMvpPresenter().enterRoom(activity, data.getRoomUid(), data.getType());
                    }
                });
    }

    private void handleGlobalEventDelayed(RoomEvent roomEvent) {
        if (ActivityUtils.isActivityAlive(this)) {
            dealGlobalEvent(roomEvent);
        }
    }

    @Override
    public void showSwitchRoomDialog(long roomUid, int roomType) {
        // The confirm action calls jumpToRoom, which clears the pending flag and enters the chosen
        // room.
        getDialogManager().showConfirmDialog(
                getString(R.string.s_jumping_to_the_room_will_exit_from_the_current_room),
                true,
                () -> jumpToRoom(roomUid, roomType));
    }

    @Override
    public void onLivePrepareResult(LivePrepareInfo livePrepareInfo, String msg) {
        // Null info means preparation failed and msg is shown. Otherwise the user enters their own
        // room with the prepared info.
        if (livePrepareInfo != null) {
            VoiceChatRoomLauncher.enterRoomForUser(this, getMvpPresenter().getMyInfo(), livePrepareInfo);
        } else {
            toast(msg);
        }
    }

    private void requestStoragePermission() {
        // Asks for external storage write and read permission; the granted callback does nothing.
        checkPermission(() -> noOp(), R.string.ask_again, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }


    private static void noOp() {
    }

    /**
     * Copies every extra from the given intent, when there is one, into a clear-task new-task
     * intent, so push or link extras reach handlerNewIntent.
     */
    public static Intent createIntent(Context context, Intent from) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        if (from != null) {
            intent.putExtras(from);
        }
        return intent;
    }
}
