/*
 * Implements the message service on top of the NetEase IM SDK and the app's HTTP client. Each of
 * the three create methods fills a custom attachment and wraps it in a P2P custom message whose
 * session id is the given number as text. It also marks the message with a local status of 0.
 * These methods only build the message and never send it. The two network methods add request
 * fields to the common parameters and pass results to the caller's callback.
 */
package com.pelnemex.xchat_core.components.nim;

import account.user.LoginApi;
import dimens.ApiUrls;
import core.BasePresenter;
import core.ServiceLocator;
import callback.ResultCallback;
import app.api.ApiCallbacks;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pelnemex.erban.libcommon.utils.CommonParamUtil;
import com.pelnemex.erban.libcommon.utils.MmkvUtil;
import com.pelnemex.xchat_core.attachment.ShareActivityAttachment;
import com.pelnemex.xchat_core.attachment.ShareFansAttachment;
import com.pelnemex.xchat_core.bean.FirstChatFlagInfo;
import com.pelnemex.xchat_core.bean.GuildInfo;
import com.pelnemex.xchat_core.bean.RoomInfo;
import com.pelnemex.xchat_core.bean.ShareActivityInfo;
import com.pelnemex.xchat_core.im.attachment.InviteAnchorAttachment;
import com.pelnemex.xchat_core.net.callback.NetCallback;

import java.util.HashMap;
import java.util.Map;

public class NimMessageServiceImpl extends BasePresenter implements NimMessageService {

    private boolean enabled;

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public IMMessage createInviteAnchorMessage(long sessionId, String guildAvatar, GuildInfo guildInfo) {
        InviteAnchorAttachment attachment = new InviteAnchorAttachment(72, 1);
        attachment.setGuildAvatar(guildAvatar);
        attachment.setGuildId(guildInfo.getId());
        attachment.setGuildName(guildInfo.getName());
        // The inviter is the guild's president.
        attachment.setPresidentUid(String.valueOf(ServiceLocator.getCore(LoginApi.class).getUid2()));

        final IMMessage message = MessageBuilder.createCustomMessage(String.valueOf(sessionId),
                SessionTypeEnum.P2P, attachment);
        // The local extension is stored on the device and is not delivered to the receiver; status
        // 0 is the starting state that every message created here gets.
        Map<String, Object> map = new HashMap<>( 1);
        map.put("status", 0);
        message.setLocalExtension(map);
        return message;
    }



    @Override
    public IMMessage createRoomShareMessage(long sessionId, RoomInfo roomInfo) {
        final ShareFansAttachment attachment = new ShareFansAttachment(20, 20);
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("roomType", roomInfo.getType());
        jsonObject.put("title", roomInfo.getTitle());
        jsonObject.put("uid", roomInfo.getUid());
        jsonObject.put("erbanNo", roomInfo.getErbanNo());
        jsonObject.put("avatar", roomInfo.getAvatar());
        attachment.setParams(jsonObject.toJSONString());

        final IMMessage message = MessageBuilder.createCustomMessage(String.valueOf(sessionId),
                SessionTypeEnum.P2P, attachment);
        Map<String, Object> map = new HashMap<>( 1);
        map.put("status", 0);
        message.setLocalExtension(map);
        message.setContent(jsonObject.toJSONString());
        return message;
    }

    @Override
    public IMMessage createShareActivityMessage(long sessionId, ShareActivityInfo shareActivityInfo) {
        // Copies the image URL, activity URL and title straight from shareActivityInfo, which must
        // be non-null.
        final ShareActivityAttachment attachment = new ShareActivityAttachment(89, 89);
        attachment.setImageUrl(shareActivityInfo.getImageUrl());
        attachment.setActivityUrl(shareActivityInfo.getActivityUrl());
        attachment.setTitle(shareActivityInfo.getTitle());
        final IMMessage message = MessageBuilder.createCustomMessage(String.valueOf(sessionId),
                SessionTypeEnum.P2P, attachment);
        Map<String, Object> map = new HashMap<>( 1);
        map.put("status", 0);
        message.setLocalExtension(map);
        return message;

    }

    @Override
    public void queryFirstChatFlag(String otherUid, ResultCallback<FirstChatFlagInfo> resultCallback) {

        // Captured once, so the cache key below uses the uid from when the request was made, even
        // if the login changes before the reply.
        final long uid =ServiceLocator.getCore(LoginApi.class).getUid2();
        Map<String, String> params = CommonParamUtil.getCommonParams();
        params.put("uid", String.valueOf(ServiceLocator.getCore(LoginApi.class).getUid2()));
        params.put("ticket", ServiceLocator.getCore(LoginApi.class).getTicket2());
        params.put("otherUid", otherUid);
        ApiCallbacks.getInstance().get(ApiUrls.quickSentenceUrl(), params, ( new NetCallback<FirstChatFlagInfo>() {
            @Override
            public void onSuccess(String message, FirstChatFlagInfo firstChatFlagInfo) {
                // A null body is reported to resultCallback as a failure.
                if (firstChatFlagInfo == null) {
                    resultCallback.onFail(-1, message);
                    return;
                }
                // The flag is cached in MMKV under the otherUid and uid pair before the caller is
                // told, so code run from the success callback already sees the new value.
                MmkvUtil.putFirstChatFlag(otherUid, uid, firstChatFlagInfo.isFirstChatFlag());
                resultCallback.onSuccess(firstChatFlagInfo);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Server and network errors pass through with their original code and message.
                resultCallback.onFail(code, msg);

            }
        }));
    }

    @Override
    public void updateGuildPresident(long guildId, String presidentUid, NetCallback<Object> callback) {
        Map<String, String> params = CommonParamUtil.getCommonParams();
        params.put("presidentUid", presidentUid);
        params.put("guildId", String.valueOf(guildId));
        ApiCallbacks.getInstance().post(ApiUrls.guildJoinUrl(), params, callback);
    }
}
