/*
 * Builds JSON request envelopes for chat-room operations but sends nothing. Each public method
 * fills a JsonData with its arguments under fixed keys and passes it to buildRequest, which
 * returns {"route": name, "req_data": params}. Callers get this envelope and deliver it
 * themselves. One shared instance comes from getInstance.
 */
package app.network;

import com.pelnemex.erban.libcommon.utils.BasicConfig;
import com.pelnemex.erban.libcommon.utils.CommonParamUtil;
import com.pelnemex.erban.libcommon.utils.JsonData;
import com.pelnemex.erban.libcommon.utils.AppVersionUtil;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChatRoomRequests {

    private static final Logger log = LoggerFactory.getLogger(ChatRoomRequests.class);
    private static ChatRoomRequests instance;

    /**
     * The first null check skips locking once the instance exists; the second, inside the lock,
     * stops two threads that both saw null from each creating one.
     */
    public static ChatRoomRequests getInstance() {
        if (instance == null) {
            synchronized (ChatRoomRequests.class) {
                if (instance == null) {
                    instance = new ChatRoomRequests();
                }
            }
        }
        return instance;
    }

    /**
     * The version code is turned into a string by concatenation, so a code of 42 is sent as "42"
     * under "appCode"; appVersion carries the version name. Both are read from the app context in
     * BasicConfig.
     */
    public JsonData login(String ticket, String uid) {
        final JsonData data = new JsonData();
        data.putString("ticket", ticket);
        data.putString("uid", uid);
        data.putInt("page_name", 2);
        data.putString("appVersion", AppVersionUtil.getVersionName(BasicConfig.INSTANCE.getAppContext()));
        data.putString("appCode", "" + AppVersionUtil.getVersionCode(BasicConfig.INSTANCE.getAppContext()));
        return buildRequest("login", data);
    }

    /**
     * Here room_id is put as a long. pollQueue and updateQueue put the same key as a string, so
     * the value type depends on the route.
     */
    public JsonData exitChatRoom(long room_id, boolean flag) {
        final JsonData data = new JsonData();
        data.putBoolean("flag", flag);
        data.putLong("room_id", room_id);
        return buildRequest("exitChatRoom", data);
    }

    public JsonData pollQueue(String roomId, int key) {
        final JsonData data = new JsonData();
        data.putString("room_id", roomId);
        data.putInt("key", key);
        return buildRequest("pollQueue", data);
    }

    /**
     * The queueId argument is sent under "room_id". The arguments are put in a different order
     * from the signature, which does not matter because fields are keyed by name.
     */
    public JsonData updateQueue(final String queueId, int key, long uid, int initiative, int beInvited, int micType) {
        final JsonData data = new JsonData();
        data.putString("room_id", queueId);
        data.putInt("key", key);
        data.putLong("uid", uid);
        data.putInt("beInvited", beInvited);
        data.putInt("initiative", initiative);
        data.putInt("micType", micType);
        return buildRequest("updateQueue", data);
    }

    /**
     * Several values change name or type on the way in: uid becomes a string, roomId is sent as
     * "room_uid", roomRole as "room_type", and isAngel is turned into a string (1 becomes "1").
     */
    public JsonData enterWithOpenChatRoom(final long uid, final long roomId, final int roomRole, String roomPwd, int reconnect, int isAngel, String title, String avatar, int avatarGif,
                                          String ticket) {
        JsonData data = new JsonData();
        data.putString("uid", "" + uid);
        data.putLong("room_uid", roomId);
        data.putInt("room_type", roomRole);
        data.putString("room_pwd", roomPwd);
        data.putString("title", title);
        data.putString("avatar", avatar);
        data.putInt("avatarGif", avatarGif);
        data.putInt("reconnect", reconnect);
        data.putString("ticket", ticket);
        data.putString("isAngel", isAngel + "");
        // The common parameters are copied under snake_case keys, for example "appVersion" becomes
        // "app_version" and "deviceId" becomes "device_id". A key missing from the map gives null
        // from Map.get.
        Map<String, String> commonParams = CommonParamUtil.getCommonParams();
        data.putString("os", commonParams.get("os"));
        data.putString("app_version", commonParams.get("appVersion"));
        data.putString("net_type", commonParams.get("netType"));
        data.putString("channel", commonParams.get("channel"));
        data.putString("device_id", commonParams.get("deviceId"));
        data.putString("os_version", commonParams.get("osVersion"));
        data.putString("model", commonParams.get("model"));
        data.putString("isp_type", commonParams.get("ispType"));
        data.putString("app_code", commonParams.get("appCode"));
        data.putInt("version", 1);
        return buildRequest("enterWithOpenChatRoom", data);
    }


    /**
     * With null data the envelope holds only "route" and has no "req_data" key. For example,
     * buildRequest("pollQueue", d) yields {"route":"pollQueue","req_data":d}.
     */
    public JsonData buildRequest(final String route, final JsonData data) {
        JsonData result = new JsonData();

        result.putString("route", route);
        if (data != null) {
            result.putJson("req_data", data);
        }

        return result;
    }
}
