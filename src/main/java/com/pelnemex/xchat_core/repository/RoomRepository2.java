/*
 * Sends room-edit, search, queue and follow or fans list requests for the current user. The two
 * update methods read the current room and the ownership flag from AvRoomDataManager. They stop
 * with no request and no callback when no room is loaded. Otherwise they post to the owner URL, or
 * to the admin URL with the room's uid added. The remaining methods add a few keys to
 * getDefaultParams and go through the inherited GET or POST helpers.
 */
package com.pelnemex.xchat_core.repository;

import android.text.TextUtils;

import com.pelnemex.xchat_core.bean.FansUser;
import com.pelnemex.xchat_core.bean.FollowedUser;
import com.pelnemex.xchat_core.bean.LivePrepareInfo;
import com.pelnemex.xchat_core.bean.RoomInfo;
import com.pelnemex.xchat_core.components.AvRoomDataManager;
import com.pelnemex.xchat_core.net.callback.NetCallback;

import java.util.List;
import java.util.Map;

import app.api.ApiCallbacks;
import dimens.ApiUrls;

public class RoomRepository2 extends BaseRepository {

    /**
     * Parameters are renamed on the wire: roomAllowEnterLevel becomes micNum, isLimitRoom becomes
     * upMicType, allowEnterBlackId becomes tagIdNew, and isDelete becomes avatarGif as "1" or "0".
     */
    public void updateRoomInfo(String avatar, String roomTitle, String roomNotice, String roomDesc,
                               int roomAllowEnterLevel, int isLimitRoom, long allowEnterBlackId,
                               boolean isDelete, NetCallback netCallback) {
        boolean isRoomOwner = AvRoomDataManager.getInstance().isSelfRoomOwner();

        RoomInfo roomInfo = AvRoomDataManager.getInstance().getRoomInfo();
        // With no current room, the method returns silently and netCallback is never called.
        if (roomInfo == null) {
            return;
        }
        Map<String, String> params = getDefaultParams();
        params.put("roomId", String.valueOf(roomInfo.getRoomId()));
        // Avatar and title are left out when null or empty. Notice and description are always put,
        // whatever their value.
        if (!TextUtils.isEmpty(avatar)) {
            params.put("avatar", avatar);
        }

        if (!TextUtils.isEmpty(roomTitle)) {
            params.put("title", roomTitle);
        }
        params.put("roomNotice", roomNotice);
        params.put("roomDesc", roomDesc);
        params.put("micNum", roomAllowEnterLevel + "");
        params.put("upMicType", isLimitRoom + "");
        params.put("tagIdNew", allowEnterBlackId + "");
        params.put("avatarGif", isDelete ? "1" : "0");

        String url;
        // Non-owners go through the admin URL, which also needs roomUid to identify the room's
        // owner.
        if (isRoomOwner) {
            url = ApiUrls.updateRoomUrl();
        } else {
            url = ApiUrls.updateRoomByAdminUrl();
            params.put("roomUid", String.valueOf(roomInfo.getUid()));
        }
        params.put("type", String.valueOf(roomInfo.getType()));

        // Calls ApiCallbacks.post directly, which is the same call the NetCallback postRequest
        // overload makes.
        ApiCallbacks.getInstance().post(url, params, netCallback);
    }

    /**
     * A reduced form of updateRoomInfo with the same null-room return and owner or admin URL
     * choice. Here avatar is always put, even when empty.
     */
    public void updateRoomAvatar(String avatar, boolean isDelete, NetCallback callback) {
        boolean isRoomOwner = AvRoomDataManager.getInstance().isSelfRoomOwner();

        RoomInfo roomInfo = AvRoomDataManager.getInstance().getRoomInfo();
        if (roomInfo == null) {
            return;
        }
        Map<String, String> params = getDefaultParams();
        params.put("roomId", String.valueOf(roomInfo.getRoomId()));
        params.put("avatar", avatar);
        params.put("avatarGif", isDelete ? "1" : "0");
        String url;
        if (isRoomOwner) {
            url = ApiUrls.updateRoomUrl();
        } else {
            url = ApiUrls.updateRoomByAdminUrl();
            params.put("roomUid", String.valueOf(roomInfo.getUid()));
        }
        params.put("type", String.valueOf(roomInfo.getType()));

        ApiCallbacks.getInstance().post(url, params, callback);
    }

    public void searchRoom(String erbanNo, NetCallback callback) {
        Map<String, String> params = getDefaultParams();
        // The number is sent under the key name "key".
        params.put("key", erbanNo);
        getRequest(ApiUrls.searchRoomUrl(), params, callback);
    }

    public void notifyRoomId(long micTime, NetCallback callback) {
        Map<String, String> params = getDefaultParams();
        // The micTime argument is sent under the lowercase key roomid.
        params.put("roomid", String.valueOf(micTime));
        postRequest(ApiUrls.applyWaitQueueUrl(), params, callback);
    }

    /**
     * Gets the live prepare list.
     * @param callback The callback for the result.
     */
    public void getLivePrepareList(NetCallback<List<LivePrepareInfo>> callback) {
        Map<String, String> params = getDefaultParams();
        getRequest(ApiUrls.powerRoomUrl(), params, callback);
    }


    /**
     * Gets the list of followed users.
     * @param pageNo The page number.
     * @param refresh Not used by the request.
     * @param callback The callback for the result.
     */
    public void getFollowedList(int pageNo, boolean refresh, NetCallback<List<FollowedUser>> callback) {
        // Page size is fixed at 20.
        Map<String, String> params = getDefaultParams();
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(20));
        getRequest(ApiUrls.fansFollowingUrl(), params, callback);
    }

    /**
     * Gets the user's fans list.
     * @param pageNo The page number.
     * @param refresh Not used by the request.
     * @param callback The callback for the result.
     */
    public void getFansList(int pageNo, boolean refresh, NetCallback<List<FansUser>> callback) {
        // Same paging as getFollowedList, sent to the fans URL.
        Map<String, String> params = getDefaultParams();
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(20));
        getRequest(ApiUrls.fansListUrl(), params, callback);
    }


}
