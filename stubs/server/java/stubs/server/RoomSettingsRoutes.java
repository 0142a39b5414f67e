// Stand-in for the app's backend, which can't be had here: the room settings routes on the local server
// (BackendStandIn), kept in BackendState's rooms and room settings. Callers: RoomRepository2.updateRoomInfo
// (RoomInfoEditActivity), RoomPwdEditDialog, RoomRepository.setCharmSwitch (AudioCharmListDialog),
// RoomThemeRepository2.updateRoomBackground, AnnouncementEditDialog, RoomTagDialog.getTagList.
package stubs.server;

import com.google.gson.JsonObject;

/** /room/update (the owner) and /room/updateByAdmin (an admin): stores the sent title, password, notice,
 * description, background, cover, seat count, tag and seat charm switch of the room (by roomId, or by its owner's roomUid); pushes the room to its
 * members as roomInfoUpdate and answers it. /room/tag/list: the tags an owner may pick. */
final class RoomSettingsRoutes {

    private RoomSettingsRoutes() {
    }

    static void install(BackendStandIn server) {
        server.route("/room/update", RoomSettingsRoutes::update);
        server.route("/room/updateByAdmin", RoomSettingsRoutes::update);
        server.route("/room/tag/list", call -> call.state.roomTagList());
    }

    private static Object update(BackendStandIn.Call call) {
        BackendState.Account user = call.requireUser();
        BackendState.Room room = call.param("roomId") != null
                ? call.state.roomById(call.longParam("roomId", 0)) : call.state.roomOf(call.longParam("roomUid", 0));
        if (room == null || (user.uid != room.uid && !call.state.roomAdmins(room).contains(user.uid))) {
            throw new BackendStandIn.ApiError(BackendState.CODE_FORBIDDEN, "only the owner or an admin edits the room");
        }
        call.state.updateRoom(room, call.param("title"), call.param("roomPwd"));
        for (String field : new String[]{"roomNotice", "roomDesc", "playInfo", "backPic", "avatar"}) {
            if (call.param(field) != null) {
                call.state.roomSettings(room).addProperty(field, call.param(field));
            }
        }
        if (call.param("micNum") != null) {
            call.state.setSeatCount(room, (int) call.longParam("micNum", 0));
        }
        if (call.param("tagIdNew") != null) {
            call.state.setRoomTag(room, call.longParam("tagIdNew", 0));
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
