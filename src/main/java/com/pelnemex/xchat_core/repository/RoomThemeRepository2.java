/*
 * Posts room theme and background changes, each over the inherited default parameters. updateBgIds
 * sends background ids for deletion, saveTheme saves a custom theme, and updateRoomBackground sets
 * a room's back picture. updateRoomBackground picks the owner or admin endpoint from
 * AvRoomDataManager roles and sends nothing when the user is neither.
 */
package com.pelnemex.xchat_core.repository;

import com.pelnemex.xchat_core.bean.RoomInfo;
import com.pelnemex.xchat_core.components.AvRoomDataManager;
import com.pelnemex.xchat_core.net.callback.NetCallback;

import java.util.Map;

import dimens.ApiUrls;

public class RoomThemeRepository2 extends BaseRepository {

    public void updateBgIds(String bgIds, NetCallback callback) {
        Map<String, String> params = getDefaultParams();
        // bgIds is sent exactly as given, with no splitting or checking.
        params.put("bgIds", bgIds);
        postRequest(ApiUrls.deleteRoomBgUrl(), params, callback);
    }

    public void saveTheme(int bgId, String picUrl, String themeName, int day, NetCallback callback) {
        Map<String, String> params = getDefaultParams();
        params.put("picUrl", picUrl);
        params.put("themeName", themeName);
        params.put("day", String.valueOf(day));
        // bgId is sent only when positive; 0 or less leaves the key out.
        if (bgId > 0) {
            params.put("bgId", String.valueOf(bgId));
        }
        postRequest(ApiUrls.roomBgCustomUrl(), params, callback);
    }

    public void updateRoomBackground(RoomInfo roomInfo, String url, NetCallback callback) {
        Map<String, String> params = getDefaultParams();
        // roomInfo must be non-null. Its id, owner uid and type go with the new picture URL.
        params.put("roomId", String.valueOf(roomInfo.getRoomId()));
        params.put("roomUid", String.valueOf(roomInfo.getUid()));
        params.put("type", String.valueOf(roomInfo.getType()));
        params.put("backPic", url);
        String updateRoomUrl;
        // The owner check comes first. On the silent return no request is made and the callback is
        // never called.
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
