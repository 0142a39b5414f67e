package dimens;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.pelnemex.xchat_core.bean.AccountInfo;
import com.pelnemex.xchat_core.bean.InitInfo;
import com.pelnemex.xchat_core.bean.TicketInfo;

import json.JsonUtils;
import prefs.AppPrefs;

/**
 * What the app keeps across starts about the signed-in account and the start-up data: the
 * account and its ticket (LoginPresenter), the last /client/init answer and when it came
 * (AppInitModel), and the splash image file that SplashActivity shows. Objects are stored as
 * JSON in AppPrefs; anything missing or unreadable reads as null.
 */
public final class NimConfigRegistry {

    private static final String KEY_ACCOUNT = "nim_config_account_info";
    private static final String KEY_TICKET = "nim_config_ticket_info";
    private static final String KEY_INIT_INFO = "nim_config_init_info";
    private static final String KEY_INIT_TIME = "nim_config_init_time";
    private static final String KEY_SPLASH_PATH = "nim_config_splash_image_path";

    private static StatusBarNotificationConfig statusConfig;

    private NimConfigRegistry() {
    }

    /**
     * The NIM login of the stored account: the uid as the account and the access token as the
     * token. Null when no account is stored or it has no token.
     */
    public static LoginInfo getLoginInfo(Context context) {
        AccountInfo accountInfo = getAccountInfo();
        if (accountInfo == null || accountInfo.getUid() <= 0 || TextUtils.isEmpty(accountInfo.getAccess_token())) {
            return null;
        }
        return new LoginInfo(String.valueOf(accountInfo.getUid()), accountInfo.getAccess_token());
    }

    /**
     * The notification config given to the IM SDK (NimStartup.createOptions); kept for this run
     * only, as the same object the SDK holds.
     */
    public static void setStatusConfig(StatusBarNotificationConfig config) {
        statusConfig = config;
    }

    public static void saveAccountInfo(AccountInfo accountInfo) {
        save(KEY_ACCOUNT, accountInfo);
    }

    public static AccountInfo getAccountInfo() {
        return read(KEY_ACCOUNT, AccountInfo.class);
    }

    public static void saveTicketInfo(TicketInfo ticketInfo) {
        save(KEY_TICKET, ticketInfo);
    }

    public static TicketInfo getTicketInfo() {
        return read(KEY_TICKET, TicketInfo.class);
    }

    public static void saveInitInfo(InitInfo initInfo) {
        save(KEY_INIT_INFO, initInfo);
    }

    public static void saveInitTime(long time) {
        AppPrefs.putString(KEY_INIT_TIME, String.valueOf(time));
    }

    /**
     * An empty path clears the splash image.
     */
    public static void setSplashImagePath(String path) {
        AppPrefs.putString(KEY_SPLASH_PATH, path == null ? "" : path);
    }

    /**
     * The file saved by setSplashImagePath, or null when none is saved.
     */
    public static String getSplashImagePath() {
        String path = AppPrefs.getString(KEY_SPLASH_PATH, "");
        return TextUtils.isEmpty(path) ? null : path;
    }

    private static void save(String key, Object value) {
        AppPrefs.putString(key, value == null ? "" : JsonUtils.toJson(value));
    }

    private static <T> T read(String key, Class<T> type) {
        String json = AppPrefs.getString(key, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return JsonUtils.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
