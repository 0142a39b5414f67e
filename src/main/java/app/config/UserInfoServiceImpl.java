/*
 * Holds the signed-in user's profile and an in-memory cache of users' profiles, and sends the
 * profile HTTP requests: fetch, complete, update, add or delete a photo, and a room action.
 * Fetched profiles go into an LruCache keyed by uid, and own-profile results also go into
 * selfInfo. Outcomes reach callers through a supplied NetCallback or through notifyClients
 * broadcasts that name a UserInfoListener callback as a string. Lookups never block: getUserInfo
 * returns whatever is cached now and starts a background request on a miss, so the first lookup of
 * a uid yields null and the data arrives later by broadcast. loadAccountInfo stores cache_uid, and
 * completeUserInfo falls back to that value when the given profile has uid 0.
 */
package app.config;

import android.text.TextUtils;
import android.util.LruCache;

import com.lmlite.mobile.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.pelnemex.erban.libcommon.base.ServiceResult;
import com.pelnemex.erban.libcommon.utils.CommonParamUtil;
import com.pelnemex.erban.libcommon.utils.MmkvUtil;
import com.pelnemex.erban.libcommon.utils.StringUtils;
import com.pelnemex.xchat_core.bean.AccountInfo;
import com.pelnemex.xchat_core.bean.RoomInfo;
import com.pelnemex.xchat_core.bean.UserInfo;
import com.pelnemex.xchat_core.components.AvRoomDataManager;
import com.pelnemex.xchat_core.net.callback.NetCallback;

import account.user.LoginApi;
import app.api.ApiCallbacks;
import dimens.ApiUrls;
import core.BasePresenter;
import core.ServiceLocator;

import java.util.HashMap;
import java.util.Map;

public class UserInfoServiceImpl extends BasePresenter implements UserInfoService {
   /**
    * Last own profile set by fetchCurrentUser, completeUserInfo, loadAccountInfo, updateUserInfo2
    * or setSelfInfo. It is read only by fetchCurrentUser's failure paths, to decide whether a
    * failure broadcast is needed.
    */
   private UserInfo selfInfo;
   /**
    * Plain toggle stored by setFlag and returned by isFlag; nothing else in this class reads it.
    */
   private boolean flag;
   /**
    * LruCache's sizeOf is not overridden, so each entry counts as 1 and this limit means 5,242,880
    * profiles, not bytes.
    */
   int cacheSize = 5 * 1024 * 1024; //缓存大小
   /**
    * Field initializers run in textual order, so cacheSize must stay above this line; otherwise it
    * would still be 0 here and the LruCache constructor would throw for a non-positive max size.
    */
   private final LruCache<Long, UserInfo> userCache = new LruCache<>(cacheSize);

   /**
    * Registers this instance with ServiceLocator as soon as it is constructed.
    */
   public UserInfoServiceImpl() {
      ServiceLocator.addClient(this);
   }

   /**
    * A null info would make LruCache.put throw, and uids of 0 or below are never stored;
    * getUserInfo also refuses uid 0.
    */
   private void putUserCache(long uid, UserInfo info) {
      if (uid > 0 && info != null) {
         userCache.put(uid, info);
      }
   }

   /**
    * Refreshes a profile after a photo is added or deleted, using the logged-in uid. A result is
    * accepted only when it has both a nick and an avatar, and then it becomes selfInfo. Failures
    * are broadcast only while selfInfo itself lacks a nick or avatar, so a usable profile hides
    * refresh errors.
    */
   private void fetchCurrentUser(long uid) {
      // 设置或存储相关命令参数，usr，ticket
      Map<String, String> map = CommonParamUtil.getCommonParams();
      // queryUid is the profile to fetch; uid and ticket identify the caller.
      map.put("queryUid", String.valueOf(uid));
      final long selfUid = ServiceLocator.getCore(LoginApi.class).getUid2();
      map.put("uid", String.valueOf(selfUid));
      map.put("ticket", ServiceLocator.getCore(LoginApi.class).getTicket2());
      // roomId is sent only while a room is current.
      RoomInfo mCurrentRoomInfo = AvRoomDataManager.getInstance().getRoomInfo();
      if (mCurrentRoomInfo != null) {
         map.put("roomId", String.valueOf(mCurrentRoomInfo.getRoomId()));
      }
      // 调用接口
      ApiCallbacks.getInstance().getResult(ApiUrls.userInfoUrl(), map, new ApiCallbacks.Callback<ServiceResult<UserInfo>>() {
         @Override
         public void onError(Exception e) {
            // 如果当前用户信息空了，就会有问题了
            if (selfInfo == null || TextUtils.isEmpty(selfInfo.getNick()) || TextUtils.isEmpty(selfInfo.getAvatar())) {
               notifyClients(UserInfoListener.class, "onCurrentUserInfoUpdateFail", new Object[]{e.getMessage()});
            }
         }

         @Override
         public void onResult(ServiceResult<UserInfo> data) {
            if (data.isSuccess()) {
               UserInfo userInfo = data.getData();
               // For example, nick "A" with an empty avatar broadcasts onNeedCompleteInfo and
               // leaves the cache and selfInfo unchanged.
               if (TextUtils.isEmpty(userInfo.getNick()) || TextUtils.isEmpty(userInfo.getAvatar())) {
                  notifyClients(UserInfoListener.class, "onNeedCompleteInfo");
               } else {
                  // 请求用户信息成功，设置到本地缓存中
                  putUserCache(uid, data.getData());
                  // 存储自己的信息
                  selfInfo = data.getData();
                  notifyClients(UserInfoListener.class, "onCurrentUserInfoUpdate", new Object[]{data.getData()});
               }
            } else {
               if (selfInfo == null || TextUtils.isEmpty(selfInfo.getNick()) || TextUtils.isEmpty(selfInfo.getAvatar())) {
                  notifyClients(UserInfoListener.class, "onCurrentUserInfoUpdateFail", new Object[]{data.getMessage()});
               }
            }
         }
      });
   }

   /**
    * 请求自己的信息
    */
   @Override
   public void requestSelfInfo() {
      // The null callback routes the result to the onRequestUserInfo or onRequestUserInfoError
      // broadcasts; this path caches the result but does not set selfInfo.
      requestUserInfo(ServiceLocator.getCore(LoginApi.class).getUid2(), null);
   }

   /**
    * 请求完善用户信息
    */
   @Override
   public void completeUserInfo(UserInfo userInfo, boolean isAdd) {
      Map<String, String> param = CommonParamUtil.getCommonParams();
      param.put("ticket", ServiceLocator.getCore(LoginApi.class).getTicket2());
      String cache_uid = "";
      // If reading MMKV throws, cache_uid stays empty, and a profile with uid 0 then takes the
      // abnormal-data path below.
      try {
         cache_uid = (String) MmkvUtil.get("cache_uid", "");
      } catch (Exception e) {
         e.printStackTrace();
      }
      String uid = String.valueOf(userInfo.getUid());
      // A non-zero uid on the profile wins. Otherwise the cache_uid saved by loadAccountInfo is
      // used, and if that is empty a localized error is broadcast and no request is sent.
      if (userInfo.getUid() != 0) {
         param.put("uid", uid);
      } else {
         if (TextUtils.isEmpty(cache_uid)) {
            String s_the_data_is_abnormal = com.blankj.utilcode.util.StringUtils.getString(R.string.s_the_data_is_abnormal);
            notifyClients(UserInfoListener.class, "onCurrentUserInfoCompleteFaith", new Object[]{s_the_data_is_abnormal});
            return;
         }
         param.put("uid", cache_uid);
      }

      // 用户个人信息
      if (StringUtils.isNotEmpty(userInfo.getBirthStr())) {
         param.put("birthStr", userInfo.getBirthStr());
      }
      if (StringUtils.isNotEmpty(userInfo.getNick())) {
         param.put("nick", userInfo.getNick());
      }
      if (StringUtils.isNotEmpty(userInfo.getAvatar())) {
         param.put("avatar", userInfo.getAvatar());
      }
      if (userInfo.getGender() > 0) {
         param.put("gender", String.valueOf(userInfo.getGender()));
      }
      if (StringUtils.isNotEmpty(userInfo.getProvince())) {
         param.put("province", userInfo.getProvince());
      }
      if (StringUtils.isNotEmpty(userInfo.getCity())) {
         param.put("city", userInfo.getCity());
      }
      if (StringUtils.isNotEmpty(userInfo.getCountry())) {
         param.put("country", userInfo.getCountry());
      }
      // pushMoment is "1" when isAdd is true, otherwise "0".
      param.put("pushMoment", String.valueOf(isAdd ? 1 : 0));
      ApiCallbacks.getInstance().post(ApiUrls.updateUserUrl(), param, new NetCallback<UserInfo>() {
         @Override
         public void onFailure(int code, String msg) {
            notifyClients(UserInfoListener.class, "onCurrentUserInfoCompleteFaith", new Object[]{msg});
         }

         @Override
         public void onSuccess(String message, UserInfo data) {
            // On success the profile is cached under its own uid and becomes selfInfo. Then
            // onCurrentUserInfoUpdate is broadcast, followed by onCurrentUserInfoComplete.
            putUserCache(data.getUid(), data);
            selfInfo = data;
            notifyClients(UserInfoListener.class, "onCurrentUserInfoUpdate", new Object[]{data});
            notifyClients(UserInfoListener.class, "onCurrentUserInfoComplete", new Object[]{data});
         }
      });
   }

   @Override
   public void loadAccountInfo(AccountInfo accountInfo, NetCallback<Boolean> callback) {
      long uid = accountInfo.getUid();
      // Saved first so that completeUserInfo can find the uid even before any profile has uid set.
      MmkvUtil.put("cache_uid", String.valueOf(uid));
      // On a cache miss, getCachedUserInfo also starts a callback-less request, so two requests go
      // out and selfInfo stays null. The callback below does not update selfInfo either.
      selfInfo = getCachedUserInfo(uid);
      requestUserInfo(uid, new NetCallback<UserInfo>() {

         @Override
         public void onFailure(int code, String msg) {
            // onFinish is always delivered before onFailure or onSuccess.
            callback.onFinish();
            callback.onFailure(code, msg);
         }

         @Override
         public void onSuccess(String message, UserInfo data) {
            callback.onFinish();
            // The completeness check here is stricter than fetchCurrentUser's: nick, avatar and
            // country must be non-empty and birth and gender positive. For example, gender 0
            // reports false and sends no broadcast.
            if (data == null || TextUtils.isEmpty(data.getNick()) || TextUtils.isEmpty(data.getAvatar()) || TextUtils.isEmpty(data.getCountry()) || data.getBirth() <= 0 || data.getGender() <= 0) {
               callback.onSuccess(message, false);
            } else {
               callback.onSuccess(message, true);
               // A returning user's info is complete here, as a new user's is after completeUserInfo.
               notifyClients(UserInfoListener.class, "onCurrentUserInfoComplete", new Object[]{data});
            }
         }
      });
   }

   /**
    * 状态切换
    */
   @Override
   public void notifyUserState(long uid, long state, int client) {
      // Passes this service along with the arguments to UserStateHelper.notifyState.
      UserStateHelper.notifyState(this, uid, state, client);
   }

   /**
    * 删除照片
    */
   @Override
   public void deletePhoto(long pid) {
      // 设置或存储相关命令参数，usr，ticket
      Map<String, String> map = CommonParamUtil.getCommonParams();
      map.put("ticket", ServiceLocator.getCore(LoginApi.class).getTicket2());
      final long uid = ServiceLocator.getCore(LoginApi.class).getUid2();
      map.put("uid", String.valueOf(uid));
      map.put("pid", String.valueOf(pid));
      ApiCallbacks.getInstance().postResult(ApiUrls.deletePhotoUrl(), map, new ApiCallbacks.Callback<ServiceResult>() {
         @Override
         public void onError(Exception e) {
            notifyClients(UserInfoListener.class, "onRequestDeletePhotoFaith", new Object[]{e.getMessage()});
         }

         @Override
         public void onResult(ServiceResult serviceResult) {
            // A null result counts as failure and is broadcast with a null message.
            if (serviceResult != null && serviceResult.isSuccess()) {
               // The refresh runs in the background; onRequestDeletePhoto is broadcast at once,
               // before the refreshed profile arrives.
               fetchCurrentUser(uid);
               notifyClients(UserInfoListener.class, "onRequestDeletePhoto");
            } else {
               notifyClients(UserInfoListener.class, "onRequestDeletePhotoFaith", new Object[]{serviceResult == null ? null : serviceResult.getMessage()});
            }
         }
      });
   }

   /**
    * 获取缓存中的用户信息，缓存没有或需要实时数据时重新请求
    */
   @Override
   public UserInfo getUserInfo(long uid, boolean isRealTime) {
      // uid 0 returns null with no request. Negative uids reach the cache, which never holds them,
      // so they always trigger a request.
      if (uid == 0) {
         return null;
      }
      UserInfo userInfo = userCache.get(uid);
      // Even when isRealTime is true, the stale cached value is returned; the fresh one reaches
      // the cache and arrives only via the onRequestUserInfo broadcast.
      if (userInfo == null || isRealTime) {
         requestUserInfo(uid, null);
      }
      return userInfo;
   }

   /**
    * 更新用户信息
    */
   @Override
   public void updateUserInfo2(UserInfo userInfo) {
      final Map<String, String> param = CommonParamUtil.getCommonParams();
      param.put("ticket", ServiceLocator.getCore(LoginApi.class).getTicket2());
      final String uid = String.valueOf(userInfo.getUid());
      if (StringUtils.isEmpty(uid)) {
         return;
      }
      param.put("uid", String.valueOf(userInfo.getUid()));
      // Birth is sent only when positive. birthStr is sent whenever it is non-null, even if it is
      // empty, unlike the string fields below.
      if (userInfo.getBirth() > 0) {
         param.put("birth", String.valueOf(userInfo.getBirth()));
      }
      if (userInfo.getBirthStr() != null) {
         param.put("birthStr", userInfo.getBirthStr());
      }
      if (!StringUtils.isEmpty(userInfo.getNick())) {
         param.put("nick", userInfo.getNick());
      }
      if (!StringUtils.isEmpty(userInfo.getSignature())) {
         param.put("signature", userInfo.getSignature());
      }
      if (!StringUtils.isEmpty(userInfo.getAvatar())) {
         param.put("avatar", userInfo.getAvatar());
      }
      if (!StringUtils.isEmpty(userInfo.getCountry())) {
         param.put("country", userInfo.getCountry());
      }
      // userDesc and makingFriendsDesc are always sent; when empty, both fall back to the same
      // localized default text.
      if (StringUtils.isNotEmpty(userInfo.getUserDesc())) {
         param.put("userDesc", userInfo.getUserDesc());
      } else {
         param.put("userDesc", com.blankj.utilcode.util.StringUtils.getString(R.string.s_hope_to_meet_interesting_souls));
      }
      if (StringUtils.isNotEmpty(userInfo.getMakingFriendsDesc())) {
         param.put("makingFriendsDesc", userInfo.getMakingFriendsDesc());
      } else {
         param.put("makingFriendsDesc", com.blankj.utilcode.util.StringUtils.getString(R.string.s_hope_to_meet_interesting_souls));
      }
      if (userInfo.getGender() > 0) {
         param.put("gender", String.valueOf(userInfo.getGender()));
      }
      ApiCallbacks.getInstance().postResult(ApiUrls.updateUserUrl(), param, new ApiCallbacks.Callback<ServiceResult<UserInfo>>() {
         @Override
         public void onError(Exception e) {
            notifyClients(UserInfoListener.class, "onRequestUserInfoUpdateError", new Object[]{e.getMessage()});
         }

         @Override
         public void onResult(ServiceResult<UserInfo> data) {
            // On success the profile is cached and becomes selfInfo. Then onCurrentUserInfoUpdate
            // and onRequestUserInfoUpdate are broadcast in that order.
            if (data != null && data.isSuccess()) {
               UserInfo mCurrentUserInfo = data.getData();
               putUserCache(mCurrentUserInfo.getUid(), mCurrentUserInfo);
               selfInfo = mCurrentUserInfo;
               notifyClients(UserInfoListener.class, "onCurrentUserInfoUpdate", new Object[]{data.getData()});
               notifyClients(UserInfoListener.class, "onRequestUserInfoUpdate", new Object[]{data.getData()});
               // Copies name, avatar, gender, birthday and phone into the NIM SDK's own user
               // profile.
               HashMap<UserInfoFieldEnum, Object> fields = new HashMap<>();
               fields.put(UserInfoFieldEnum.Name, mCurrentUserInfo.getNick());
               fields.put(UserInfoFieldEnum.AVATAR, mCurrentUserInfo.getAvatar());
               fields.put(UserInfoFieldEnum.GENDER, mCurrentUserInfo.getGender());
               fields.put(UserInfoFieldEnum.BIRTHDAY, mCurrentUserInfo.getBirth());
               fields.put(UserInfoFieldEnum.MOBILE, mCurrentUserInfo.getPhone());
               NIMClient.getService(UserService.class).updateUserInfo(fields);
            } else {
               notifyClients(UserInfoListener.class, "onRequestUserInfoUpdateError", new Object[]{data == null ? null : data.getMessage()});
            }
         }
      });
   }

   @Override
   public void setFlag(boolean flag) {
      this.flag = flag;
   }

   /**
    * 获取自己的信息
    */
   @Override
   public UserInfo getSelfUserInfo() {
      // Reads the cache for the logged-in uid rather than selfInfo, so on a miss it returns null
      // and starts a request.
      return getCachedUserInfo(ServiceLocator.getCore(LoginApi.class).getUid2());
   }

   /**
    * 房间操作
    */
   @Override
   public void requestRoomAction(String token, NetCallback netCallback) {
      Map<String, String> param = CommonParamUtil.getCommonParams();
      param.put("uid", String.valueOf(ServiceLocator.getCore(LoginApi.class).getUid2()));
      param.put("ticket", ServiceLocator.getCore(LoginApi.class).getTicket2());
      // Sent under the lowercase key "roomid", unlike "roomId" elsewhere. The caller's callback is
      // passed straight through, so nothing is cached or broadcast here.
      param.put("roomid", token);
      ApiCallbacks.getInstance().post(ApiUrls.applyWaitQueueUrl(), param, netCallback);
   }

   /**
    * 获取标记
    */
   @Override
   public boolean isFlag() {
      return flag;
   }

   @Override
   public void setSelfInfo(UserInfo info) {
      // selfInfo is set even when the uid is 0 or below and the cache skips the entry.
      putUserCache(info.getUid(), info);
      selfInfo = info;
   }

   @Override
   public void saveCacheUserInfo(UserInfo info) {
      putUserCache(info.getUid(), info);
   }

   /**
    * 从内存中获取用户信息
    */
   @Override
   public UserInfo getCachedUserInfo(long uid) {
      // Not memory-only: on a miss this starts a network request through getUserInfo.
      return getUserInfo(uid, false);
   }

   /**
    * 通过uid获取用户信息
    */
   @Override
   public void requestUserInfo(long queryid, NetCallback<UserInfo> netCallback) {
      // 创建集合
      Map<String, String> param = CommonParamUtil.getCommonParams();
      RoomInfo mCurrentRoomInfo = AvRoomDataManager.getInstance().getRoomInfo();
      if (mCurrentRoomInfo != null) {
         param.put("roomId", String.valueOf(mCurrentRoomInfo.getRoomId()));
      }

      long uid = ServiceLocator.getCore(LoginApi.class).getUid2();
      // type "1" is added only when querying someone other than the logged-in user.
      if (queryid != uid) {
         param.put("type", "1");
      }
      //被查询用户id
      param.put("queryUid", String.valueOf(queryid));
      param.put("ticket", ServiceLocator.getCore(LoginApi.class).getTicket2());
      param.put("uid", String.valueOf(uid));
      // 调用接口
      ApiCallbacks.getInstance().get(ApiUrls.userInfoUrl(), param, new NetCallback<UserInfo>() {
         @Override
         public void onSuccess(String message, UserInfo data) {
            // 请求用户信息成功，设置到本地缓存中
            putUserCache(queryid, data);
            // Without a callback the outcome is broadcast. With one, onFinish runs first, then
            // onSuccess or onFailure.
            if (netCallback == null) {
               notifyClients(UserInfoListener.class, "onRequestUserInfo", new Object[]{data});
            } else {
               netCallback.onFinish();
               netCallback.onSuccess(message, data);
            }
         }

         @Override
         public void onFailure(int code, String msg) {
            if (netCallback == null) {
               notifyClients(UserInfoListener.class, "onRequestUserInfoError", new Object[]{msg});
            } else {
               netCallback.onFinish();
               netCallback.onFailure(code, msg);
            }
         }
      });
   }

   /**
    * 添加照片
    */
   @Override
   public void addPhoto(String photo) {
      // 设置或存储相关命令参数，usr，ticket
      Map<String, String> map = CommonParamUtil.getCommonParams();
      map.put("ticket", ServiceLocator.getCore(LoginApi.class).getTicket2());
      // 图片
      map.put("photoStr", photo);

      final long uid = ServiceLocator.getCore(LoginApi.class).getUid2();
      map.put("uid", String.valueOf(uid));
      ApiCallbacks.getInstance().post(ApiUrls.photoUploadUrl(), map, new NetCallback<Object>() {
         @Override
         public void onFailure(int code, String msg) {
            notifyClients(UserInfoListener.class, "onRequestAddPhotoFaith", new Object[]{msg});
         }

         @Override
         public void onSuccess(String message, Object data) {
            // Refreshes the own profile in the background and broadcasts onRequestAddPhoto without
            // waiting for that refresh.
            fetchCurrentUser(uid);
            notifyClients(UserInfoListener.class, "onRequestAddPhoto");
         }
      });
   }
}
