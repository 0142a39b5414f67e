/*
 * Issues turntable requests for the room currently held by AvRoomDataManager. Every method first
 * reads that room, and when none is set it returns without sending anything or calling the
 * callback, so a caller waiting on the callback gets no answer. Otherwise it adds the room owner's
 * uid, and in most methods the room id, to the base default parameters. It then sends the request
 * through ApiCallbacks with postResult, getResult or the typed get, depending on the endpoint.
 */
package com.pelnemex.xchat_core.repository;

import com.pelnemex.xchat_core.bean.RoomInfo;
import com.pelnemex.xchat_core.bean.TurntableCreateInfo;
import com.pelnemex.xchat_core.components.AvRoomDataManager;
import com.pelnemex.xchat_core.net.callback.NetCallback;

import java.util.Map;

import app.api.ApiCallbacks;
import dimens.ApiUrls;

public class RoomRepository3 extends BaseRepository {

    /**
     * betAmount goes out as "gold", unit as "people", and the enabled flag as the text "true" or
     * "false" under "sign". String.valueOf on the two String arguments turns a null into the text
     * "null" instead of failing.
     */
    public void submitRoomBet(String betAmount, String unit, boolean enabled, ApiCallbacks.Callback callback) {
        RoomInfo roomInfo = AvRoomDataManager.getInstance().getRoomInfo();
        if (roomInfo == null) return;
        Map<String, String> params = getDefaultParams();
        params.put("gold", String.valueOf(betAmount));
        params.put("sign", String.valueOf(enabled));
        params.put("people", String.valueOf(unit));
        params.put("roomUid", String.valueOf(roomInfo.getUid()));
        params.put("roomId", String.valueOf(roomInfo.getRoomId()));
        ApiCallbacks.getInstance().postResult(ApiUrls.turnEstablishUrl(), params, callback);
    }

    /**
     * Posts only the two room identifiers to the turnStopUrl endpoint.
     */
    public void loadRoomStatus(ApiCallbacks.Callback callback) {
        RoomInfo roomInfo = AvRoomDataManager.getInstance().getRoomInfo();
        if (roomInfo == null) return;
        Map<String, String> params = getDefaultParams();
        params.put("roomUid", String.valueOf(roomInfo.getUid()));
        params.put("roomId", String.valueOf(roomInfo.getRoomId()));
        ApiCallbacks.getInstance().postResult(ApiUrls.turnStopUrl(), params, callback);
    }

    /**
     * Reads turnDetailsUrl with getResult, the only GET among the untyped calls here.
     */
    public void reportRoomState(ApiCallbacks.Callback callback) {
        RoomInfo roomInfo = AvRoomDataManager.getInstance().getRoomInfo();
        if (roomInfo == null) return;
        Map<String, String> params = getDefaultParams();
        params.put("roomUid", String.valueOf(roomInfo.getUid()));
        params.put("roomId", String.valueOf(roomInfo.getRoomId()));
        ApiCallbacks.getInstance().getResult(ApiUrls.turnDetailsUrl(), params, callback);
    }

    /**
     * Parses the response as TurntableCreateInfo and sends the owner uid but no roomId, unlike
     * every other method in this class.
     */
    public void loadTurntable(NetCallback<TurntableCreateInfo> callback) {
        RoomInfo roomInfo = AvRoomDataManager.getInstance().getRoomInfo();
        if (roomInfo == null) return;
        Map<String, String> params = getDefaultParams();
        params.put("roomUid", String.valueOf(roomInfo.getUid()));
        ApiCallbacks.getInstance().get(ApiUrls.turnInitialInfoUrl(), params, callback);
    }

    /**
     * Posts the room identifiers to the turnAddUrl endpoint.
     */
    public void loadRoomRank(ApiCallbacks.Callback callback) {
        RoomInfo roomInfo = AvRoomDataManager.getInstance().getRoomInfo();
        if (roomInfo == null) return;
        Map<String, String> params = getDefaultParams();
        params.put("roomUid", String.valueOf(roomInfo.getUid()));
        params.put("roomId", String.valueOf(roomInfo.getRoomId()));
        ApiCallbacks.getInstance().postResult(ApiUrls.turnAddUrl(), params, callback);
    }

    /**
     * Posts the room identifiers to the turnStartUrl endpoint.
     */
    public void loadRoomSetting(ApiCallbacks.Callback callback) {
        RoomInfo roomInfo = AvRoomDataManager.getInstance().getRoomInfo();
        if (roomInfo == null) return;
        Map<String, String> params = getDefaultParams();
        params.put("roomUid", String.valueOf(roomInfo.getUid()));
        params.put("roomId", String.valueOf(roomInfo.getRoomId()));
        ApiCallbacks.getInstance().postResult(ApiUrls.turnStartUrl(), params, callback);
    }
}
