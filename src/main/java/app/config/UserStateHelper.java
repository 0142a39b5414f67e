package app.config;

import com.pelnemex.erban.libcommon.utils.CommonParamUtil;
import com.pelnemex.xchat_core.net.callback.NetCallback;

import java.util.Map;

import account.user.LoginApi;
import app.api.ApiCallbacks;
import core.ServiceLocator;
import dimens.ApiUrls;

/**
 * Loads the medal list of one user for UserInfoService.notifyUserState and sends the answer to
 * the UserInfoListener clients as onRequestMedalList(medals, type) or
 * onRequestMedalListFail(error, type); the type comes back unchanged so each client can keep only
 * its own answers.
 */
public final class UserStateHelper {

    private UserStateHelper() {
    }

    /**
     * @param service      the service the request is made for
     * @param uid          the logged-in user
     * @param operationUid the user whose medals are listed
     * @param type         the medal type asked for
     */
    public static void notifyState(UserInfoService service, long uid, long operationUid, int type) {
        Map<String, String> param = CommonParamUtil.getCommonParams();
        param.put("uid", String.valueOf(uid));
        param.put("operationUid", String.valueOf(operationUid));
        param.put("type", String.valueOf(type));
        param.put("ticket", ServiceLocator.getCore(LoginApi.class).getTicket2());
        ApiCallbacks.getInstance().post(ApiUrls.titleListUrl(), param, new NetCallback<UserActionResult>() {
            @Override
            public void onSuccess(String message, UserActionResult data) {
                ServiceLocator.notifyClients(UserInfoListener.class, "onRequestMedalList",
                        data == null ? null : data.getMedalList(), type);
            }

            @Override
            public void onFailure(int code, String msg) {
                ServiceLocator.notifyClients(UserInfoListener.class, "onRequestMedalListFail", msg, type);
            }
        });
    }
}
