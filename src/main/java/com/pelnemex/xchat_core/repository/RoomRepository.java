/*
 * Room-level operations that combine local room state from AvRoomDataManager and ImManager with
 * HTTP and IM calls. Most methods build a parameter map and post or get it to an ApiUrls endpoint.
 * The map comes either from the inherited getDefaultParams() or from CommonParamUtil plus uid and
 * ticket from LoginApi. Several methods adapt a NetCallback into a ResultCallback, dropping the
 * server message. Methods that need the current room, or an owner or manager role, return without
 * sending anything when it is missing. requestMicOn chains three steps: a local slot check, then
 * taking the user off their current mic in audio rooms, then the IM mic request.
 */
package com.pelnemex.xchat_core.repository;

import com.blankj.utilcode.util.StringUtils;
import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.base.ServiceResult;
import com.pelnemex.erban.libcommon.utils.AccountUtils;
import com.pelnemex.erban.libcommon.utils.CollectionUtils;
import com.pelnemex.erban.libcommon.utils.CommonParamUtil;
import com.pelnemex.erban.libcommon.utils.JsonData;
import com.pelnemex.erban.libcommon.utils.MmkvUtil;
import com.pelnemex.erban.libcommon.utils.ToastUtils2;
import com.pelnemex.xchat_core.bean.ActionDialogInfo;
import com.pelnemex.xchat_core.bean.ChatRoomMessage;
import com.pelnemex.xchat_core.bean.FinishDetailInfo;
import com.pelnemex.xchat_core.bean.GiftReceiveInfo;
import com.pelnemex.xchat_core.bean.ReceiveRedPackageInfo;
import com.pelnemex.xchat_core.bean.RedPackageReceiveInfo;
import com.pelnemex.xchat_core.bean.RoomInfo;
import com.pelnemex.xchat_core.bean.RoomQueueInfo;
import com.pelnemex.xchat_core.bean.UserInfo;
import com.pelnemex.xchat_core.components.AvRoomDataManager;
import com.pelnemex.xchat_core.im.ChatRoomMember;
import com.pelnemex.xchat_core.im.ImManager;
import com.pelnemex.xchat_core.im.ImManager2;
import com.pelnemex.xchat_core.im.attachment.GiftAttachment;
import com.pelnemex.xchat_core.im.attachment.RoomEggUpdate;
import com.pelnemex.xchat_core.net.callback.NetCallback;
import callback.ResultCallback;
import app.api.ApiCallbacks;
import app.config.AppConfigService;
import app.config.UserInfoService;
import app.network.AbstractImCallback;
import app.network.ImCallbackResponse;
import app.wallet.WalletView;
import account.user.LoginApi;
import threadflag.DelayedFlag;
import dimens.ApiUrls;
import core.ServiceLocator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 房间数据管理
 */
public class RoomRepository extends GeneralRepository {
    /**
     * 类型为3的房间查询自己麦位上的成员，其他情况直接回调成功
     *
     * @param callback 回调
     */
    private void checkRoomManagerMembers(ResultCallback<String> callback) {
        // Only audio-type rooms need work. If the user's own mic index is anything other than -2,
        // the callback is handed to ImManager.removeMicMember. Every other case (no room, another
        // type, index -2) calls onSuccess at once, so callers can always continue from onSuccess.
        RoomInfo roomInfo = AvRoomDataManager.getInstance().getRoomInfo();
        if (roomInfo != null) {
            if (roomInfo.getType() == RoomInfo.TYPE_AUDIO) {
                int micSelfInfoPosition = AvRoomDataManager.getInstance().getSelfMicIndex();
                if (micSelfInfoPosition != -2) {
                    ImManager.getInstance().removeMicMember(micSelfInfoPosition, callback, false);
                } else {
                    callback.onSuccess("no member");
                }
            } else {
                callback.onSuccess("no member");
            }
        } else {
            callback.onSuccess("no member");
        }
    }


    /**
     * 根据im成员信息监测改位置当前是否可以进行操作
     *
     * @param position 位置下标
     * @param isOpen   是否是开麦
     * @return true： 可以抱麦位 false：无法抱位置
     */
    private boolean isMicAvailable(int position, boolean isOpen) {
        //是否可以操作
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.getInstance().micQueueInfos.get(position);
        // A slot with no queue info or no mic info is never available. An occupied slot always
        // returns false.
        if (roomQueueInfo != null && roomQueueInfo.mRoomMicInfo != null) {
            ChatRoomMember chatRoomMember = roomQueueInfo.mChatRoomMember;
            String currentUid = String.valueOf(getCurrentUserId());
            // Position -1 is usable only by the room owner; anyone else is refused before the slot
            // state is checked.
            if (position == -1) {
                if (!AvRoomDataManager.getInstance().isSelfRoomOwner()) {
                    return false;
                }
            }
            ChatRoomMember selfMember = AvRoomDataManager.getInstance().getSelfMember();
            if (chatRoomMember == null) {
                //只要当前位置麦位没有被锁住  或者是房主  或者是管理员 就可以上麦
                if (!roomQueueInfo.mRoomMicInfo.isMicLock() || AvRoomDataManager.getInstance().isRoomOwnerAccount(currentUid) || selfMember != null && selfMember.getRoomManager() == 1 || isOpen) {
                    return true;
                } else {
                    return false;
                }
            } else {
                //麦位上有人
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * 验证是否考虑在改房间里
     *
     * @param uid  用户id
     * @param type 类型
     * @return true ：被踢了  false:没被踢
     */
    public boolean isKickedFromRoom(long uid, int type) {
        // getLevel() supplies the kick window in seconds, since it is later multiplied by 1000 and
        // compared with milliseconds. A value below 1 turns the check off, and anything above 600
        // is capped at 600.
        int expireDuration = ServiceLocator.getCore(AppConfigService.class).getLevel();
        if (expireDuration < 1) {
            return false;
        } else if (expireDuration > 600) {
            expireDuration = 600;
        }
        //返回当前被踢信息
        JsonData jsonData = JsonData.parse((String) MmkvUtil.get("onKickRoomId", ""));
        // The last kick is read back from MMKV key onKickRoomId as JSON with roomUid, roomType and
        // time fields.
        String roomUid = jsonData.getString("roomUid");
        String roomType = jsonData.getString("roomType");
        String kickRoomTime = jsonData.getString("time");
        // Returns true only when uid and type both match as strings and the kick is newer than the
        // window. For example, a level of 900 is capped to 600, giving a 600000 ms window: a kick
        // 300000 ms ago counts, one 700000 ms ago does not. The cap keeps the product at most
        // 600000, well inside int range.
        return String.valueOf(uid).equals(roomUid) && String.valueOf(type).equals(roomType) &&
                (System.currentTimeMillis() - AccountUtils.parseTimeMillis(kickRoomTime) < expireDuration * 1000);
    }

    /**
     * 举报用户
     *
     * @param type      类型
     * @param reportUid 被举报uid
     */
    public void reportUser(int type, long reportUid, int reportType, NetCallback<Object> callback) {
        // Starts from the common params. The logged-in uid is sent under reportUid and the
        // reportUid argument under uid. The phone number falls back to an empty string when the
        // user's own info is not loaded.
        Map<String, String> params = CommonParamUtil.getCommonParams();
        params.put("reportType", reportType + "");
        params.put("type", type + "");
        UserInfo reportUserInfo = ServiceLocator.getCore(UserInfoService.class).getSelfUserInfo();
        String phoneNo = reportUserInfo != null ? reportUserInfo.getPhone() : "";
        params.put("phoneNo", phoneNo);
        params.put("reportUid", ServiceLocator.getCore(LoginApi.class).getUid2() + "");
        params.put("uid", String.valueOf(reportUid));
        ApiCallbacks.getInstance().post(ApiUrls.reportSaveUrl(), params, callback);
    }

    public RoomInfo getRoomInfo() {
        return  AvRoomDataManager.getInstance().getRoomInfo();
    }

    public List<ChatRoomMessage> getGiftMessages() {
        // Returns null, not an empty list, when ImManager holds no messages. Otherwise it returns
        // a new list, possibly empty, of gift and all-mic gift messages in reverse of the stored
        // order, because the scan runs from the end.
        List<ChatRoomMessage> tempList = ImManager.getInstance().messages;
        if (CollectionUtils.isEmpty(tempList)) {
            return null;
        }
        List<ChatRoomMessage> messages = new ArrayList<>();
        for (int i = tempList.size() - 1; i >= 0; i--) {
            if (tempList.get(i).getAttachment() != null
                    && (tempList.get(i).getAttachment().getFirst() == GiftAttachment.CUSTOM_MSG_GIFT ||
                    tempList.get(i).getAttachment().getFirst() == GiftAttachment.CUSTOM_MSG_ALL_MIC_GIFT)) {
                messages.add(tempList.get(i));
            }
        }
        return messages;
    }


    public void getRedPackageReceivers(RoomInfo roomInfo, long redPackId, ResultCallback<List<ReceiveRedPackageInfo>> callback) {
        // roomInfo must be non-null, because its room id is read directly.
        Map<String, String> params = getDefaultParams();
        params.put("redPackId", String.valueOf(redPackId));
        params.put("roomid", String.valueOf(roomInfo.getRoomId()));
        getRequest(ApiUrls.redPackInfoUrl(), params, new NetCallback<RedPackageReceiveInfo>() {
            @Override
            public void onSuccess(String message, RedPackageReceiveInfo response) {
                // When the history is non-empty, a summary row with itemType 1 is inserted at
                // index 0, built from the response totals and the sender. This changes the
                // response's own list. An empty or null history is passed through unchanged.
                List<ReceiveRedPackageInfo> resultList = response.getHisList();
                if (CollectionUtils.isNotEmpty(resultList)) {
                    ReceiveRedPackageInfo receiveRedPackageInfo = new ReceiveRedPackageInfo();
                    receiveRedPackageInfo.setCount(response.getCount());
                    receiveRedPackageInfo.setGetCoin(response.getCoin());
                    receiveRedPackageInfo.setReceived(response.getReceived());
                    receiveRedPackageInfo.setTotalCoin(response.getTotalCoin());
                    receiveRedPackageInfo.setSenderUid(response.getSenderUid());
                    receiveRedPackageInfo.setSenderNick(response.getSenderNick());
                    receiveRedPackageInfo.setSenderAvatar(response.getSenderAvatar());
                    receiveRedPackageInfo.setItemType(1);
                    resultList.add(0, receiveRedPackageInfo);
                }
                callback.onSuccess(resultList);
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onFail(code, msg);
            }
        });
    }

    public void getActionDialogs(int roomType, NetCallback<List<ActionDialogInfo>> callback) {
        Map<String, String> params = CommonParamUtil.getCommonParams();
        // Uses common params plus an explicit uid and ticket rather than the inherited defaults.
        params.put("uid", String.valueOf(ServiceLocator.getCore(LoginApi.class).getUid2()));
        params.put("ticket", ServiceLocator.getCore(LoginApi.class).getTicket2());
        params.put("roomType", String.valueOf(roomType));
        // Type is 3 only when roomType is 9; any other room type, for example 6, sends type 2.
        params.put("type", String.valueOf(roomType == 9 ? 3 : 2));
        ApiCallbacks.getInstance().get(ApiUrls.activityQueryUrl(), params, callback);
    }

    public void getRoomPlayInfo(long roomId, ResultCallback<RoomEggUpdate> resultCallback) {
        // Converts the NetCallback result into a ResultCallback, passing the response or the code
        // and message through and dropping the success message.
        Map<String, String> params = getDefaultParams();
        params.put("roomId", String.valueOf(roomId));
        getRequest(ApiUrls.detonatingInfoUrl(), params, new NetCallback<RoomEggUpdate>() {
            @Override
            public void onSuccess(String message, RoomEggUpdate response) {
                resultCallback.onSuccess(response);
            }

            @Override
            public void onFailure(int code, String msg) {
                resultCallback.onFail(code, msg);
            }
        });
    }

    public void getUserInfo(long uid, ResultCallback<UserInfo> callback) {
        // Same adaptation as getRoomPlayInfo, but the request goes through
        // UserInfoService.requestUserInfo instead of an inherited request.
        ServiceLocator.getCore(UserInfoService.class).requestUserInfo(uid, new NetCallback<UserInfo>() {
            @Override
            public void onFailure(int code, String msg) {
                callback.onFail(code, msg);
            }

            @Override
            public void onSuccess(String message, UserInfo response) {
                callback.onSuccess(response);
            }
        });
    }

    public void getFinishDetail(long roomId, NetCallback<FinishDetailInfo> callback) {
        Map<String, String> params = getDefaultParams();
        params.put("roomId", String.valueOf(roomId));
        getRequest(ApiUrls.endLiveInfoUrl(), params, callback);
    }

    public void getRoomMemberUids(RoomInfo roomInfo, NetCallback<List<String>> callback) {
        // roomInfo must be non-null. The map carries the room type, the room owner uid and the
        // current user's uid.
        Map<String, String> params = getDefaultParams();
        params.put("roomType", String.valueOf(roomInfo.getType()));
        params.put("roomUid", String.valueOf(roomInfo.getUid()));
        params.put("uid", String.valueOf(getCurrentUserId()));

        postRequest(ApiUrls.kickIllegalAllUrl(), params, callback);
    }

    public void addAccountsToList(List<String> accounts, NetCallback<Object> callback) {
        // Joins the accounts with commas and drops the trailing one: ["a","b"] gives "a,b". An
        // empty list leaves an empty string, and substring(0, -1) then throws
        // StringIndexOutOfBoundsException, so at least one account is required.
        StringBuilder sb = new StringBuilder();
        for (String account : accounts) {
            sb.append(account).append(",");
        }
        String accountList = sb.toString();
        accountList = accountList.substring(0, accountList.length() - 1);

        // Parameters come from ImManager.getParams() rather than the inherited defaults.
        Map<String, String> params = ImManager.getInstance().getParams();
        params.put("accountList", accountList);

        postRequest(ApiUrls.kickMembersUrl(), params, callback);
    }

    public void setRoomAdmin(long uid, boolean settingAdmin, NetCallback callback) {
        // With no current room nothing is sent and the callback is never called. option is "1"
        // when settingAdmin is true, otherwise "2".
        RoomInfo roomInfo = getRoomInfo();
        if (roomInfo != null) {
            Map<String, String> params = getDefaultParams();
            params.put("option", settingAdmin ? "1" : "2");
            params.put("targetId", String.valueOf(uid));
            params.put("roomId", String.valueOf(roomInfo.getRoomId()));

            postRequest(ApiUrls.bannedToPostUrl(), params, callback);
        }
    }

    public void setMicLock(int micPosition, boolean autoLock, NetCallback<String> callback) {
        RoomInfo currentRoomInfo = AvRoomDataManager.getInstance().getRoomInfo();
        if (currentRoomInfo != null) {
            Map<String, String> params = CommonParamUtil.getCommonParams();
            params.put("position", String.valueOf(micPosition));
            // state is 1 when autoLock is true and 0 otherwise. The room owner uid and room type
            // come from the current room.
            params.put("state", String.valueOf(autoLock ? 1 : 0));
            params.put("roomUid", String.valueOf(currentRoomInfo.getUid()));
            params.put("ticket", ServiceLocator.getCore(LoginApi.class).getTicket2());
            params.put("uid", String.valueOf(ServiceLocator.getCore(LoginApi.class).getUid2()));
            params.put("type", String.valueOf(currentRoomInfo.getType()));

            ApiCallbacks.getInstance().post(ApiUrls.micLockPosUrl(), params, callback);
        } else {
            // Without a room, no request is sent. A non-null callback gets onFinish first, then
            // onFailure with code -1 and an empty message.
            if (callback != null) {
                callback.onFinish();
                callback.onFailure(-1, "");
            }
        }
    }

    public void setMicMute(int micPosition, boolean autoMute) {
        RoomInfo currentRoomInfo = AvRoomDataManager.getInstance().getRoomInfo();
        if (currentRoomInfo != null) {
            Map<String, String> params = getDefaultParams();
            params.put("position", String.valueOf(micPosition));
            // state is the inverse of autoMute: true sends 0, false sends 1. Nothing is sent when
            // no room is loaded.
            params.put("state", String.valueOf(autoMute ? 0 : 1));
            params.put("roomUid", String.valueOf(currentRoomInfo.getUid()));
            params.put("type", String.valueOf(currentRoomInfo.getType()));

            // There is no caller callback. Success is ignored, and a failure only shows its
            // message as a toast.
            ApiCallbacks.getInstance().post(ApiUrls.lockMicUrl(), params, new NetCallback<ServiceResult<String>>() {
                @Override
                public void onSuccess(String message, ServiceResult<String> response) {

                }

                @Override
                public void onFailure(int code, String msg) {
                    ToastUtils2.showToast(msg);
                }
            });
        }
    }

    /**
     * 请求上麦
     *
     * @param reqType        请求类型
     * @param position       当前麦位位置
     * @param operateSelf    是否操作自己麦位
     * @param reqMute        请求禁麦状态
     * @param uid            目标用户uid
     * @param authState      请求权限状态
     * @param resultCallback 结果回调
     */
    public void requestMicOn(int reqType, int position, boolean operateSelf, int reqMute, long uid, int authState, final ResultCallback<String> resultCallback) {
        final RoomInfo info = getRoomInfo();
        // operateSelf is passed in as isOpen, so acting on one's own mic skips the lock check.
        boolean isMicAvailable = isMicAvailable(position, operateSelf);
        if (isMicAvailable && info != null) {
            // The IM request is sent only from this onSuccess, after checkRoomManagerMembers has
            // finished with the user's current mic.
            checkRoomManagerMembers(new ResultCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    // This shared flag on AvRoomDataManager is set before the IM call, so it
                    // already reflects this request when the response arrives.
                    AvRoomDataManager.getInstance().enabled = !operateSelf;
                    ImManager2.getInstance().requestMicOn(reqType, String.valueOf(info.getRoomId()), position, uid, reqMute, authState, new AbstractImCallback() {
                        @Override
                        public void onError(int code, String error) {
                            if (resultCallback != null) {
                                resultCallback.onFail(code, "" + error);
                            }
                        }

                        @Override
                        public void onSuccessPro(ImCallbackResponse imCallbackResponse) {
                            if (imCallbackResponse != null && imCallbackResponse.getResult() != null) {
                                // An error code of 0 means success. Any other code is reported
                                // with its message, and a null result is reported as -1.
                                if (imCallbackResponse.getResult().errorCode == 0) {
                                    if (resultCallback != null) {
                                        resultCallback.onSuccess(StringUtils.getString(R.string.s_operate_successfully));
                                    }
                                } else {
                                    if (resultCallback != null) {
                                        resultCallback.onFail(imCallbackResponse.getResult().errorCode, "" + imCallbackResponse.getResult().errorMessage);
                                    }
                                }
                            } else {
                                if (resultCallback != null) {
                                    resultCallback.onFail(-1, StringUtils.getString(R.string.s_the_data_is_abnormal));
                                }
                            }
                        }
                    });
                }
            });
        } else {
            // When the slot is unavailable or no room is loaded, only DelayedFlag is reset, and
            // resultCallback gets nothing on this path.
            DelayedFlag.postReset();
        }
    }

    public void closeRoom(RoomInfo info, NetCallback<Object> callback) {
        // info must be non-null; its type and room id are posted.
        Map<String, String> params = getDefaultParams();
        params.put("type", String.valueOf(info.getType()));
        params.put("roomId", String.valueOf(info.getRoomId()));
        postRequest(ApiUrls.cleanRoomCharmPath(), params, callback);
    }

    public void setCharmSwitch(RoomInfo roomInfo, boolean autoOn, NetCallback<Object> callback) {
        Map<String, String> params = getDefaultParams();
        params.put("roomUid", String.valueOf(roomInfo.getUid()));
        params.put("roomId", String.valueOf(roomInfo.getRoomId()));
        params.put("type", String.valueOf(roomInfo.getType()));
        // charmSwitch is the inverse of autoOn: true sends 0, false sends 1.
        params.put("charmSwitch", String.valueOf(autoOn ? 0 : 1));

        // The owner uses updateRoomUrl. Anyone else is sent to the admin endpoint, with no role
        // check made here.
        String updateUrl = AvRoomDataManager.getInstance().isSelfRoomOwner()
                ? ApiUrls.updateRoomUrl() : ApiUrls.updateRoomByAdminUrl();
        postRequest(updateUrl, params, callback);
    }

    /**
     * 送礼物
     *
     * @param giftId         礼物id
     * @param targetUid      目标用户uid
     * @param multiGiftUsers 多麦
     * @param giftCount      礼物数量
     * @param desPurse       是否是背包礼物： true 是 false 否
     * @param callback       回调
     */
    public void sendGift(int giftId, long targetUid, List<Long> multiGiftUsers, int giftCount, boolean desPurse, ResultCallback<GiftReceiveInfo> callback) {
        // Fails at once with -1 when no room is loaded, or when there is neither a target uid nor
        // any multi-target. The callback may be null everywhere in this method.
        if (getRoomInfo() == null || (targetUid == 0 && CollectionUtils.isEmpty(multiGiftUsers))) {
            if (callback != null) {
                callback.onFail(-1, StringUtils.getString(R.string.s_operation_failed));
            }
            return;
        }
        Map<String, String> params = getDefaultParams();
        params.put("giftId", String.valueOf(giftId));
        params.put("giftNum", String.valueOf(giftCount));
        params.put("roomUid", String.valueOf(getRoomInfo().getUid()));
        params.put("roomType", String.valueOf(getRoomInfo().getType()));
        // 不能只有一个人的时候，还是群发接口
        if (!CollectionUtils.isEmpty(multiGiftUsers) && multiGiftUsers.size() == 1) {
            // A one-element list is folded into targetUid and overrides any uid passed in. For
            // example, [42] becomes targetUid 42 with the list nulled, so it takes the
            // single-target branch below.
            targetUid = multiGiftUsers.get(0);
            multiGiftUsers = null;
        }
        String sendGiftUrl;
        if (CollectionUtils.isEmpty(multiGiftUsers)) {
            sendGiftUrl = ApiUrls.sendGiftV10Url();
            params.put("targetUid", targetUid + "");
            // For a gift to the room owner uid, type is "1", or "4" when desPurse is true. Any
            // other target sends "3".
            if (targetUid == getRoomInfo().getUid()) {
                params.put("type", desPurse ? "4" : "1");
            } else {
                params.put("type", "3");
            }
        } else {
            sendGiftUrl = ApiUrls.sendWholeMicroGiftUrl();
            StringBuilder uids = new StringBuilder();
            // Appends a comma after each uid and then deletes the last one, so [1,2,3] gives
            // "1,2,3". The list has at least two entries on this branch.
            for (int i = 0; i < multiGiftUsers.size(); i++) {
                uids.append(multiGiftUsers.get(i)).append(",");
            }
            uids.deleteCharAt(uids.length() - 1);
            params.put("targetUids", uids.toString());
        }
        ApiCallbacks.getInstance().post(sendGiftUrl, params, new NetCallback<GiftReceiveInfo>() {
            @Override
            public void onSuccess(String message, GiftReceiveInfo response) {
                // The wallet service is told the purse gold used, taken from the response, before
                // the caller's callback runs.
                ServiceLocator.getCore(WalletView.class).onWalletStateChanged(response.getUseGiftPurseGold());
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (callback != null) {
                    callback.onFail(code, msg);
                }
            }
        });
    }

    public void updateRoomPlayInfo(String playInfo, int autoValet, NetCallback callback) {
        // Returns silently, without calling back, when no room is loaded or the user is neither
        // owner nor room manager. The parameters are built before the role check, so they are
        // discarded in that case.
        RoomInfo roomInfo = getRoomInfo();
        if (roomInfo == null) {
            return;
        }
        Map<String, String> params = CommonParamUtil.getCommonParams();
        params.put("playInfo", playInfo);
        params.put("tagId", String.valueOf(roomInfo.getTagId()));
        params.put("remindSwitch", String.valueOf(autoValet));
        params.put("uid", String.valueOf(ServiceLocator.getCore(LoginApi.class).getUid2()));
        params.put("ticket", ServiceLocator.getCore(LoginApi.class).getTicket2());
        params.put("roomUid", String.valueOf(roomInfo.getUid()));
        params.put("type", String.valueOf(roomInfo.getType()));
        String updateRoomUrl;
        // The owner check comes first, so an owner who is also a manager uses updateRoomUrl.
        if (AvRoomDataManager.getInstance().isSelfRoomOwner()) {
            updateRoomUrl = ApiUrls.updateRoomUrl();
        } else if (AvRoomDataManager.getInstance().isRoomManager()) {
            updateRoomUrl = ApiUrls.updateRoomByAdminUrl();
        } else {
            return;
        }
        postRequest(updateRoomUrl, params, callback);
    }
}
