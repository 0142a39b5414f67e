/*
 * Sends room, event and invite shares to Facebook, WhatsApp or LINE through the static helpers in
 * ShareManager, choosing the route from the platform stored in ShareManager's static
 * selectedPlatform. Each entry point first installs a ShareManager.ShareCallback with setListener
 * and only then starts the share, because the WhatsApp and LINE helpers call that listener
 * synchronously right after launching the target app. F and z only show a toast on success.
 * shareInvite reports the share to the server through reportShare and broadcasts onShareRoom,
 * onShareRoomFail or onShareRoomCancel to ShareListener clients, and a successful report adds
 * onShareReport.
 */
package share;

import android.app.Activity;

import com.juxiao.library_utils.log.LogUtil;
import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.utils.CommonParamUtil;
import com.pelnemex.erban.libcommon.utils.ToastUtils2;
import com.blankj.utilcode.util.AppUtils;
import com.pelnemex.xchat_core.bean.ShareRedPacketResult;
import com.pelnemex.xchat_core.components.AvRoomDataManager;

import java.util.Map;

import app.api.ApiCallbacks;
import account.user.LoginApi;
import app.config.UserInfoService;
import dimens.ApiUrls;
import language.AppLanguage;
import core.BasePresenter;
import core.ServiceLocator;

public class OverseasShareHandler extends BasePresenter implements ShareChannel {

    /**
     * The handler registers itself with ServiceLocator as soon as it is built, so no separate
     * registration step is needed before calling the share methods.
     */
    public OverseasShareHandler() {
        ServiceLocator.addClient(this);
    }

    /**
     * Builds the web share link from the configured base URL plus the room id, the room type and
     * the lower-cased language of the app locale; for example roomId 123, type 2 and an English
     * locale give baseUrl followed by /build/index.html#/share?rId=123&rType=2&lg=en.
     */
    public static String buildShareUrl(long roomId, long type) {
        return ApiUrls.baseUrl + "/build/index.html#/share?rId=" + roomId + "&rType=" + type + "&lg="
                + AppLanguage.getLocale().getLanguage().toLowerCase();
    }

    @Override
    public void F(Activity activity, ShareManager shareManager, String content, String url) {
        if (ShareManager.selectedPlatform == ShareManager.FACEBOOK) {
            // Without the Facebook app package installed, the method returns before any listener
            // is set, so nothing is shared and no toast appears.
            if (!AppUtils.isAppInstalled("com.facebook.katana")) {
                return;
            }
        }
        // The listener must be set before the share call below, because the WhatsApp and LINE
        // helpers invoke it synchronously; errors and cancels are ignored and only success shows a
        // toast.
        shareManager.setListener(new ShareManager.ShareCallback() {
            @Override
            public void onComplete(ShareManager shareManager) {
                ToastUtils2.show(getContext().getString(R.string.s_1420_shared_successfully));
            }

            @Override
            public void onError(Exception exception) {
            }

            @Override
            public void onCancel() {
            }
        });
        if (ShareManager.FACEBOOK.equals(shareManager.getSelectedPlatform())) {
            // The Facebook path shares only the link with an empty quote, and content is not used.
            ShareManager.shareLinkToFacebook(activity, "", url);
        } else if (ShareManager.WHATSAPP.equals(shareManager.getSelectedPlatform())) {
            // The WhatsApp text needs the user's own erbanNo; when it is 0 nothing is sent and the
            // listener is never called, otherwise the text is the formatted event line with that
            // number, then content, then url, each on its own line.
            long uid = ServiceLocator.getCore(UserInfoService.class).getSelfUserInfo().getErbanNo();
            if (uid != 0) {
                ShareManager.shareTextToWhatsapp(activity, activity.getString(R.string.s_1420_there_is_an_excellent_event_in_lami, "" + uid) + "\n" + content + "\n" + url);
            }
        } else if (ShareManager.LINE.equals(shareManager.getSelectedPlatform())) {
            ShareManager.shareToLine(activity, content, url);
        }
    }

    @Override
    public void shareInvite(Activity activity, ShareManager shareManager, String title, String shareUrl) {
        LogUtil.d("Overseas", "shareToOverseasH5 title = " + title + " shareUrl = " + shareUrl + " " + shareManager.getSelectedPlatform());
        shareManager.setListener(new ShareManager.ShareCallback() {
            @Override
            public void onComplete(ShareManager shareManager) {
                // sharePageId is 888 only when both the configured luck-draw URL and the shared
                // URL contain the luck-draw page path; any other page, or a null shareUrl, reports
                // 1.
                if (ApiUrls.luckDrawUrl().contains("/front/luckdraw/index.html") && shareUrl != null && shareUrl.contains("/front/luckdraw/index.html")) {
                    reportShare(888, shareManager);
                } else {
                    reportShare(1, shareManager);
                }
                // Clients are notified of the share right away, without waiting for the server
                // report that reportShare has just started.
                notifyClients(ShareListener.class, "onShareRoom");
                LogUtil.d("Overseas", "1 shareToOverseasH5 onComplete");
            }

            @Override
            public void onError(Exception exception) {
                notifyClients(ShareListener.class, "onShareRoomFail");
                LogUtil.d("Overseas", "2 shareToOverseasH5 onError");
            }

            @Override
            public void onCancel() {
                notifyClients(ShareListener.class, "onShareRoomCancel");
                LogUtil.d("Overseas", "3 shareToOverseasH5 onCancel");
            }
        });
        // This method has no Facebook-installed check, so Facebook shares go straight to the
        // dialog, which shows nothing when it cannot display link content.
        if (ShareManager.FACEBOOK.equals(shareManager.getSelectedPlatform())) {
            ShareManager.shareLinkToFacebook(activity, title, shareUrl);
        } else if (ShareManager.WHATSAPP.equals(shareManager.getSelectedPlatform())) {
            ShareManager.shareTextAndLinkToWhatsapp(activity, title, shareUrl);
        } else if (ShareManager.LINE.equals(shareManager.getSelectedPlatform())) {
            ShareManager.shareToLine(activity, title, shareUrl);
        }
    }

    @Override
    public void z(Activity activity, ShareManager shareManager, long rId, long rType) {
        if (ShareManager.selectedPlatform == ShareManager.FACEBOOK) {
            if (!AppUtils.isAppInstalled("com.facebook.katana")) {
                return;
            }
        }
        shareManager.setListener(new ShareManager.ShareCallback() {
            @Override
            public void onComplete(ShareManager shareManager) {
                ToastUtils2.show(getContext().getString(R.string.s_1420_shared_successfully));
            }

            @Override
            public void onError(Exception exception) {
            }

            @Override
            public void onCancel() {
            }
        });
        // These defaults keep the message formattable when no room is active, so an empty title
        // and the number 0 are then inserted into the invitation text.
        long erbanNo = 0;
        String title = "";
        if (AvRoomDataManager.getInstance().getRoomInfo() != null) {
            title = AvRoomDataManager.getInstance().getRoomInfo().getTitle();
            erbanNo = AvRoomDataManager.getInstance().getRoomInfo().getErbanNo();
        }

        // The link comes from the rId and rType arguments, while the title and number in the text
        // come from the room currently held by AvRoomDataManager.
        String shareUrl = buildShareUrl(rId, rType);
        String str = activity.getString(R.string.s_1420_lets_have_a_party_in_lami_room_, title, String.valueOf(erbanNo));

        if (ShareManager.FACEBOOK.equals(shareManager.getSelectedPlatform())) {
            ShareManager.shareLinkToFacebook(activity, "", shareUrl);
        } else if (ShareManager.WHATSAPP.equals(shareManager.getSelectedPlatform())) {
            // WhatsApp sharing proceeds only for a logged-in uid other than 0, and the sent text
            // is the invitation line, a fixed app-name line and the link, separated by newlines.
            long uid = ServiceLocator.getCore(LoginApi.class).getUid2();
            if (uid != 0) {
                ShareManager.shareTextToWhatsapp(activity, str + "\n" + "Lami Lite" + "\n" + shareUrl);
            }
        } else if (ShareManager.LINE.equals(shareManager.getSelectedPlatform())) {
            ShareManager.shareToLine(activity, str, shareUrl);
        }
    }

    public void reportShare(int sharePageId, ShareManager shareManager) {
        int shareType = 0;    // 默认分享
        if (shareManager.getSelectedPlatform().equals(ShareManager.FACEBOOK)) {
            shareType = 1;   // 分享Facebook
        } else if (shareManager.getSelectedPlatform().equals(ShareManager.WHATSAPP)) {
            shareType = 3;    // 分享WhatsApp
        } else if (shareManager.getSelectedPlatform().equals(ShareManager.LINE)) {
            shareType = 4;  // Line
        }

        // The common request params are extended with the user's uid and with the ticket as token,
        // so the report is tied to the logged-in account.
        Map<String, String> params = CommonParamUtil.getCommonParams();
        params.put("uid", String.valueOf(ServiceLocator.getCore(LoginApi.class).getUid2()));
        params.put("shareType", String.valueOf(shareType));
        params.put("sharePageId", sharePageId + "");
        params.put("token", ServiceLocator.getCore(LoginApi.class).getTicket2());

        ApiCallbacks.getInstance().postResult(ApiUrls.shareSaveUrl(), params, new ApiCallbacks.Callback<ShareRedPacketResult>() {
            @Override
            public void onResult(ShareRedPacketResult response) {
                // Only a non-null, successful response broadcasts onShareReport; failed responses
                // and network errors produce no notification.
                if (response == null || !response.isSuccess()) return;
                notifyClients(ShareListener.class, "onShareReport");
            }

            @Override
            public void onError(Exception error) {

            }
        });
    }

}
