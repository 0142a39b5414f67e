/*
 * Groups wallet, exchange and purchase requests. Each method starts from the base class's default
 * parameters and adds its own fields. It sends them either through the base postRequest or
 * getRequest helpers or directly through ApiCallbacks. Results go only to the supplied callback,
 * and no state is kept between calls, so the methods can be called in any order.
 */
package com.pelnemex.xchat_core.repository;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.pelnemex.erban.libcommon.utils.GiftPicItem;
import com.pelnemex.xchat_core.net.callback.NetCallback;

import java.util.Map;

import app.api.ApiCallbacks;
import dimens.ApiUrls;
import app.dialog.DialogCallback;

public class ShopRepository extends BaseRepository {

    /**
     * Both signature values are read from the dialog callback's result, so that result must be set
     * before this call. The keys are sent spelled "signtureData" and "signture".
     */
    public void submitSignature(String orderId, DialogCallback callback, NetCallback<Object> netCallback) {
        Map<String, String> params = getDefaultParams();
        params.put("orderId", orderId);
        params.put("signtureData", callback.getResult().getSignatureData());
        params.put("signture", callback.getResult().getSignature());
        postRequest(ApiUrls.checkOrderUrl(), params, netCallback);
    }

    public void exchange(String exchangeIndex, NetCallback callback) {
        Map<String, String> params = getDefaultParams();
        params.put("exchangeNum", exchangeIndex);
        postRequest(ApiUrls.exchangeGoldUrl(), params, callback);
    }

    /**
     * Uses the same endpoint and exchangeNum as exchange and adds the SMS code.
     */
    public void exchangeWithSmsCode(String exchangeIndex, String smsCode, NetCallback callback) {
        Map<String, String> params = getDefaultParams();
        params.put("exchangeNum", exchangeIndex);
        params.put("smsCode", smsCode);
        postRequest(ApiUrls.exchangeGoldUrl(), params, callback);
    }

    public void requestCharge(String chargeProdId, NetCallback<String> callback) {
        Map<String, String> params = getDefaultParams();
        params.put("chargeProdId", chargeProdId);
        String clientIp = GiftPicItem.getIpAddress(Utils.getApp());
        // A null or empty IP from GiftPicItem is sent as an empty string rather than left out.
        params.put("clientIp", TextUtils.isEmpty(clientIp) ? "" : clientIp);
        postRequest(ApiUrls.googleOrderUrl(), params, callback);
    }

    public void loadChannels(int currentChannel, NetCallback callback) {
        Map<String, String> params = getDefaultParams();
        // Concatenation with an empty string turns the int into its decimal text, for example 2
        // becomes "2".
        params.put("channelType", "" + currentChannel);
        ApiCallbacks.getInstance().get(ApiUrls.chargeProdListUrl(), params, callback);
    }

    public void loadHomeData(NetCallback callback) {
        Map<String, String> params = getDefaultParams();
        // Sends fixed viewType and homeType values to the banner list endpoint.
        params.put("viewType", "4");
        params.put("homeType", "0");
        ApiCallbacks.getInstance().get(ApiUrls.bannerListUrl(), params, callback);
    }

    public void checkHuaweiConfig(boolean configEnabled, NetCallback callback) {
        Map<String, String> params = getDefaultParams();
        // The flag goes out as "1" or "0", not as "true" or "false" like the sign flag in
        // RoomRepository3.submitRoomBet.
        params.put("isHuawei", configEnabled ? "1" : "0");
        ApiCallbacks.getInstance().get(ApiUrls.unpaidOrderCheckUrl(), params, callback);
    }

    public void loadConfig(NetCallback callback) {
        Map<String, String> params = getDefaultParams();
        // Sends only the default parameters to the purse query endpoint through the base
        // getRequest helper.
        getRequest(ApiUrls.purseQueryUrl(), params, callback);
    }

}
