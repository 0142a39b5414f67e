package app.config;

import com.pelnemex.xchat_core.bean.AccountInfo;
import com.pelnemex.xchat_core.bean.UserInfo;
import com.pelnemex.xchat_core.net.callback.NetCallback;

import core.ServiceInterface;

/**
 * <p> 用户信息接口
 */
public interface UserInfoService extends ServiceInterface {
   /**
    * 请求自己的信息
    */
   void requestSelfInfo();

   /**
    * 请求完善用户信息
    */
   void completeUserInfo(UserInfo userInfo, boolean isAdd);

   /**
    * 加载账号对应的用户信息，并回调资料是否完整
    */
   void loadAccountInfo(AccountInfo accountInfo, NetCallback<Boolean> callback);

   /**
    * 用户状态切换
    *
    * @param userState 状态
    * @param client    客户端
    */
   void notifyUserState(long uid, long userState, int client);

   /**
    * 删除照片
    */
   void deletePhoto(long picId);

   /**
    * 更新用户信息
    */
   void updateUserInfo2(UserInfo userInfo);

   /**
    * 获取缓存中的用户信息
    */
   UserInfo getUserInfo(long uid, boolean isRealTime);

   /**
    * Stores a plain boolean that isFlag reads back; nothing else uses it.
    */
   void setFlag(boolean flag);

   /**
    * 获取自己的信息
    */
   UserInfo getSelfUserInfo();

   /**
    * 房间的操作
    */
   void requestRoomAction(String type, NetCallback callBack);

   /**
    * 获取标记
    */
   boolean isFlag();

   /**
    * Also puts the info into the user cache under its uid.
    */
   void setSelfInfo(UserInfo userInfo);

   /**
    * May return null; a miss also starts a network request.
    */
   UserInfo getCachedUserInfo(long uid);

   /**
    * With a null callback, the result goes to listeners instead.
    */
   void requestUserInfo(long uid, NetCallback<UserInfo> userInfo);

   /**
    * Puts the info into the user cache under its uid.
    */
   void saveCacheUserInfo(UserInfo userInfo);

   void addPhoto(String photo);
}
