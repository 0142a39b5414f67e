/*
 * Third-party account requests. Each method starts from the inherited default parameters, adds its
 * own fields and posts to the same ApiUrls.setThirdUrl endpoint. The action field tells the
 * operations apart: bind sends 1, unbind sends 2, and phone login sends the area value.
 */
package com.pelnemex.xchat_core.repository;

import java.util.Map;

import com.pelnemex.xchat_core.net.callback.NetCallback;
import dimens.ApiUrls;

public class LoginRepository extends BaseRepository {
    public void loginByPhone(String openId, int area, String phone, String refreshToken, String unionId, String clSmsCode, NetCallback<String> callback) {
        Map<String, String> params = getDefaultParams();
        // openId must be non-null. Every '+' is stripped from it, and it is sent as both phone and
        // openid. The phone argument goes under country, area goes under action, and type is fixed
        // at 3.
        params.put("phone", openId.replace("+", ""));
        params.put("action", String.valueOf(area));
        params.put("type", String.valueOf(3));
        params.put("country", phone);
        // unionId, refreshToken and clSmsCode are added only when they are non-null and not blank,
        // so a missing value leaves its key out rather than sending an empty field.
        if (unionId != null && !unionId.isBlank()) {
            params.put("unionId", unionId);
        }
        params.put("openid", openId.replace("+", ""));
        if (refreshToken != null && !refreshToken.isBlank()) {
            params.put("refreshToken", refreshToken);
        }
        if (clSmsCode != null && !clSmsCode.isBlank()) {
            params.put("clSmsCode", clSmsCode);
        }
        postRequest(ApiUrls.setThirdUrl(), params, callback);
    }


    /**
     * 第三方登录接口（绑定）
     *
     * @param type        区分类型
     * @param openId      对应第三方的openId
     * @param accessToken 第三方的Token
     */
    public void bindThirdParty(int type, String openId, String accessToken, NetCallback<Object> callback) {
        Map<String, String> params = getDefaultParams();
        // Action 1 marks a bind. openId is sent under both unionId and openid, alongside the given
        // type and accessToken.
        params.put("action", String.valueOf(1));
        params.put("type", String.valueOf(type));
        params.put("unionId", openId);
        params.put("accessToken", accessToken);
        params.put("openid", openId);
        postRequest(ApiUrls.setThirdUrl(), params, callback);
    }

    /**
     * 第三方登录接口（解绑）
     *
     * @param type        区分类型
     * @param openId      对应第三方的openId
     * @param accessToken 第三方的Token
     */
    public void unbindThirdParty(int type, String openId, String accessToken, NetCallback<Object> callback) {
        Map<String, String> params = getDefaultParams();
        // Same fields as bindThirdParty, but action 2 marks an unbind.
        params.put("action", String.valueOf(2));
        params.put("type", String.valueOf(type));
        params.put("unionId", openId);
        params.put("accessToken", accessToken);
        params.put("openid", openId);
        postRequest(ApiUrls.setThirdUrl(), params, callback);
    }
}
