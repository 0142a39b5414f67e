// Stand-in for the app's backend, which can't be had here: the routes of the app's start and login
// on the local server (BackendStandIn), answered from BackendState in the JSON shapes of the app's
// beans (com.pelnemex.xchat_core.bean: InitInfo, CountryModelV2, SensitiveWordsModel,
// CheckUpdateInfo, AccountInfo, TicketInfo, UserInfo). Callers: AppInitModel, AppConfigManager,
// LoginPresenter, UserInfoServiceImpl.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * /client/init, /client/countryV2, /sensitiveWord/getByType, /client/configure, /version/get,
 * /acc/third/login, /oauth/ticket, /user/v3/get, /user/update.
 */
final class StartRoutes {

    private static final Gson GSON = new Gson();

    private StartRoutes() {
    }

    static void install(BackendStandIn server) {
        server.route("/client/init", StartRoutes::clientInit);
        server.route("/client/countryV2", StartRoutes::countries);
        server.route("/sensitiveWord/getByType", StartRoutes::sensitiveWords);
        server.route("/client/configure", StartRoutes::clientConfigure);
        server.route("/version/get", StartRoutes::version);
        server.route("/acc/third/login", StartRoutes::login);
        server.route("/oauth/ticket", StartRoutes::ticket);
        server.route("/user/v3/get", StartRoutes::userInfo);
        server.route("/user/update", StartRoutes::updateUser);
    }

    /** InitInfo: chuanLanSmsCountry (never null: the app calls isEmpty on it), coopenVoList, faceJson. */
    private static Object clientInit(BackendStandIn.Call call) {
        JsonObject data = new JsonObject();
        data.add("chuanLanSmsCountry", GSON.toJsonTree(call.state.smsCountries()));
        data.add("coopenVoList", call.state.splashPictures());
        data.add("faceJson", call.state.faceJson(call.server.url()));
        return data;
    }

    /** CountryModelV2: the whole list whatever countryVersion the client holds. */
    private static Object countries(BackendStandIn.Call call) {
        JsonObject data = new JsonObject();
        data.add("countryList", call.state.countries());
        return data;
    }

    /** SensitiveWordsModel. */
    private static Object sensitiveWords(BackendStandIn.Call call) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("sensitiveWordsChat", call.state.chatSensitiveWords());
        data.put("sensitiveWordsScreen", call.state.screenSensitiveWords());
        data.put("isKickWaiting", false);
        return data;
    }

    /**
     * The client configuration AppConfigManager.getConfig reads; receiveNewUserReword is the
     * asking user's (false for a new or unknown user).
     */
    private static Object clientConfigure(BackendStandIn.Call call) {
        JsonObject data = call.state.clientConfig();
        BackendState.Account account = call.state.accountByTicket(call.param("ticket"));
        data.addProperty("receiveNewUserReword", account != null && account.newUserRewardReceived);
        return data;
    }

    /**
     * CheckUpdateInfo of the newest published release above the client's appCode; only the
     * kickWaiting when the client is up to date.
     */
    private static Object version(BackendStandIn.Call call) {
        BackendState.Release release = call.state.newerRelease(call.intParam("appCode", 0));
        JsonObject data = new JsonObject();
        data.addProperty("kickWaiting", call.state.kickWaiting());
        if (release == null) {
            return data;
        }
        data.addProperty("status", release.status);
        data.addProperty("updateVersion", release.versionName);
        data.addProperty("updateVersionDesc", release.description);
        data.addProperty("updateVersionDescAr", release.description);
        data.addProperty("downloadUrl", release.downloadUrl);
        data.addProperty("skipType", 0);
        return data;
    }

    /**
     * AccountInfo {uid, access_token}. Type 6 logs in by phone and password, type 7 registers a
     * phone with the smsCode last sent to it (LoginRoutes), any other type is a
     * third-party login: openid/unionId (else the third-party access_token) names the account,
     * which is made on first use.
     */
    private static Object login(BackendStandIn.Call call) {
        BackendState state = call.state;
        int type = call.intParam("type", 0);
        BackendState.Account account;
        if (type == BackendState.TYPE_PHONE_LOGIN) {
            String phone = call.requireParam("phone");
            account = state.accountByLoginKey("phone:" + phone);
            if (account == null) {
                throw new BackendStandIn.ApiError(BackendState.CODE_NOT_FOUND, "This phone number is not registered");
            }
            if (account.password == null || !account.password.equals(call.param("password"))) {
                throw new BackendStandIn.ApiError(BackendState.CODE_FORBIDDEN, "Wrong phone number or password");
            }
        } else if (type == BackendState.TYPE_PHONE_REGISTER) {
            String phone = call.requireParam("phone");
            String password = call.requireParam("password");
            if (!state.isSmsCode(phone, call.param("smsCode"))) {
                throw new BackendStandIn.ApiError(BackendState.CODE_FORBIDDEN, "Wrong verification code");
            }
            if (state.accountByLoginKey("phone:" + phone) != null) {
                throw new BackendStandIn.ApiError(BackendState.CODE_CONFLICT, "This phone number is already registered");
            }
            account = state.loginOrCreate("phone:" + phone, type);
            synchronized (state) {
                account.phone = phone;
                account.password = password;
            }
            state.setPhone(account.uid, phone);
        } else {
            String id = firstNonEmpty(call.param("openid"), call.param("unionId"), call.param("access_token"));
            if (id == null) {
                throw new BackendStandIn.ApiError(BackendState.CODE_BAD_REQUEST, "missing parameter openid");
            }
            account = state.loginOrCreate("third:" + type + ":" + id, type);
        }
        JsonObject data = new JsonObject();
        data.addProperty("uid", account.uid);
        data.addProperty("access_token", state.issueAccessToken(account));
        return data;
    }

    /** TicketInfo {tickets: [{ticket}]} for a valid access_token; 401 otherwise. */
    private static Object ticket(BackendStandIn.Call call) {
        BackendState.Account account = call.state.accountByAccessToken(call.param("access_token"));
        if (account == null) {
            throw new BackendStandIn.ApiError(BackendState.CODE_AUTH, "Your login has expired, please log in again");
        }
        String ticket = call.state.issueTicket(account, "multi".equals(call.param("issue_type")));
        JsonObject one = new JsonObject();
        one.addProperty("ticket", ticket);
        JsonArray tickets = new JsonArray();
        tickets.add(one);
        JsonObject data = new JsonObject();
        data.add("tickets", tickets);
        return data;
    }

    /** UserInfo of queryUid (the asking user when absent), seen by the asking user. */
    private static Object userInfo(BackendStandIn.Call call) {
        BackendState.Account viewer = call.requireUser();
        long queryUid = call.longParam("queryUid", viewer.uid);
        JsonObject profile = call.state.profile(queryUid, viewer.uid);
        if (profile == null) {
            throw new BackendStandIn.ApiError(BackendState.CODE_NOT_FOUND, "User does not exist");
        }
        BackendState.Room room = call.state.roomById(call.longParam("roomId", 0));
        if (room != null) {
            profile.addProperty("roomManager", call.state.roomAdmins(room).contains(queryUid) ? 1 : 0);
        }
        return profile;
    }

    /**
     * Updates the asking user's own profile with the fields sent; answers the new UserInfo. The
     * completion of a new profile (pushMoment sent) is refused without a nickname.
     */
    private static Object updateUser(BackendStandIn.Call call) {
        BackendState.Account account = call.requireUser();
        if (call.param("pushMoment") != null && call.param("nick", "").isBlank()) {
            throw new BackendStandIn.ApiError(BackendState.CODE_BAD_REQUEST, "Please enter a nickname");
        }
        return call.state.updateProfile(account.uid, call.params);
    }

    private static String firstNonEmpty(String... values) {
        for (String value : values) {
            if (value != null && !value.isEmpty()) {
                return value;
            }
        }
        return null;
    }
}
