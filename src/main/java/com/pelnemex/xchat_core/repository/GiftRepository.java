/*
 * Builds gift, record, paging, VIP-confirm and report requests on BaseRepository's helpers. Most
 * methods start from getDefaultParams, which carries the current uid and ticket.
 * getGiftRecordsByErbanNo, getPagedRecords and reportUser start from the common parameters and add
 * their own keys instead. sendGift does work after the reply: once the server accepts the gift, it
 * updates the wallet and turns the result into a P2P IMMessage for the caller, choosing the
 * attachment kind by the gift's purse count.
 */
package com.pelnemex.xchat_core.repository;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pelnemex.erban.libcommon.utils.AccountUtils;
import com.pelnemex.erban.libcommon.utils.CommonParamUtil;
import com.pelnemex.xchat_core.attachment.NimGiftAttachment;
import com.pelnemex.xchat_core.attachment.NimGiveGiftAttachment;
import com.pelnemex.xchat_core.bean.GiftInfo;
import com.pelnemex.xchat_core.bean.GiftReceiveInfo;
import com.pelnemex.xchat_core.bean.UserInfo;
import com.pelnemex.xchat_core.net.callback.NetCallback;

import java.util.Map;

import account.user.LoginApi;
import app.api.ApiCallbacks;
import app.config.UserInfoService;
import app.wallet.WalletView;
import callback.ResultCallback;
import dimens.ApiUrls;
import core.ServiceLocator;

public class GiftRepository extends BaseRepository {

    public void submitFromUid(String fromUid, NetCallback callback) {
        Map<String, String> params = getDefaultParams();
        params.put("fromUid", fromUid);
        postRequest(ApiUrls.fromUidActionUrl(), params, callback);
    }

    /**
     * Adds uid and ticket by hand rather than through getDefaultParams, then sends a GET to the
     * same URL as getPagedRecords with a page size of 20 and the target number.
     */
    public void getGiftRecordsByErbanNo(int pageNo, String erbanNo, NetCallback callback) {
        Map<String, String> params = CommonParamUtil.getCommonParams();
        params.put("ticket", ServiceLocator.getCore(LoginApi.class).getTicket2());
        params.put("uid", String.valueOf(ServiceLocator.getCore(LoginApi.class).getUid2()));
        params.put("pageNo", String.valueOf(pageNo));
        params.put("targetErbanNo", String.valueOf(erbanNo));
        params.put("pageSize", String.valueOf(20));
        getRequest(ApiUrls.fansFriendUrl(), params, callback);
    }

    /**
     * Same GET as getGiftRecordsByErbanNo, but with no target number and a page size of 10.
     */
    public void getPagedRecords(int pageNo, NetCallback callback) {
        Map<String, String> params = CommonParamUtil.getCommonParams();
        params.put("ticket", ServiceLocator.getCore(LoginApi.class).getTicket2());
        params.put("uid", String.valueOf(ServiceLocator.getCore(LoginApi.class).getUid2()));
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(10));
        getRequest(ApiUrls.fansFriendUrl(), params, callback);
    }

    /**
     * The caller supplies the URL. Paging goes under pageNum, not pageNo as in the GET methods
     * above.
     */
    public void postPagedRequest(int pageNum, String url,  NetCallback callback) {
        Map<String, String> params = getDefaultParams();
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(20));
        postRequest(url, params, callback);
    }


    /**
     * targetUid is sent as fromUid and uid is sent as sendUuid.
     */
    public void resendGift(String targetUid, long uid, NetCallback callback) {
        Map<String, String> params = getDefaultParams();
        params.put("fromUid", targetUid);
        params.put("sendUuid", String.valueOf(uid));
        postRequest(ApiUrls.receiveGiftUrl(), params, callback);
    }


    /**
     * Sends one gift to a user and builds the P2P gift message.
     *
     * @param targetUid 要赠送的用户id
     * @param giftInfo  礼物信息
     * @param callback  请求回调
     */
    public void sendGift(String targetUid, GiftInfo giftInfo, ResultCallback<IMMessage> callback) {
        // Exactly one gift is sent per call, with type fixed at 2.
        Map<String, String> params = getDefaultParams();
        params.put("giftId", String.valueOf(giftInfo.getGiftId()));
        params.put("targetUid", String.valueOf(targetUid));
        params.put("giftNum", String.valueOf(1));
        params.put("type", "2");
        String url;
        // A purse count of zero or less picks the V10 URL, and a positive count picks the regular
        // URL. For example, a purse of 0 uses sendGiftV10Url, while a purse of 3 uses sendGiftUrl.
        // The success handler repeats the same test to choose the attachment.
        boolean isOldVersion = giftInfo.getUserGiftPurseNum() <= 0;
        url = isOldVersion ? ApiUrls.sendGiftV10Url() : ApiUrls.sendGiftUrl();
        postRequest(url, params, new NetCallback<GiftReceiveInfo>() {
            @Override
            public void onSuccess(String message, GiftReceiveInfo giftReceiveInfo) {
                    // The sender fields of the message come from the locally cached self user, not
                    // from the server reply.
                    UserInfo userInfo = ServiceLocator.getCore(UserInfoService.class).getSelfUserInfo();
                    GiftReceiveInfo receiveInfo = new GiftReceiveInfo();
                    receiveInfo.setTargetUid(AccountUtils.parseUid(targetUid));
                    receiveInfo.setNick(userInfo.getNick());
                    receiveInfo.setAvatar(userInfo.getAvatar());
                    receiveInfo.setGiftId(giftInfo.getGiftId());
                    receiveInfo.setUid(userInfo.getUid());
                    receiveInfo.setGiftNum(1);
                    CustomMessageConfig config = new CustomMessageConfig();
                    // Push is turned off for the built message.
                    config.enablePush = false;
                    IMMessage customMessage;
                    // The wallet is told about the gift's gold price before the message is built,
                    // in both branches.
                    ServiceLocator.getCore(WalletView.class).onWalletStateChanged(giftInfo.getGoldPrice());
                    if (giftInfo.getUserGiftPurseNum() <= 0) {
                        NimGiftAttachment attachment = new NimGiftAttachment(3, 31);
                        attachment.setUid(String.valueOf(userInfo.getUid()));
                        attachment.setGiftReceiveInfo(receiveInfo);
                        customMessage = MessageBuilder.createCustomMessage(targetUid,
                                SessionTypeEnum.P2P, "", attachment, config);
                    } else {
                        // Only this branch reads the server reply, copying its sendUuid into the
                        // attachment.
                        NimGiveGiftAttachment attachment = new NimGiveGiftAttachment(34, 70);
                        attachment.setUid(String.valueOf(userInfo.getUid()));
                        attachment.setSendUuid(giftReceiveInfo.getSendUuid());
                        attachment.setGiftReceiveInfo(receiveInfo);
                        customMessage = MessageBuilder.createCustomMessage(targetUid,
                                SessionTypeEnum.P2P, "", attachment, config);
                    }


                // The message is only built and handed to the caller here. Nothing in this method
                // sends it.
                callback.onSuccess(customMessage);
            }

            @Override
            public void onFailure(int code, String msg) {
                // The server's code and message pass through unchanged.
                callback.onFail(code,msg);
            }
        });
    }

    /**
     * Posts the target uid with a null callback, so no result reaches the caller.
     */
    public void sendToUser(long jumpBillUid) {
        Map<String, String> param = getDefaultParams();
        param.put("toUid", String.valueOf(jumpBillUid));
        ApiCallbacks.getInstance().post(
                ApiUrls.vipConfirmUrl(),
                param,
                null
        );
    }

    /**
     * operatorUid is sent under type and type under reportType, while micUid fills uid. The
     * reporter is reportUid, the current login uid. No ticket is added.
     */
    public void reportUser(int operatorUid, String micUid, int type, NetCallback<Object> callback) {
        Map<String, String> params = CommonParamUtil.getCommonParams();
        params.put("uid", micUid);
        params.put("type", String.valueOf(operatorUid));
        params.put("reportType", String.valueOf(type));
        String phoneNo = "";
        UserInfo selfInfo = ServiceLocator.getCore(UserInfoService.class).getSelfUserInfo();
        // Without cached self info, phoneNo stays an empty string.
        if (selfInfo != null) phoneNo = selfInfo.getPhone();

        params.put("phoneNo", phoneNo);
        params.put("reportUid", String.valueOf(ServiceLocator.getCore(LoginApi.class).getUid2()));
        ApiCallbacks.getInstance().post(ApiUrls.reportSaveUrl(), params, callback);
    }
}
