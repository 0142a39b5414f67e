package com.pelnemex.xchat_core.repository;

import com.pelnemex.xchat_core.bean.RoomInfo;
import com.pelnemex.xchat_core.components.AvRoomDataManager;
import com.pelnemex.xchat_core.im.ImManager;

import java.util.Map;

import app.api.ApiCallbacks;
import dimens.ApiUrls;

/**
 * The imroom member lists of the current room (members, managers, blacklist) and the manager and
 * blacklist marks. Answers come back whole, as the callback's type (IMReportResult or JsonData).
 */
public class RoomRepository4 extends BaseRepository {

    /**
     * The account and room parameters, plus the current room's id when there is one.
     */
    private Map<String, String> getRoomParams() {
        Map<String, String> params = ImManager.getInstance().getParams();
        RoomInfo roomInfo = AvRoomDataManager.getInstance().getRoomInfo();
        if (roomInfo != null) {
            params.put("roomId", String.valueOf(roomInfo.getRoomId()));
        }
        return params;
    }

    public void getMembers(int page, ApiCallbacks.Callback callback) {
        getMembers(getRoomParams(), page, callback);
    }

    /** The page of one list of the current room's members: listType 1 its audience, 2 its owner and admins. */
    public void getMembers(int listType, int page, ApiCallbacks.Callback callback) {
        Map<String, String> params = getRoomParams();
        params.put("listType", String.valueOf(listType));
        getMembers(params, page, callback);
    }

    private void getMembers(Map<String, String> params, int page, ApiCallbacks.Callback callback) {
        params.put("pageNum", String.valueOf(page));
        ApiCallbacks.getInstance().getResult(ApiUrls.roomMembersUrl(), params, callback);
    }

    public void fetchRoomManagers(ApiCallbacks.Callback callback) {
        ApiCallbacks.getInstance().getResult(ApiUrls.roomManagersUrl(), getRoomParams(), callback);
    }

    public void fetchRoomBlackList(ApiCallbacks.Callback callback) {
        ApiCallbacks.getInstance().getResult(ApiUrls.roomBlackListUrl(), getRoomParams(), callback);
    }

    /**
     * Marks (true) or unmarks account as blacklisted in the current room.
     */
    public void markBlackList(String account, boolean mark, ApiCallbacks.Callback callback) {
        Map<String, String> params = getRoomParams();
        params.put("account", account);
        params.put("mark", String.valueOf(mark));
        ApiCallbacks.getInstance().postResult(ApiUrls.markBlackListUrl(), params, callback);
    }

    /**
     * Marks (true) or unmarks userId as a manager of the current room. notice is the caller's own
     * text and is not sent.
     */
    public void markManagerList(long userId, String notice, boolean mark, ApiCallbacks.Callback callback) {
        Map<String, String> params = getRoomParams();
        params.put("account", String.valueOf(userId));
        params.put("mark", String.valueOf(mark));
        ApiCallbacks.getInstance().postResult(ApiUrls.markManagerUrl(), params, callback);
    }
}
