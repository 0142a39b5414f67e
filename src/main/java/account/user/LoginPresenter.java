/*
 * Keeps the current account and ticket in memory, restoring them from NimConfigRegistry at
 * construction and writing them back there. Every login route, whether phone, token or a stored
 * session through loginIfNeeded, ends in fetchTicketAndLogin, which requests a ticket with the
 * account's access token. Only a successful ticket response starts the IM login and sets the
 * tracking identity. Registration takes the same two steps, but it stores the new account only
 * once its ticket arrives. Results go to LoginListener clients as named events such as onLogin,
 * onLoginFail, onRegister, onRegisterFail, onNeedLogin and onLogout.
 */
package account.user;

import android.text.TextUtils;

import com.pelnemex.erban.libcommon.base.ServiceResult;
import com.pelnemex.erban.libcommon.utils.CommonParamUtil;
import com.pelnemex.erban.libcommon.utils.StringUtils;
import com.pelnemex.erban.libcommon.utils.ToastUtils2;
import com.pelnemex.xchat_core.bean.AccountInfo;
import com.pelnemex.xchat_core.bean.ThirdUserInfo;
import com.pelnemex.xchat_core.bean.TicketInfo;
import com.pelnemex.xchat_core.components.BranchTrackManager;
import com.pelnemex.xchat_core.im.ImManager2;
import com.pelnemex.xchat_core.net.callback.NetCallback;

import java.util.Map;

import app.api.ApiCallbacks;
import core.BasePresenter;
import dimens.ApiUrls;
import dimens.NimConfigRegistry;

public class LoginPresenter extends BasePresenter implements LoginApi {

    /**
     * The constructor and clearUser put an empty object here rather than null, and the login and
     * register callbacks replace it with server data.
     */
    private AccountInfo accountInfo;
    /**
     * getTicket2 reads only the first entry of its ticket list.
     */
    private TicketInfo ticketInfo;
    private ThirdUserInfo thirdUserInfo;
    /**
     * This is set only by loginIfNeeded while its ticket request is pending, and isLoggedIn
     * reports false for that time. Both ticket callbacks clear it whatever the outcome.
     */
    private boolean loggingIn;

    /**
     * Restores the persisted session, substituting empty objects for missing ones so the getters
     * and isLoggedIn can dereference the fields.
     */
    public LoginPresenter() {
        accountInfo = NimConfigRegistry.getAccountInfo();
        ticketInfo = NimConfigRegistry.getTicketInfo();

        if (accountInfo == null) {
            accountInfo = new AccountInfo();
        }
        if (ticketInfo == null) {
            ticketInfo = new TicketInfo();
        }
    }

    @Override
    public void loginIfNeeded() {
        if (!isLoggedIn()) {
            notifyClients(LoginListener.class, "onNeedLogin");
        } else {
            loggingIn = true;
            fetchTicketAndLogin();
        }
    }

    @Override
    public void loginByPhone(String phone, String password, String areaPhone) {
        // Strips the "+" so that "+15551234567" becomes "15551234567", which is then sent as
        // openid, unionId and phone with type 6.
        phone = phone.replace("+", "");
        requestLogin(phone, phone, null, phone, password, 6, areaPhone);
    }

    /**
     * Only non-empty values are added to the request, while type is always sent. For example,
     * loginWithToken's empty phone, password and area are left out.
     */
    public void requestLogin(String openId, String unionId, String accessToken, String phone, String password, int type, String areaPhone) {
        Map<String, String> params = CommonParamUtil.getCommonParams();
        if (StringUtils.isNotEmpty(openId)) {
            params.put("openid", openId);
        }
        if (StringUtils.isNotEmpty(unionId)) {
            params.put("unionId", unionId);
        }
        if (StringUtils.isNotEmpty(accessToken)) {
            params.put("access_token", accessToken);
        }

        if (StringUtils.isNotEmpty(areaPhone)) {
            params.put("country", areaPhone);
        }

        if (StringUtils.isNotEmpty(phone)) {
            params.put("phone", phone.replace("+", ""));
        }
        if (StringUtils.isNotEmpty(password)) {
            params.put("password", password);
        }
        params.put("simulator", "zhenji");
        params.put("type", String.valueOf(type));

        // The response is persisted straight away, before a ticket exists, because
        // fetchTicketAndLogin reads its access token. If that ticket request then errors, logout
        // clears this saved account again.
        ApiCallbacks.getInstance().request(ApiUrls.thirdLoginUrl(), params, new NetCallback<AccountInfo>() {

            @Override
            public void onSuccess(String msg, AccountInfo response) {
                if (response == null) {
                    // A success with no body is reported as a failure with code -1 and the shared
                    // error message.
                    notifyClients(LoginListener.class, "onLoginFail", -1, ApiCallbacks.errorMessage);
                } else {
                    accountInfo = response;
                    NimConfigRegistry.saveAccountInfo(accountInfo);
                    fetchTicketAndLogin();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                notifyClients(LoginListener.class, "onLoginFail", code, msg);
            }
        });
    }

    @Override
    public void logoutWithMessage(String msg) {
        // The toast is shown before the session is cleared.
        ToastUtils2.show(msg);
        logout();
    }

    @Override
    public AccountInfo getAccountInfo() {
        return accountInfo;
    }

    @Override
    public void setThirdUserInfo(ThirdUserInfo thirdUserInfo) {
        this.thirdUserInfo = thirdUserInfo;
    }

    @Override
    public boolean isCurrentUser(long id) {
        return getUid2() == id;
    }

    @Override
    public long getUid2() {
        // Returns 0 when accountInfo is null.
        return accountInfo == null ? 0 : accountInfo.getUid();
    }

    @Override
    public void registerByPhone(String validate, String thirdOpenId, String accessToken, String phone, String code, String pwd, String uniqueCode) {
        String cleanPhone = phone.replace("+", "");
        Map<String, String> map = CommonParamUtil.getCommonParams();
        map.put("openid", thirdOpenId);
        map.put("unionId", accessToken);
        map.put("phone", cleanPhone);
        map.put("smsCode", code);
        map.put("password", pwd);
        map.put("token", uniqueCode);
        map.put("os", "android");
        map.put("validate", validate);
        map.put("simulator", "zhenji");
        map.put("type", String.valueOf(7));
        // The SMS code is also sent as clSmsCode, but only when both validate and uniqueCode are
        // empty.
        if (validate.isEmpty() && uniqueCode.isEmpty())
            map.put("clSmsCode",code);
        fetchAccountInfo(map, new ApiCallbacks.Callback<ServiceResult<AccountInfo>>() {
            @Override
            public void onError(Exception e) {
                notifyClients(LoginListener.class, "onRegisterFail", -1, e.getMessage());
            }

            @Override
            public void onResult(ServiceResult<AccountInfo> result) {
                if (result != null) {
                    if (result.isSuccess()) {
                        fetchTicketAndRegister(cleanPhone, pwd, result.getData());
                    } else {
                        notifyClients(LoginListener.class, "onRegisterFail", result.getCode(), result.getMessage());
                    }
                } else {
                    notifyClients(LoginListener.class, "onRegisterFail", -1, ApiCallbacks.errorMessage);
                }
            }
        });

    }

    @Override
    public void loginWithToken(String unionId, String accessToken, int loginType) {
        // Only openid, unionId, access_token, type and the common parameters reach the request.
        requestLogin(unionId, unionId, accessToken, "","", loginType, "");
    }

    private void fetchAccountInfo(Map<String, String> map, ApiCallbacks.Callback<ServiceResult<AccountInfo>> callback) {
        ApiCallbacks.getInstance().request(ApiUrls.thirdLoginUrl(), map, callback);
    }

    /**
     * The registered account becomes the current one only after the ticket succeeds. onError, or a
     * 4005 result, clears the stored session through logout.
     */
    private void fetchTicketAndRegister(String phone, String pwd, AccountInfo accountInfo) {
        Map<String, String> map = CommonParamUtil.getCommonParams();
        map.put("issue_type", "multi");
        map.put("access_token", accountInfo.getAccess_token());
        ApiCallbacks.getInstance().request(ApiUrls.oauthTicketUrl(), map, new ApiCallbacks.Callback<ServiceResult<TicketInfo>>() {
            @Override
            public void onError(Exception e) {
                loggingIn = false;
                logout();
                notifyClients(LoginListener.class, "onRegisterFail", -1, e.getMessage());
            }

            @Override
            public void onResult(ServiceResult<TicketInfo> result) {
                loggingIn = false;
                if (result != null && result.isSuccess()) {
                    ticketInfo = result.getData();
                    LoginPresenter.this.accountInfo = accountInfo;
                    NimConfigRegistry.saveAccountInfo(accountInfo);
                    NimConfigRegistry.saveTicketInfo(ticketInfo);
                    BranchTrackManager.setIdentity(accountInfo.getUid());
                    // Listeners receive the phone with the "+" removed, together with the
                    // password.
                    notifyClients(LoginListener.class, "onRegister", phone, pwd);
                    ImManager2.getInstance().login();
                } else {
                    // Only code 4005 clears the session; other failures leave the stored state in
                    // place and are just reported.
                    if (result != null && result.getCode() == 4005) {
                        logout();
                    }
                    notifyClients(LoginListener.class, "onRegisterFail", -1, ApiCallbacks.errorMessage);
                }
            }
        });
    }

    /**
     * Memory and the registry each get their own fresh empty objects.
     */
    private void clearUser() {
        accountInfo = new AccountInfo();
        ticketInfo = new TicketInfo();
        NimConfigRegistry.saveAccountInfo(new AccountInfo());
        NimConfigRegistry.saveTicketInfo(new TicketInfo());
    }

    @Override
    public String getTicket2() {
        // Returns the first ticket's string, or "" when ticketInfo is null or its list is null or
        // empty.
        if (ticketInfo != null && ticketInfo.getTickets() != null && ticketInfo.getTickets().size() > 0) {
            return ticketInfo.getTickets().get(0).getTicket();
        }
        return "";
    }

    /**
     * Returns true only when an access token is present and no loginIfNeeded ticket request is
     * pending.
     */
    public boolean isLoggedIn() {
        return !(accountInfo == null
                || StringUtils.isEmpty(accountInfo.getAccess_token())
                || TextUtils.isEmpty(accountInfo.getUid() + "")
                || accountInfo.getAccess_token() == null || loggingIn);
    }

    @Override
    public void logout() {
        // The session is cleared before onLogout, so listeners calling getAccountInfo see the
        // empty account.
        clearUser();
        notifyClients(LoginListener.class, "onLogout");
    }

    /**
     * Requires accountInfo to already hold the access token, which is sent with issue_type
     * "multi".
     */
    public void fetchTicketAndLogin() {
        Map<String, String> map = CommonParamUtil.getCommonParams();
        map.put("issue_type", "multi");
        map.put("access_token", accountInfo.getAccess_token());
        ApiCallbacks.getInstance().request(ApiUrls.oauthTicketUrl(), map, new ApiCallbacks.Callback<ServiceResult<TicketInfo>>() {
            @Override
            public void onError(Exception e) {
                // A transport error logs the user out, whereas failed results do so only for code
                // 4005.
                loggingIn = false;
                logout();
                notifyClients(LoginListener.class, "onLoginFail", -1, ApiCallbacks.errorMessage);
            }

            @Override
            public void onResult(ServiceResult<TicketInfo> result) {
                loggingIn = false;
                // The ticket is saved before the IM login starts and before onLogin is sent.
                if (result != null && result.isSuccess()) {
                    ticketInfo = result.getData();
                    NimConfigRegistry.saveTicketInfo(ticketInfo);
                    ImManager2.getInstance().login();
                    BranchTrackManager.setIdentity(accountInfo.getUid());
                    notifyClients(LoginListener.class, "onLogin", accountInfo);
                } else {
                    if (result != null && result.getCode() == 4005) {
                        logout();
                    }
                    // A null result is reported as -1 with the shared error message; otherwise the
                    // server's code and message are passed on.
                    notifyClients(LoginListener.class, "onLoginFail", result == null ? -1 : result.getCode(),
                            result == null ? ApiCallbacks.errorMessage : result.getMessage());
                }
            }
        });
    }
}
