// Stand-in for the app's backend, which can't be had here: the room settings routes on the local server
// (BackendStandIn), kept in BackendState's rooms and room settings. Callers: RoomRepository2.updateRoomInfo
// (RoomInfoEditActivity), RoomPwdEditDialog.
package stubs.server;

/** /room/update (the owner) and /room/updateByAdmin (an admin): stores the sent title, password, notice and
 * description of the room (by roomId, or by its owner's roomUid); answers the room. */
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
        for (String field : new String[]{"roomNotice", "roomDesc"}) {
            if (call.param(field) != null) {
                call.state.roomSettings(room).addProperty(field, call.param(field));
            }
        }
        return call.state.roomInfo(room);
    }
}
