// Stand-in for the app's backend, which can't be had here: the route that starts one's own room on the local server
// (BackendStandIn), answered from BackendState's rooms in the JSON shape of the app's LivePrepareInfo. Callers:
// MainPresenter.checkLivePrepare (MainActivity's start button) and MinePresenter (the Mine tab's room entry), through
// RoomRepository2 and UserRepository.getLivePrepareList.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** /room/getPowerRoom: the rooms the asking user may open as owner. */
final class RoomStartRoutes {

    private RoomStartRoutes() {
    }

    static void install(BackendStandIn server) {
        server.route("/room/getPowerRoom", RoomStartRoutes::powerRooms);
    }

    /** LivePrepareInfo list of the asking user's own room (opened as a voice room, type 3, when there is none). */
    private static Object powerRooms(BackendStandIn.Call call) {
        BackendState.Account user = call.requireUser();
        BackendState.Room room = call.state.ownRoom(user.uid);
        JsonObject profile = call.state.profile(user.uid, 0);
        JsonObject entry = new JsonObject();
        entry.addProperty("uid", room.uid);
        entry.addProperty("type", room.type);
        entry.addProperty("title", room.title);
        String avatar = profile.has("avatar") ? profile.get("avatar").getAsString() : "";
        entry.addProperty("avatar", avatar);
        JsonObject settings = call.state.roomSettings(room);
        entry.addProperty("cover", settings.has("avatar") ? settings.get("avatar").getAsString() : avatar);
        JsonArray list = new JsonArray();
        list.add(entry);
        return list;
    }
}
