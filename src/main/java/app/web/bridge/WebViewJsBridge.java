/*
 * Bridges JavaScript in the app's web screen to native code. Getter methods hand the page login,
 * device, language and a host-set position as strings; action methods parse JSON or id arguments
 * and start screens, change the host's toolbar, play effects, open dialogs or send IM messages.
 * Since bridge calls arrive off the main thread, UI work is posted with runOnUiThread or the main
 * handler and the activity is checked again when the task runs. Calls back into the page go
 * through evaluateJavascript to the global functions onImageChooserResult, settingClick and
 * refreshRechargeInfo, and release() nulls every reference so host-gated calls return early.
 */
package app.web.bridge;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.juxiao.library_utils.DisplayUtils;
import com.juxiao.library_utils.log.LogUtil;
import com.norroro.mobile.FeatureGate;
import com.norroro.mobile.component.AnalyticsLogger;
import com.norroro.mobile.feature.old.activity.FriendListActivity;
import com.norroro.mobile.feature.old.activity.MainActivity;
import com.norroro.mobile.feature.old.activity.MessageListActivity;
import com.norroro.mobile.feature.old.activity.MyCertificationActivity;
import com.norroro.mobile.feature.old.activity.WalletActivity;
import com.norroro.mobile.feature.old.dialog.RechargeCoinsDialog;
import com.norroro.mobile.feature.room.voicechat.other.VoiceChatRoomLauncher;
import com.norroro.mobile.feature.share.AppShareImageDialog;
import com.norroro.mobile.feature.web.CommonWebViewActivity;
import com.norroro.mobile.utils.UIHelper;
import com.norroro.mobile.widget.effect.EffectView;
import com.lmlite.mobile.R;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pelnemex.erban.libcommon.utils.JsonData;
import com.pelnemex.erban.libcommon.utils.LanguageHolder;
import com.pelnemex.erban.libcommon.utils.StringUtils;
import com.pelnemex.erban.libcommon.utils.ToastUtils2;
import com.pelnemex.xchat_core.attachment.GiveAwayVIPAttachment;
import com.pelnemex.xchat_core.attachment.InviteJoinTeamAttachment;
import com.pelnemex.xchat_core.bean.ShareActivityInfo;
import com.pelnemex.xchat_core.bean.UserInfo;
import com.pelnemex.xchat_core.net.callback.NetCallback;

import kotlin.Unit;

import org.json.JSONObject;

import json.JsonUtils;
import core.ServiceLocator;

import account.user.LoginApi;
import app.chat.gift.ChatGiftView;
import app.config.UserInfoService;
import app.image.ImageLoaderKt;
import app.service.ServiceContractE;

public class WebViewJsBridge {
    private static final String TAG = "\u02ce\u02ce";

    /**
     * Set by both constructors; equals activity in the three-argument one.
     */
    private Context context;
    private WebView webView;
    /**
     * Null when built with the two-argument constructor, so every method that needs the host
     * screen does nothing in that case.
     */
    private CommonWebViewActivity activity;
    /**
     * Target of playEffect; only the three-argument constructor sets it.
     */
    private EffectView effectView;
    /**
     * Last payload from jsActivityShare; the posted toolbar task reads this field, so a newer call
     * replaces what a pending task sees.
     */
    private ShareActivityInfo shareActivityInfo;
    /**
     * Supplied by the host through setPosition and handed to the page by getPosition.
     */
    private int position;

    public WebViewJsBridge(WebView webView, Context context) {
        this.webView = webView;
        this.context = context;
    }

    public WebViewJsBridge(WebView webView, EffectView effectView, CommonWebViewActivity activity) {
        this.webView = webView;
        this.effectView = effectView;
        this.activity = activity;
        this.context = activity;
    }

    /**
     * Clears all references so the bridge keeps no view or activity after the screen ends; guarded
     * methods then return early.
     */
    public void release() {
        effectView = null;
        activity = null;
        context = null;
        webView = null;
    }

    public void sendChooserResult(String result) {
        // quoted as a JS string literal so the result cannot break out of the call
        String methodName = "onImageChooserResult(" + JSONObject.quote(String.valueOf(result)) + ")";
        // Example: a null result becomes the text null via String.valueOf and is sent as
        // onImageChooserResult("null"); the page's reply is ignored.
        webView.evaluateJavascript(methodName, s -> {
        });
    }

    public void sendSettingClick() {
        // Both toolbar right-button taps route to this page function.
        webView.evaluateJavascript("settingClick()", s -> {
        });
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @JavascriptInterface
    public String getPosition() {
        return String.valueOf(position);
    }

    @JavascriptInterface
    public String getTicket() {
        return ServiceLocator.getCore(LoginApi.class).getTicket2();

    }

    @JavascriptInterface
    public String getDeviceId() {
        return DeviceUtils.getUniqueDeviceId();

    }

    @JavascriptInterface
    public String getUid() {
        return String.valueOf(ServiceLocator.getCore(LoginApi.class).getUid2());
    }

    @JavascriptInterface
    public String getLanguage() {
        return LanguageHolder.INSTANCE.getLanguage();
    }

    /*关闭webview页*/
    @JavascriptInterface
    public void closeWin() {
        if (activity != null) {
            activity.finish();
        }
    }

    @JavascriptInterface
    public void showSettingButton(boolean show) {
        if (activity != null && activity.getToolBar() != null) {
            // Bridge calls run on a background thread, so the toolbar change is posted to the main
            // thread.
            activity.runOnUiThread(() -> applySettingButton(show));
        }
    }

    private void applySettingButton(boolean show) {
        // Rechecked because release() may have run before the posted task.
        if (activity != null && activity.getToolBar() != null) {
            if (show) {
                activity.getToolBar().setRightBtnImage(R.mipmap.ic_web_setup);
                activity.getToolBar().setOnRightBtnClickListener(view -> onSettingMenuClick(view));
            } else {
                // Hiding clears the listener so the hidden button cannot call settingClick;
                // visibility is then set in both cases.
                activity.getToolBar().setOnRightBtnClickListener(null);
            }
            activity.getToolBar().setRightImageBtnVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    private void onSettingMenuClick(View view) {
        sendSettingClick();
    }

    @JavascriptInterface
    public void setupNavigationBarRightItem(String json) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Guards run twice: here to skip posting, and again in setupRightItem since the screen can
        // finish before the task runs.
        activity.runOnUiThread(() -> setupRightItem(json));
    }

    private void setupRightItem(String json) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || activity.getToolBar() == null || !StringUtils.isNotEmpty(json)) {
            return;
        }

        // Expected shape is {"data":{"imageUrl":"..."}}; a missing level or empty url leaves the
        // toolbar unchanged.
        JsonData data = JsonData.parse(json);
        JsonData icon = data.readJson("data");

        if (icon == null || !icon.has("imageUrl")) {
            return;
        }

        String imageUrl = icon.readString("imageUrl");
        if (!StringUtils.isNotEmpty(imageUrl)) {
            return;
        }

        ImageView iv = activity.getToolBar().getIvRight();
        if (iv == null) {
            return;
        }

        // The cast requires the right icon to sit in a RelativeLayout; the icon is forced to a
        // 35dp square before the image loads.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iv.getLayoutParams();
        params.height = params.width = DisplayUtils.dip2px(activity, 35);
        iv.setLayoutParams(params);
        iv.setVisibility(View.VISIBLE);
        iv.setOnClickListener(view -> onRightImageClick(view));

        ImageLoaderKt.loadImage(iv, activity, imageUrl, 0, 0);
    }

    private void onRightImageClick(View view) {
        sendSettingClick();
    }

    @JavascriptInterface
    public void showShareButton(boolean show) {
        if (activity != null && activity.getToolBar() != null) {
            activity.runOnUiThread(() -> applyShareButton(show));
        }
    }

    /**
     * Only toggles visibility; icon and click listener stay as earlier calls left them.
     */
    private void applyShareButton(boolean show) {
        if (activity != null && activity.getToolBar() != null) {
            activity.getToolBar().setRightImageBtnVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @JavascriptInterface
    public void displayShareIcon() {
        if (activity != null && activity.getToolBar() != null) {
            activity.runOnUiThread(() -> applyShareIcon());
        }
    }

    private void applyShareIcon() {
        if (activity == null || activity.getToolBar() == null) {
            return;
        }
        activity.getToolBar().setRightImageBtnVisibility(View.VISIBLE);
        activity.getToolBar().setRightBtnImage(R.drawable.ic_share);
    }

    @JavascriptInterface
    public void jsActivityShare(String json) {
        // Stored before the host check, then also handed to the host, whose share dialog uses it.
        shareActivityInfo = (ShareActivityInfo) JsonUtils.fromJson(json, ShareActivityInfo.class);
        if (activity != null && activity.getToolBar() != null) {
            activity.setShareInfo(shareActivityInfo);
            activity.runOnUiThread(() -> applyActivityShare());
        }
    }

    private void applyActivityShare() {
        if (activity != null && activity.getToolBar() != null && shareActivityInfo != null) {
            activity.getToolBar().setRightImageBtnVisibility(View.VISIBLE);
            // Taps open the host's share dialog built from the info passed through setShareInfo.
            activity.getToolBar().setOnRightBtnClickListener(view -> openShareDialog(view));
        }
    }

    private void openShareDialog(View view) {
        activity.showShareDialog();
    }

    @JavascriptInterface
    public void jumpHomeLivePage(String json) {
        if (activity == null || StringUtils.isEmpty(json)) {
            return;
        }

        try {
            JsonData data = new JsonData(json);
            // Missing keys default to position 0 and childPosition -1; e.g. {"position":2} opens
            // MainActivity at item 2 with -1. Parse errors show their message as a toast and leave
            // this page open.
            int pos = data.has("position") ? data.readInt("position") : 0;
            int chid = data.has("childPosition") ? data.readInt("childPosition") : -1;
            MainActivity.startAtItem(activity, pos, chid);
            activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils2.show(e.getLocalizedMessage());
        }
    }

    @JavascriptInterface
    public void playEffect(String res, String type) {
        // Posted to the main handler because the view changes must happen on the UI thread; type
        // and res swap order here.
        ThreadUtils.getMainHandler().post(() -> showEffect(type, res));
    }

    private void showEffect(String type, String res) {
        if (effectView == null || TextUtils.isEmpty(type)) {
            return;
        }
        effectView.setVisibility(View.VISIBLE);
        // Matching is exact and case-sensitive; any other non-empty type only makes the view
        // visible.
        if (type.equals("svga")) {
            effectView.play(res, "svga");
        } else if (type.equals("vap")) {
            effectView.play(res, "vap");
        }
    }

    @JavascriptInterface
    public void skipVideoListPage() {
        if (activity != null) {
            activity.finish();
        }
    }

    @JavascriptInterface
    public void startPageByFriendList() { // 前往好友列表界面
        if (activity == null) {
            return;
        }
        Intent intent = FriendListActivity.Companion.createIntent(activity);
        activity.startActivity(intent);
    }

    @JavascriptInterface
    public void buyVipSuccess() {
        ServiceLocator.getCore(UserInfoService.class).requestSelfInfo();
    }

    @JavascriptInterface
    public void skipMinePage() {
        if (activity != null) {
            Object[] args = {4};
            // Sends onChangeMainItem with argument 4 to ServiceContractE clients through
            // ServiceLocator, then closes this page.
            ServiceLocator.notifyClients(ServiceContractE.class, "onChangeMainItem", args);
            activity.finish();
        }
    }

    @JavascriptInterface
    public void startPage(String name) {
        if (activity == null || TextUtils.isEmpty(name)) {
            return;
        }
        try {
            // name must be a fully qualified class name; Class.forName also loads and initializes
            // that class.
            Class<?> cls = Class.forName(name);
            // Only the app's own screens: a class that is no activity, or one the manifest lacks,
            // opens nothing.
            if (Activity.class.isAssignableFrom(cls)) {
                activity.startActivity(new Intent(activity, cls));
            }
        } catch (ClassNotFoundException | ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void openPurse() {
        if (activity != null) {
            // Hops to the main thread, where openWallet rechecks the host in case release() ran
            // first.
            activity.runOnUiThread(() -> openWallet());
        }
    }

    private void openWallet() {
        if (activity == null) {
            return;
        }
        WalletActivity.start(activity);
    }

    @JavascriptInterface
    public void requestImageChooser() {
        if (activity != null) {
            // On the main thread this calls the host's showChargeDialog2().
            activity.runOnUiThread(() -> chooseImage());
        }
    }

    @JavascriptInterface
    public void jumpMyCertification() {
        if (activity != null) {
            MyCertificationActivity.CertificationLauncher.launch(activity);
            activity.finish();//返回时不回到当前的web页面，回到上一个页面
        }
    }

    private void chooseImage() {
        if (activity == null) {
            return;
        }
        activity.showChargeDialog2();
    }

    /*回到首页*/
    @JavascriptInterface
    public void openHomePage() {
        if (activity == null) {
            return;
        }
        MainActivity.startAtItem(activity, 0, -1);
        activity.finish();
    }


    /*表示云信跳转*/
    @JavascriptInterface
    public void jumpToPrivateChatPage(String nimAccid) {
        // Uses context rather than activity, so it also works with the two-argument constructor.
        NimUIKit.startP2PSession(context, nimAccid);
    }

    @JavascriptInterface
    public void jumpToPrivateChatList() {
        if (activity != null) {
            activity.startActivity(MessageListActivity.MessageListLauncher.createIntent(activity));
        }
    }

    @JavascriptInterface
    public void sendInviteNimMsg(String json) {
        if ((activity != null) && StringUtils.isNotEmpty(json)) {
            try {
                JsonData data = new JsonData(json);
                // Keys are targetUid and inviteUuid; both must be non-empty or nothing is sent,
                // and the message carries only the attachment, no text.
                String targetUid = data.has("targetUid") ? data.readString("targetUid") : "";
                String inviteUid = data.has("inviteUuid") ? data.readString("inviteUuid") : "";
                if (StringUtils.isNotEmpty(targetUid) && StringUtils.isNotEmpty(inviteUid)) { // 数据没问题
                    InviteJoinTeamAttachment attachment = new InviteJoinTeamAttachment(40, 1, inviteUid);
                    IMMessage msg = MessageBuilder.createCustomMessage(targetUid, SessionTypeEnum.P2P, "", attachment);
                    NIMClient.getService(MsgService.class).sendMessage(msg, false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public String getUserPhoneNumber() { // 得到手机号
        UserInfoService service = ServiceLocator.getCore(UserInfoService.class);
        UserInfo info = service.getSelfUserInfo();
        // Stays empty when no profile is cached, the phone is empty, or it equals the user's
        // erbanNo as text; e.g. phone "123456" with erbanNo 123456 returns "".
        String number = "";
        if (info != null) {
            if (!TextUtils.isEmpty(info.getPhone())) {
                if (!info.getPhone().equals(String.valueOf(info.getErbanNo()))) {
                    number = info.getPhone();
                }
            }
        }
        return number;
    }

    @JavascriptInterface
    public void notifyUpdateUserInfo() {
        UserInfoService service = ServiceLocator.getCore(UserInfoService.class);
        // Asks the service to reload the current user's profile; the page gets no result, since
        // both callbacks ignore the outcome.
        service.requestUserInfo(ServiceLocator.getCore(LoginApi.class).getUid2(), new NetCallback<UserInfo>() {
            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onSuccess(String s, UserInfo userInfo) {

            }
        });
    }

    @JavascriptInterface
    public void openLiveRoom(String json) {
        if (activity != null && StringUtils.isNotEmpty(json)) {
            try {
                JsonData data = new JsonData(json);
                long roomUid = data.readLong("roomUid");
                int type = data.readInt("type");
                // Both values must be positive; the host finishes only after entering the room,
                // and any parsing exception is printed with nothing opened.
                if (roomUid > 0 && type > 0) {
                    VoiceChatRoomLauncher.enterRoomByType(activity, roomUid, type);
                    activity.finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public void openP2PSession(String json) {
        if (activity != null && StringUtils.isNotEmpty(json)) {
            try {
                JsonData data = new JsonData(json);
                String nimAccount = data.readString("account");
                String nickName = data.readString("nickName");
                if (StringUtils.isNotEmpty(nimAccount)) {
                    NimUIKit.startP2PSession(activity, nimAccount, nickName);
                    // Unlike openPersonPage, opening a chat also closes this web page.
                    activity.finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public void openRoom(String uid) {
        LogUtil.i(TAG, "openRoom：" + uid);
        if (activity != null && !TextUtils.isEmpty(uid)) {
            try {
                long lUid = Long.parseLong(uid);
                // Uses the fixed room type 3, while openLiveRoom takes the type from its payload.
                VoiceChatRoomLauncher.enterRoomByType(activity, lUid, 3);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public void openPersonPage(String uid) {
        LogUtil.i(TAG, "openPersonPage：" + uid);
        if (activity != null && !TextUtils.isEmpty(uid)) {
            try {
                long lUid = Long.parseLong(uid);
                UIHelper.showUserInfoAct(activity, lUid, true);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public void refreshExchargeGiftInfo(String json) {
        if (activity != null && StringUtils.isNotEmpty(json)) {
            try {
                JsonData data = new JsonData(json);
                // Absent keys become 0 and are rejected; e.g. {"giftId":7,"giftCount":3} calls
                // updateGiftCount(3, 7).
                int id = data.has("giftId") ? data.readInt("giftId") : 0;
                int count = data.has("giftCount") ? data.readInt("giftCount") : 0;
                if (id > 0 && count > 0) {
                    ChatGiftView gift = ServiceLocator.getCore(ChatGiftView.class);
                    gift.updateGiftCount(count, id);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public void openShow() {
        // Same effect as buyVipSuccess: reloads the signed-in user's own profile.
        buyVipSuccess();
    }

    @JavascriptInterface
    public void sendGiveAwayMessage(String nimId, int vipId) {
        // Uses no host or view, so it runs even after release(); nimId is both the recipient
        // account and the attachment's uid.
        GiveAwayVIPAttachment attachment = new GiveAwayVIPAttachment(101, 100);
        attachment.setVipId(vipId);
        attachment.setUid(nimId);

        IMMessage msg = MessageBuilder.createCustomMessage(nimId, SessionTypeEnum.P2P, "GiveAwayVIP", attachment);
        NIMClient.getService(MsgService.class).sendMessage(msg, true);
    }

    /**
     * 打开充值列表页面
     *
     * @param jsonData 要打开的充值弹窗类型
     */
    @JavascriptInterface
    public void openRechargePop(String jsonData) {
        // Does nothing unless FeatureGate is enabled, checked before the host.
        if (!FeatureGate.isEnabled()) {
            return;
        }
        if (activity == null) {
            return;
        }

        //充值弹窗打开事件上报
        AnalyticsLogger.INSTANCE.logEvent("recharge_popup_show_event_" + jsonData);

        // The analytics event above appends the raw payload, e.g. vip gives
        // recharge_popup_show_event_vip, and the dialog is built from the same string.
        RechargeCoinsDialog mRechargeCoinsDialog = RechargeCoinsDialog.Companion.newInstance(jsonData);
        // After a recharge the dialog calls back, which asks the page to reload through
        // refreshRechargeInfo().
        mRechargeCoinsDialog.setRechargeCallback(() -> refreshRechargeInfo2());
        mRechargeCoinsDialog.show(activity.getSupportFragmentManager(), "RechargeCoinsDialog");
    }

    /**
     * Returns Unit because the dialog's callback is a Kotlin function type; with no WebView after
     * release() it does nothing.
     */
    private Unit refreshRechargeInfo2() {
        if (webView != null) {
            webView.evaluateJavascript("refreshRechargeInfo()", s -> onRechargeResult(s));
        }
        return Unit.INSTANCE;
    }

    private static void onRechargeResult(String s) {

    }

    @JavascriptInterface
    public void openChargePage() {
        if (activity != null) {
            WalletActivity.start(activity);
        }
    }

    @JavascriptInterface
    public void openChargePage(long count) {
        if (activity != null) {
            WalletActivity.start(activity);
        }
    }

    @JavascriptInterface
    public void menuToWeb(String jsonStr) {
        if (activity == null) {
            return;
        }
        // Missing keys become empty strings; invalid JSON throws JSONException, which is caught,
        // and no menu is set.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonStr);
            String title = jsonObject.has("title") ? jsonObject.getString("title") : "";
            String url = jsonObject.has("url") ? jsonObject.getString("url") : "";
            String target = jsonObject.has("target") ? jsonObject.getString("target") : "";
            activity.runOnUiThread(() -> openMenuTarget(title, url, target));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void displayedShareImageWindow(String imgUrl) {
        if (activity == null || TextUtils.isEmpty(imgUrl)) {
            return;
        }

        AppShareImageDialog mShareDialog = AppShareImageDialog.Companion.newInstance(imgUrl, 0.6F);
        mShareDialog.show(this.activity.getSupportFragmentManager(), "AppShareImageDialog");
    }

    private void openMenuTarget(String title, String url, String target) {
        // instanceof is false for null, so this also covers a released bridge.
        if (activity instanceof CommonWebViewActivity && activity != null) {
            activity.setupMenuButton(title, url, target);
        }
    }

    @JavascriptInterface
    public void finishActivity() {
        if (activity == null) {
            return;
        }
        // Finishing is posted to the main thread and rechecked in finishPage.
        activity.runOnUiThread(() -> finishPage());
    }

    private void finishPage() {
        if (activity != null) {
            activity.finish();
        }
    }
}
