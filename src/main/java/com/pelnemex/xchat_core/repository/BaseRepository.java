package com.pelnemex.xchat_core.repository;

import com.pelnemex.erban.libcommon.utils.CommonParamUtil;
import com.pelnemex.xchat_core.net.callback.NetCallback;

import java.util.Map;

import app.api.ApiCallbacks;
import account.user.LoginApi;
import core.ServiceLocator;
import dimens.ApiUrls;

/**
 * Base class for Repositories.
 * Provides common network request methods and user information.
 */
public class BaseRepository {

    /**
     * A status code value that subclasses and callers can compare responses against.
     */
    public static final int RESULT_OK = 200;

    public void postRequest(String url, Map<String, String> params, NetCallback callback) {
        ApiCallbacks.getInstance().post(url, params, callback);
    }

    /**
     * Legacy overload that routes to postResult. The callback type alone decides which overload is
     * picked.
     */
    @Deprecated
    protected void postRequest(String url, Map<String, String> params, ApiCallbacks.Callback callback) {
        ApiCallbacks.getInstance().postResult(url, params, callback);
    }

    protected void getRequest(String url, Map<String, String> params, NetCallback callback) {
        ApiCallbacks.getInstance().get(url, params, callback);
    }

    /**
     * Passes a base URL and a path separately, instead of one full URL.
     */
    protected void getRequest(String baseUrl, String path, Map<String, String> params, NetCallback callback) {
        ApiCallbacks.getInstance().get(baseUrl, path, params, callback);
    }

    protected long getCurrentUserId() {
        return ServiceLocator.getCore(LoginApi.class).getUid2();
    }

    protected String getCurrentUserTicket() {
        return ServiceLocator.getCore(LoginApi.class).getTicket2();
    }

    /**
     * Every request built from this map carries the common parameters plus the current uid and
     * ticket. Callers then add their own keys to the returned map.
     */
    protected Map<String, String> getDefaultParams() {
        Map<String, String> params = CommonParamUtil.getCommonParams();
        params.put("uid", String.valueOf(getCurrentUserId()));
        params.put("ticket", getCurrentUserTicket());
        return params;
    }

    /**
     * 点赞保存 (Thumbs Up Save)
     * @param love Action type
     * @param operatorUid Operator's UID
     * @param callback Network callback
     */
    public void thumbSupSave(int love, long operatorUid, NetCallback callback) {
        Map<String, String> params = getDefaultParams();
        params.put("love", String.valueOf(love));
        params.put("operatorUid", String.valueOf(operatorUid));
        postRequest(ApiUrls.thumbsUpSaveUrl(), params, callback);
    }

    /**
     * 关注状态切换
     * @param attentionStatus Status
     * @param roomId Room ID
     * @param userCallback User's callback
     */
    public void attentionStatusSwitch(boolean attentionStatus, long roomId, NetCallback userCallback){
        Map<String, String> params = getDefaultParams();
        params.put("roomId", String.valueOf(roomId));
        // The boolean is sent under the key "param" as "1" or "0".
        params.put("param", String.valueOf(attentionStatus ? 1 : 0 ));
        //关注
        postRequest(ApiUrls.roomAttentionUrl(), params, userCallback);
    }


}
