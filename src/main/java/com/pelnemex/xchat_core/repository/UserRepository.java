/*
 * Wraps the user-related HTTP endpoints. Most methods build a string parameter map from
 * getDefaultParams() or CommonParamUtil.getCommonParams(), add their own fields and send it
 * through BaseRepository's getRequest/postRequest or straight through ApiCallbacks. Several wrap
 * the caller's callback to reshape the response first, such as putting a header row at the front
 * of gift-wall and first-page guardian lists. The user-info calls also write the returned UserInfo
 * into the UserInfoService cache and notify UserInfoListener clients. The class keeps no fields,
 * and the current uid is read from LoginApi through ServiceLocator each time it is needed.
 */
package com.pelnemex.xchat_core.repository;

import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.utils.CommonParamUtil;
import com.pelnemex.erban.libcommon.utils.CollectionUtils;
import com.pelnemex.erban.libcommon.utils.StringUtils;
import com.pelnemex.xchat_core.bean.DressUpBean;
import com.pelnemex.xchat_core.bean.FriendStateInfo;
import com.pelnemex.xchat_core.bean.GiftWallInfo;
import com.pelnemex.xchat_core.bean.Guardian;
import com.pelnemex.xchat_core.bean.GuardianInfo;
import com.pelnemex.xchat_core.bean.GuildInfo;
import com.pelnemex.xchat_core.bean.LivePrepareInfo;
import com.pelnemex.xchat_core.bean.RoomInfo;
import com.pelnemex.xchat_core.bean.UserInfo;
import com.pelnemex.xchat_core.components.AvRoomDataManager;
import com.pelnemex.xchat_core.net.callback.NetCallback;

import app.api.ApiCallbacks;
import account.user.LoginApi;
import app.config.UserInfoListener;
import app.config.UserInfoService;
import callback.ResultCallback;
import dimens.ApiUrls;
import core.ServiceLocator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UserRepository extends BaseRepository {

    /**
     * The target uid is sent as friendUid and the caller's callback is passed through unchanged,
     * so the caller handles the whole response.
     */
    public void queryFriendState(long targetUid, NetCallback<FriendStateInfo> callback) {
        Map<String, String> params = getDefaultParams();
        params.put("friendUid", String.valueOf(targetUid));
        getRequest(ApiUrls.friendStateUrl(), params, callback);
    }

    /**
     * The arguments arrive as (content, email) but are stored the other way round: email under
     * contact and content under feedbackDesc.
     */
    public void submitFeedback(String content, String email, NetCallback callback) {
        Map<String, String> params = getDefaultParams();
        params.put("contact", email);
        params.put("feedbackDesc", content);
        postRequest(ApiUrls.feedbackUrl(), params, callback);
    }

    /**
     * 获取用户礼物墙
     *
     * @param uid 用户uid
     */
    public void getGiftWallList(long uid, int type, ResultCallback<List<GiftWallInfo>> callback) {
        // This call starts from CommonParamUtil's common params rather than getDefaultParams().
        Map<String, String> params = CommonParamUtil.getCommonParams();
        params.put("uid", String.valueOf(uid));
        params.put("orderType", String.valueOf(type));
        // The callback is wrapped so that a summary header can be put ahead of the entries before
        // the caller sees them.
        getRequest(ApiUrls.giftWallUrl(), params, new NetCallback<List<GiftWallInfo>>() {
            @Override
            public void onSuccess(String message, List<GiftWallInfo> response) {
                // An empty response gives the caller an empty list, not null, and adds no header.
                List<GiftWallInfo> data = new ArrayList<>();
                if (CollectionUtils.isNotEmpty(response)) {
                    // Example: entries with receive counts 2, 5 and 1 give a header total of 8,
                    // and the caller gets 4 items with the header first.
                    int count = 0;
                    for (GiftWallInfo info : response) {
                        count += info.getReciveCount();
                    }
                    GiftWallInfo header = new GiftWallInfo();
                    // Item type 1 sets the synthetic header apart from the wall entries that
                    // follow it.
                    header.setItemType((byte) 1);
                    header.setTotalCount(count);
                    data.add(header);
                    data.addAll(response);
                }
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onFail(code, msg);
            }
        });
    }

    /**
     * The page size is fixed at 20; only pageNum 1 gets a header row, so callers count pages from
     * 1.
     */
    public void getGuardianList(int pageNum, long uid, ResultCallback<List<Guardian>> callback) {
        final int listSize = 20;
        Map<String, String> params = getDefaultParams();
        params.put("guardianUid", String.valueOf(uid));
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(listSize));
        // This calls ApiCallbacks directly instead of the base-class getRequest helper.
        ApiCallbacks.getInstance().get(ApiUrls.guardianRankListUrl(), params, new NetCallback<GuardianInfo>() {
            @Override
            public void onSuccess(String message, GuardianInfo response) {
                // Only the first page puts a header at index 0, so later pages can be appended
                // below it without a second header.
                if (pageNum == 1) {
                    Guardian header;
                    // The header is the response's guardian when there is one, otherwise a blank
                    // Guardian; both branches mark it with item type 1.
                    if (response.getGuardian() == null) {
                        header = new Guardian();
                        header.setItemType((byte) 1);
                    } else {
                        header = response.getGuardian();
                        header.setItemType((byte) 1);
                    }
                    List<Guardian> list;
                    // With no guardians the header is the only item in the list.
                    if (CollectionUtils.isEmpty(response.getList())) {
                        list = new ArrayList<>();
                    } else {
                        list = response.getList();
                    }
                    // The header is inserted into the response's own list when it is non-empty,
                    // not into a copy.
                    list.add(0, header);
                    callback.onSuccess(list);
                } else {
                    // Later pages are passed on exactly as returned, with no empty check and no
                    // header.
                    callback.onSuccess(response.getList());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onFail(code, msg);
            }
        });
    }

    public void getLivePrepareList(NetCallback<List<LivePrepareInfo>> callback) {
        getRequest(ApiUrls.powerRoomUrl(), getDefaultParams(), callback);
    }

    /**
     * Page size is fixed at 20; the extra leading "list" argument selects a different getRequest
     * overload.
     */
    public void loadListPage(int page, NetCallback callback) {
        Map<String, String> params = getDefaultParams();
        params.put("pageNum", String.valueOf(page));
        params.put("pageSize", String.valueOf(20));
        getRequest("list", ApiUrls.coinRecordUrl(), params, callback);
    }

    /**
     * 获取默认列表
     */
    public void fetchDefaultList(NetCallback callback) {
        Map<String, String> params = getDefaultParams();
        getRequest(ApiUrls.defaultListUrl(), params, callback);
    }

    /**
     * This reads from the local cache only and sends no request; the uid comes from LoginApi's
     * account info.
     */
    public UserInfo getCurrentUserInfo() {
        long uid = ServiceLocator.getCore(LoginApi.class).getAccountInfo().getUid();
        return ServiceLocator.getCore(UserInfoService.class).getCachedUserInfo(uid);
    }

    /**
     * 我的装扮
     *
     * @param uid userId
     */
    public void getDressUpList(long uid, ResultCallback<List<DressUpBean>> callback) {
        // Asking for page 1 with a size of 999 fetches the whole list in a single request.
        Map<String, String> params = CommonParamUtil.getCommonParams();
        params.put("queryUid", String.valueOf(uid));
        params.put("pageNum", "1");
        params.put("pageSize", "999");
        // This matches getOwnedDressUpList except for the URL; the wrapper only adapts NetCallback
        // to ResultCallback.
        postRequest(ApiUrls.giftCarUserListUrl(), params, new NetCallback<List<DressUpBean>>() {
            @Override
            public void onSuccess(String message, List<DressUpBean> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onFail(code, msg);
            }
        });
    }

    /**
     * 我的装扮
     *
     * @param uid user id
     */
    public void getOwnedDressUpList(long uid, ResultCallback<List<DressUpBean>> callback) {
        Map<String, String> params = CommonParamUtil.getCommonParams();
        params.put("queryUid", String.valueOf(uid));
        params.put("pageNum", "1");
        params.put("pageSize", "999");
        // Same request as getDressUpList but sent to the headwear list URL.
        postRequest(ApiUrls.headwearUserListUrl(), params, new NetCallback<List<DressUpBean>>() {
            @Override
            public void onSuccess(String message, List<DressUpBean> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onFail(code, msg);
            }
        });
    }

    public void getGuildInfo(long uid, NetCallback<GuildInfo> callback) {
        Map<String, String> params = getDefaultParams();
        params.put("targetUid", String.valueOf(uid));
        postRequest(ApiUrls.guildInviteUrl(), params, callback);
    }

    public void answerTeamInvite(String inviteUuid, boolean accept, NetCallback<Object> callback) {
        Map<String, String> params = getDefaultParams();
        params.put("inviteUuid", inviteUuid);
        // Accepting sends status 1 and rejecting sends 2.
        params.put("status", accept ? "1" : "2");
        postRequest(ApiUrls.teamInviteAnswerUrl(), params, callback);
    }

    public void getSelfStatus(NetCallback callback) {
        Map<String, String> params = CommonParamUtil.getCommonParams();
        // The uid is the logged-in account's, not a parameter.
        params.put("uid", String.valueOf(ServiceLocator.getCore(LoginApi.class).getCurrentUid()));
        getRequest(ApiUrls.selfStatusUrl(), params, callback);
    }

    public void fetchUserInfo(long uid, ResultCallback<UserInfo> callback) {
        Map<String, String> params = getDefaultParams();
        params.put("queryUid", String.valueOf(uid));
        // roomId is added only while room info is present in AvRoomDataManager; otherwise the
        // query carries just queryUid.
        RoomInfo roomInfo = AvRoomDataManager.getInstance().getRoomInfo();
        if (roomInfo != null) {
            params.put("roomId", String.valueOf(roomInfo.getRoomId()));
        }
        ApiCallbacks.getInstance().get(ApiUrls.userInfoUrl(), params, new NetCallback<UserInfo>() {
            @Override
            public void onFailure(int code, String msg) {
                callback.onFail(code, msg);
            }

            @Override
            public void onSuccess(String message, UserInfo response) {
                //用户信息返回通知
                ServiceLocator.notifyClients(UserInfoListener.class, "onRequestUserInfo", response);
                // The cache write follows the listener notification, and the caller's callback
                // comes last.
                ServiceLocator.getCore(UserInfoService.class).saveCacheUserInfo(response);
                callback.onSuccess(response);
            }
        });
    }

    public void fetchFreshData(ApiCallbacks.Callback callback) {
        Map<String, String> params = getDefaultParams();
        // Cache-Control goes in as a request parameter, and the request is sent with getNoCache.
        params.put("Cache-Control", "no-cache");
        ApiCallbacks.getInstance().getNoCache(ApiUrls.purseQueryUrl(), params, callback);
    }

    public void loginWithPassword(String phone, String zone, String pwd, NetCallback callback) {
        // Passing an empty code makes loginWithPhone leave out clSmsCode.
        loginWithPhone(phone, zone, pwd, "", callback);
    }

    public void loginWithPhone(String phone, String zone, String pwd, String code, NetCallback callback) {
        Map<String, String> postKeyValues = getDefaultParams();
        // Every '+' is removed from the phone, so "+12" is sent as "12"; phone must be non-null.
        postKeyValues.put("phone", phone.replace("+", ""));
        postKeyValues.put("password", pwd);
        //地区
        postKeyValues.put("country", zone);
        // code must be non-null; an empty string skips the SMS code field.
        if (!code.isEmpty()) {
            postKeyValues.put("clSmsCode", code);
        }
        ApiCallbacks.getInstance().post(ApiUrls.setPasswordUrl(), postKeyValues, callback);
    }

    /**
     * 获取弹窗的内容
     */
    public void fetchPopup(int type,NetCallback callback){
        // The popup type goes as a decimal string to the save-user-config URL.
        Map<String, String> params = getDefaultParams();
        params.put("popup", String.valueOf(type));
        postRequest(ApiUrls.saveUserConfigUrl(),params,callback);
    }

    /**
     * Sends exactly one gift with type "2"; the sender uid and ticket come from the current
     * LoginApi session, not from the arguments.
     */
    public void sendGift(int giftId, long targetUid, NetCallback callback) {
        Map<String, String> params = getDefaultParams();
        params.put("giftId", String.valueOf(giftId));
        params.put("targetUid", String.valueOf(targetUid));
        params.put("uid", String.valueOf(ServiceLocator.getCore(LoginApi.class).getCurrentUid()));
        params.put("ticket", ServiceLocator.getCore(LoginApi.class).getTicket());
        params.put("giftNum", String.valueOf(1));
        params.put("type", "2");
        postRequest(ApiUrls.sendGiftUrl(), params, callback);
    }

    /**
     * 修改用户资料
     *
     * @param info 用户资料
     */
    public void updateUserProfile(final UserInfo info, final ResultCallback<UserInfo> callback) {
        // Each optional field is sent only when it is non-empty, so a blank field is left out of
        // the request.
        Map<String, String> params = getDefaultParams();
        if (StringUtils.isNotEmpty(info.getAvatar())) {
            params.put("avatar", info.getAvatar());
        }

        if (StringUtils.isNotEmpty(info.getNick())) {
            params.put("nick", info.getNick());
        }

        if (StringUtils.isNotEmpty(info.getProvince())) {
            params.put("province", info.getProvince());
        }

        if (StringUtils.isNotEmpty(info.getCity())) {
            params.put("city", info.getCity());
        }

        if (StringUtils.isNotEmpty(info.getBirthStr())) {
            params.put("birth", info.getBirthStr());
        }

        if (StringUtils.isNotEmpty(info.getCharm())) {
            params.put("charm", info.getCharm());
        }

        if (StringUtils.isNotEmpty(info.getSignature())) {
            params.put("signature", info.getSignature());
        }

        if (StringUtils.isNotEmpty(info.getWechat())) {
            params.put("wechat", info.getWechat());
        }
        // userDesc is the one field that is always sent: when empty, the localized default string
        // resource is used in its place.
        if (StringUtils.isNotEmpty(info.getUserDesc())) {
            params.put("userDesc", info.getUserDesc());
        } else {
            params.put("userDesc", com.blankj.utilcode.util.StringUtils.getString(R.string.s_hope_to_meet_interesting_souls));
        }
        ApiCallbacks.getInstance().post(ApiUrls.updateUserUrl(), params, new NetCallback<UserInfo>() {
            @Override
            public void onSuccess(String message, UserInfo response) {
                // 保留提交的 signature
                response.setSignature(info.getSignature());
                // Here the caller's callback runs before the cache save and the listener
                // notification, the opposite order to fetchUserInfo.
                callback.onSuccess(response);
                ServiceLocator.getCore(UserInfoService.class).saveCacheUserInfo(response);
                ServiceLocator.notifyClients(UserInfoListener.class, "onCurrentUserInfoUpdate", response);
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onFail(code, msg);
            }
        });
    }

    public void updatePrivacySettings(boolean traceProtection, boolean unknownMsgBlock,
                                      ResultCallback<Object> callback) {
        Map<String, String> params = getDefaultParams();
        // Both flags are sent as "1" or "0" under the keys as written.
        params.put("traceRotection", traceProtection ? "1" : "0");
        params.put("unknownMsgBlock", unknownMsgBlock ? "1" : "0");
        // Uses the same update URL as updateUserProfile; the returned UserInfo is cached and
        // broadcast, and the caller only gets a new placeholder Object.
        ApiCallbacks.getInstance().post(ApiUrls.updateUserUrl(), params, new NetCallback<UserInfo>() {
            @Override
            public void onFailure(int code, String msg) {
                callback.onFail(code, msg);
            }

            @Override
            public void onSuccess(String message, UserInfo response) {
                ServiceLocator.getCore(UserInfoService.class).saveCacheUserInfo(response);
                ServiceLocator.notifyClients(UserInfoListener.class, "onCurrentUserInfoUpdate", response);
                callback.onSuccess(new Object());
            }
        });
    }

    /**
     * 查询自己时不发送，结果忽略
     */
    public void reportUser(String queryUid) {
        // The current uid is compared as a string, so a visit to one's own profile returns before
        // any request is sent.
        String uid = String.valueOf(ServiceLocator.getCore(LoginApi.class).getCurrentUid());
        if (queryUid.equals(uid)) {
            return;
        }
        Map<String, String> params = getDefaultParams();
        params.put("uid", uid);
        params.put("queryUid", queryUid);
        // Both handlers are empty, so success and failure are both ignored.
        postRequest(ApiUrls.userVisitUrl(), params, new NetCallback<Object>() {
            @Override
            public void onSuccess(String message, Object response) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
