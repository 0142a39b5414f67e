/*
 * Exposes native actions to JavaScript in a WebView hosted by a fragment: the page can read the
 * login ticket, uid, device id and language, and can ask to open the wallet, home screen, a
 * private chat, a user profile or a share-image dialog, or update a gift count. Navigation methods
 * use the host activity and mostly return early once detach() has cleared it. Payloads arrive as
 * JSON strings or plain ids, and parse failures are caught and printed rather than thrown back to
 * the page.
 */
package app.web.bridge;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.DeviceUtils;
import com.norroro.mobile.feature.old.activity.MainActivity;
import com.norroro.mobile.feature.old.activity.WalletActivity;
import com.norroro.mobile.feature.share.AppShareImageDialog;
import com.norroro.mobile.utils.UIHelper;
import com.netease.nim.uikit.NimUIKit;
import com.pelnemex.erban.libcommon.utils.JsonData;
import com.pelnemex.erban.libcommon.utils.LanguageHolder;
import com.pelnemex.erban.libcommon.utils.StringUtils;

import account.user.LoginApi;
import app.chat.gift.ChatGiftView;
import core.ServiceLocator;

public class FragmentJsBridge {

    /**
     * Host used for every navigation; becomes null after detach().
     */
    private FragmentActivity activity;

    public FragmentJsBridge(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Drops the host reference, so later calls from the page find it null and start nothing from
     * it.
     */
    public void detach() {
        activity = null;
    }

    @JavascriptInterface
    public String getTicket() {
        return ServiceLocator.getCore(LoginApi.class).getTicket2();
    }

    @JavascriptInterface
    public String getDeviceId() {
        return DeviceUtils.getUniqueDeviceId();

    }

    /**
     * The numeric uid is converted with String.valueOf so the page receives it as text.
     */
    @JavascriptInterface
    public String getUid() {
        return String.valueOf(ServiceLocator.getCore(LoginApi.class).getUid2());
    }

    @JavascriptInterface
    public String getLanguage() {
        return LanguageHolder.INSTANCE.getLanguage();
    }

    @JavascriptInterface
    public void openChargePage(long count) {
        if (activity != null) {
            WalletActivity.start(activity);
        }
    }

    @JavascriptInterface
    public void openHomePage() {
        // Reads the field once into a local so the null check and finish() act on the same
        // reference even if detach() runs in between.
        FragmentActivity activity = this.activity;
        if (activity != null) {
            MainActivity.startAtItem(activity, 0, -1);
            activity.finish();
        }
    }

    @JavascriptInterface
    public void openPurse() {
        if (activity != null) {
            WalletActivity.start(activity);
        }
    }

    /**
     * Expects {"account": ..., "nickName": ...}; a chat opens only when account is non-empty, and
     * this host is not finished afterwards.
     */
    @JavascriptInterface
    public void openP2PSession(String json) {
        if (activity != null && StringUtils.isNotEmpty(json)) {
            try {
                JsonData data = new JsonData(json);
                String nimAccount = data.readString("account");
                String nickName = data.readString("nickName");
                if (StringUtils.isNotEmpty(nimAccount)) {
                    NimUIKit.startP2PSession(activity, nimAccount, nickName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public void openPersonPage(String uid) {
        if (!TextUtils.isEmpty(uid)) {
            try {
                long lUid = Long.parseLong(uid);
                UIHelper.showUserInfoAct(activity, lUid, true);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public void openChargePage() {
        if (activity != null) {
            WalletActivity.start(activity);
        }
    }

    @JavascriptInterface
    public void refreshExchargeGiftInfo(String json) {
        if (activity != null && StringUtils.isNotEmpty(json)) {
            try {
                JsonData data = new JsonData(json);
                // Missing keys default to 0, which the next check rejects; e.g.
                // {"giftId":7,"giftCount":3} calls updateGiftCount(3, 7), count first.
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

    /**
     * 展示分享图片
     *
     * @param imgUrl 图片链接
     */
    @JavascriptInterface
    public void displayedShareImageWindow(String imgUrl) {
        FragmentActivity activity = this.activity;
        if (TextUtils.isEmpty(imgUrl) || activity == null) {
            return;
        }

        AppShareImageDialog mShareDialog = AppShareImageDialog.Companion.newInstance(imgUrl, 0.6F);
        mShareDialog.show(activity.getSupportFragmentManager(), "AppShareImageDialog");
    }
}
