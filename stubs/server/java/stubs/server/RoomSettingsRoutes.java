// Stand-in for the app's backend, which can't be had here: the room settings routes on the local server
// (BackendStandIn), kept in BackendState's rooms and room settings. Callers: RoomRepository2.updateRoomInfo
// (RoomInfoEditActivity), RoomPwdEditDialog, RoomRepository.setCharmSwitch (AudioCharmListDialog),
// RoomThemeRepository2.updateRoomBackground.
package stubs.server;

import com.google.gson.JsonObject;

/** /room/update (the owner) and /room/updateByAdmin (an admin): stores the sent title, password, notice,
 * description, background and seat charm switch of the room (by roomId, or by its owner's roomUid); pushes the room to its
 * members as roomInfoUpdate and answers it. */
final class RoomSettingsRoutes {

    private RoomSettingsRoutes() {
    }

    static void install(BackendStandIn server) {
        server.route("/room/update", RoomSettingsRoutes::update);
        server.route("/room/updateByAdmin", RoomSettingsRoutes::update);
    }

    private static Object update(BackendStandIn.Call call) {
        BackendState.Account user = call.requireUser();
        BackendState.Room room = call.param("roomId") != null
                ? call.state.roomById(call.longParam("roomId", 0)) : call.state.roomOf(call.longParam("roomUid", 0));
        if (room == null || (user.uid != room.uid && !call.state.roomAdmins(room).contains(user.uid))) {
            throw new BackendStandIn.ApiError(BackendState.CODE_FORBIDDEN, "only the owner or an admin edits the room");
        }
        call.state.updateRoom(room, call.param("title"), call.param("roomPwd"));
        for (String field : new String[]{"roomNotice", "roomDesc", "playInfo", "backPic"}) {
            if (call.param(field) != null) {
                call.state.roomSettings(room).addProperty(field, call.param(field));
            }
        }
        if (call.param("charmSwitch") != null) {
            call.state.setCharmOn(room, "1".equals(call.param("charmSwitch")));
        }
        JsonObject update = new JsonObject();
        update.add("room_info", call.state.roomInfo(room));
        call.state.pushToRoom(room, "roomInfoUpdate", update);
        return call.state.roomInfo(room);
    }
}
