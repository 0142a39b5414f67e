/*
 * Static factories build PopupButton entries for moderating a voice-room member: kick with a
 * choice of three durations, add to blacklist, set or remove admin, and report under one of four
 * reasons. Each button only captures its arguments; on tap it calls a private helper that shows a
 * confirm or list dialog through the host BaseMvpActivity's DialogManager. After confirmation or a
 * choice, that helper calls RoomRepository4, the server API's kickMember or the report endpoint.
 * Helpers that cast the context expect that activity type, and some return silently when no room
 * or dialog manager is present.
 */
package com.norroro.mobile.feature.room.voicechat.other;

import android.content.Context;
import android.text.TextUtils;

import account.user.LoginApi;
import app.api.ApiCallbacks;
import app.api.ApiProvider;
import app.config.UserInfoService;
import app.dialog.PopupButton;
import com.blankj.utilcode.util.StringUtils;
import com.norroro.mobile.base.activity.BaseMvpActivity;
import com.norroro.mobile.component.DialogManager;
import com.norroro.mobile.utils.RxUtilsKt;
import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.base.ServiceResult;
import com.pelnemex.erban.libcommon.utils.CommonParamUtil;
import com.pelnemex.erban.libcommon.utils.ToastUtils2;
import com.pelnemex.xchat_core.bean.RoomInfo;
import com.pelnemex.xchat_core.components.AvRoomDataManager;
import com.pelnemex.xchat_core.net.callback.NetCallback;
import com.pelnemex.xchat_core.repository.RoomRepository4;
import dimens.ApiUrls;
import core.ServiceLocator;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public class RoomActionMenus {

    /**
     * Single-method action that createTextItem and createActionItem pass to PopupButton as a
     * method reference.
     */
    public interface ActionCallback {
        void run();
    }

    /**
     * 创建一个普通文本选项
     */
    public static PopupButton createTextItem(String text, ActionCallback callback) {
        return new PopupButton(text, callback::run);
    }

    /**
     * 创建踢人按钮（10分钟 / 30分钟 / 1小时）
     */
    public static PopupButton createKickItem(
            Context context, long uid, String account, String userName, int type) {

        // Example: type 2 shows the 30-minute label; a type outside 1 to 3 shows the 10-minute
        // label but is still passed on unchanged.
        String text = type == 1
                ? StringUtils.getString(R.string.minutes_10)
                : type == 2
                ? StringUtils.getString(R.string.minutes_30)
                : type == 3
                ? StringUtils.getString(R.string.hour1)
                : StringUtils.getString(R.string.minutes_10);

        // Nothing is sent on tap; the confirm dialog comes first, and the type code, not minutes,
        // later becomes the duration argument of kickMember.
        return new PopupButton(text, () -> showKickDialog(context, userName, account, uid, type));
    }

    /**
     * 踢出房间：点击后列出三个时长（10分钟 / 30分钟 / 1小时）
     */
    public static PopupButton createKickButton(Context context, String account, String userName) {
        // Tapping opens a second list of three duration items built by showKickOptions rather than
        // kicking directly.
        return new PopupButton(StringUtils.getString(R.string.s_1420_kick_out_of_the_room),
                () -> showKickOptions(context, account, userName));
    }

    /**
     * 添加黑名单选项
     */
    public static PopupButton createBlacklistItem(Context context, String account, String userName) {
        String text = StringUtils.getString(R.string.s_add_to_blacklist);
        // The user is blacklisted only after confirming in the dialog that
        // BlacklistConfirmCallback drives.
        return new PopupButton(text, () -> showBlacklistDialog(context, userName, account));
    }

    /**
     * 设置或取消管理员
     */
    public static PopupButton createAdminItem(String account, boolean isAdmin, ApiCallbacks.Callback callback) {
        // true gives the set-admin label and false the remove label; the same flag goes to
        // markManagerList.
        String text = StringUtils.getString(isAdmin ? R.string.s_setting_admin : R.string.remove_manager);
        return new PopupButton(text, () -> setAdmin(account, isAdmin, callback));
    }

    /**
     * 通用点击项
     */
    public static PopupButton createActionItem(String text, ActionCallback callback) {
        // Behaves like createTextItem: the callback runs directly on tap with no dialog.
        return new PopupButton(text, callback::run);
    }

    /**
     * 创建举报按钮（无回调）
     */
    public static PopupButton createReportItem(Context context, String text, int reportedUid, long targetUid) {
        // Passing a null callback makes submitReport show its success toast when a reason is
        // chosen.
        return createReportItemWithCallback(context, text, reportedUid, targetUid, null);
    }

    /**
     * 创建举报按钮（支持回调）
     */
    public static PopupButton createReportItemWithCallback(
            Context context, String text, int reportedUid, long targetUid, NetCallback callback) {
        return new PopupButton(text, () -> showReportMenu(context, reportedUid, targetUid, callback));
    }

    // ---------- 内部逻辑 ----------

    private static void showKickDialog(Context context, String userName, String account, long uid, int type) {
        // The context must be a BaseMvpActivity, or this cast throws ClassCastException;
        // showKickOptions checks this before building the items.
        BaseMvpActivity act = (BaseMvpActivity) context;
        act.getDialogManager().showConfirm(
                context.getString(R.string.s_121_are_you_sure_to_kick_, userName),
                true,
                new KickConfirmCallback(account, uid, type));
    }

    private static void showKickOptions(Context context, String account, String userName) {
        RoomInfo roomInfo = AvRoomDataManager.getInstance().getRoomInfo();
        // With no current room, or a host that is not a BaseMvpActivity, the tap does nothing.
        if (roomInfo == null || !(context instanceof BaseMvpActivity)) return;
        List<PopupButton> items = new ArrayList<>();
        // Builds types 1, 2 and 3 in order; each item gets the current room id as its uid
        // argument.
        for (int type = 1; type <= 3; type++) {
            items.add(createKickItem(context, roomInfo.getRoomId(), account, userName, type));
        }
        ((BaseMvpActivity) context).getDialogManager().showList(items, context.getString(R.string.s_cancel));
    }

    private static void showBlacklistDialog(Context context, String userName, String account) {
        // Like showKickDialog, this requires a BaseMvpActivity context.
        BaseMvpActivity act = (BaseMvpActivity) context;
        act.getDialogManager().showConfirm(
                StringUtils.getString(R.string.s_will_add_this_user_in_blacklist, userName),
                true,
                new BlacklistConfirmCallback(account));
    }

    private static void setAdmin(String account, boolean isAdmin, ApiCallbacks.Callback callback) {
        // account must be a decimal number; otherwise Long.parseLong throws NumberFormatException
        // when the item is tapped.
        new RoomRepository4().markManagerList(Long.parseLong(account), null, isAdmin, callback);
    }

    // ---------- 举报 ----------

    private static void showReportMenu(Context context, int reportedUid, long targetUid, NetCallback callback) {
        // A null context shows no menu and sends no report.
        if (context == null) return;

        List<PopupButton> items = new ArrayList<>();

        PopupButton political = new PopupButton(
                context.getString(R.string.report_rule_political),
                () -> reportPolitical(context, reportedUid, targetUid, callback));

        PopupButton pornography = new PopupButton(
                context.getString(R.string.s_pornographic_vulgarity),
                () -> reportPornography(context, reportedUid, targetUid, callback));

        PopupButton harassment = new PopupButton(
                context.getString(R.string.s_advertising_harassment),
                () -> reportHarassment(context, reportedUid, targetUid, callback));

        PopupButton personalAttacks = new PopupButton(
                context.getString(R.string.s_personal_attacks),
                () -> reportPersonalAttack(context, reportedUid, targetUid, callback));

        // The list order matches reportType codes 1 to 4.
        items.add(political);
        items.add(pornography);
        items.add(harassment);
        items.add(personalAttacks);

        DialogManager dialogManager = null;
        if (context instanceof BaseMvpActivity) {
            dialogManager = ((BaseMvpActivity) context).getDialogManager();
        }
        // A context without a DialogManager, meaning one that is not a BaseMvpActivity, leaves the
        // menu unshown and reports nothing.
        if (dialogManager != null) {
            dialogManager.showList(items, context.getString(R.string.s_cancel));
        }
    }

    /**
     * The four report helpers differ only in the code: political 1, pornography 2, harassment 3,
     * personal attacks 4.
     */
    private static void reportPolitical(Context context, int reportedUid, long targetUid, NetCallback callback) {
        submitReport(context, reportedUid, 1, targetUid, callback);
    }

    private static void reportPornography(Context context, int reportedUid, long targetUid, NetCallback callback) {
        submitReport(context, reportedUid, 2, targetUid, callback);
    }

    private static void reportHarassment(Context context, int reportedUid, long targetUid, NetCallback callback) {
        submitReport(context, reportedUid, 3, targetUid, callback);
    }

    private static void reportPersonalAttack(Context context, int reportedUid, long targetUid, NetCallback callback) {
        submitReport(context, reportedUid, 4, targetUid, callback);
    }

    /**
     * 提交举报信息
     */
    public static void submitReport(Context context, int reportedUid, int reportType, long targetUid, NetCallback callback) {
        // The success toast appears before the request is sent, whatever the outcome, and only
        // when no callback is given; the cast requires a BaseMvpActivity.
        if (context != null) {
            if (callback == null) {
                BaseMvpActivity act = (BaseMvpActivity) context;
                act.toast(R.string.s_the_report_is_successful);
            }
        }

        // The common parameters are extended with this report's fields; the reported user id goes
        // under the key "type".
        Map<String, String> map = CommonParamUtil.getCommonParams();
        map.put("reportType", reportType + "");
        map.put("type", reportedUid + "");
        // An empty phone number is sent when no self user info is loaded.
        map.put("phoneNo", ServiceLocator.getCore(UserInfoService.class).getSelfUserInfo() == null ? "" : ServiceLocator.getCore(UserInfoService.class).getSelfUserInfo().getPhone());
        map.put("reportUid", ServiceLocator.getCore(LoginApi.class).getUid2() + "");
        map.put("uid", targetUid + "");

        // callback may be null; it then goes to post unchanged.
        ApiCallbacks.getInstance().post(ApiUrls.reportSaveUrl(), map, callback);
    }

    /**
     * Holds the account, uid and duration code captured when the menu item was built, for use only
     * after the user confirms.
     */
    private static final class KickConfirmCallback extends DialogManager.Callback {
        final String account;
        final long uid;
        final int duration;

        KickConfirmCallback(String account, long uid, int duration) {
            this.account = account;
            this.uid = uid;
            this.duration = duration;
        }

        @Override
        public void run() {
            // Kick request; the result is only shown as a toast
            new CompositeDisposable().add(RxUtilsKt.observeOnMainThread(ApiProvider.getInstance().getServerApi().kickMember("v2", account, uid, duration, null),
                    result -> onSuccess(result),
                    throwable -> onError(throwable),
                    () -> onComplete(), true));
        }

        /**
         * Returns null to satisfy the Kotlin Unit return; a message is toasted only when it is
         * non-empty.
         */
        private static Unit onSuccess(ServiceResult result) {
            if (!TextUtils.isEmpty(result.getMessage())) {
                ToastUtils2.show(result.getMessage());
            }
            return null;
        }

        /**
         * Shows the error's localized message; a null throwable shows nothing.
         */
        private static Unit onError(Throwable it) {
            if (it != null) {
                ToastUtils2.show(it.getLocalizedMessage());
            }
            return null;
        }

        private static Unit onComplete() {
            return null;
        }
    }

    private static final class BlacklistConfirmCallback extends DialogManager.Callback {
        final String account;

        BlacklistConfirmCallback(String account) {
            this.account = account;
        }

        @Override
        public void run() {
            new RoomRepository4().markBlackList(account, true, null);
        }
    }
}
