/*
 * Wraps three account HTTP calls. Each builds a string parameter map, adds the fields for that
 * request and passes it with an ApiUrls endpoint and the caller's callback to the shared
 * ApiCallbacks instance. Results arrive only through the callback, and nothing is returned or
 * stored.
 */
package com.pelnemex.xchat_core.repository;

import com.pelnemex.erban.libcommon.utils.CommonParamUtil;
import com.pelnemex.xchat_core.bean.WithdrawInfo;
import com.pelnemex.xchat_core.net.callback.NetCallback;

import java.util.Map;

import app.api.ApiCallbacks;
import dimens.ApiUrls;

public class AccountRepository extends BaseRepository {
    public void verifyTicket(long userId, String ticket, String action, NetCallback netCallback) {
        Map<String, String> params = CommonParamUtil.getCommonParams();
        params.put("uid", String.valueOf(userId));
        params.put("ticket", ticket);
        // The action argument goes out under the key "code", not "action".
        params.put("code", action);
        ApiCallbacks.getInstance().post(ApiUrls.checkCodeUrl(), params, netCallback);
    }

    public void loadUserTicket(long uid, String ticket, NetCallback callback) {
        Map<String, String> params = CommonParamUtil.getCommonParams();
        params.put("uid", String.valueOf(uid));
        params.put("ticket", ticket);
        // Unlike verifyTicket, this request is a GET even though it carries the same uid and
        // ticket pair.
        ApiCallbacks.getInstance().get(ApiUrls.getSmsUrl(), params, callback);
    }

    public void loadWithdrawInfo(NetCallback<WithdrawInfo> callback) {
        // Unlike the two methods above, this starts from the base class's default parameters
        // instead of CommonParamUtil and adds no uid or ticket.
        Map<String, String> params = getDefaultParams();
        ApiCallbacks.getInstance().get(ApiUrls.withdrawExchangeUrl(), params, callback);
    }
}
