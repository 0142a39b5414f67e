// Stand-in for the app's backend, which can't be had here: the room's admin list and blacklist on the local server
// (BackendStandIn), answered from BackendState's room admins and room blacklist. Caller: RoomRepository4.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

/** /imroom/v1/fetchRoomManagersNew and /imroom/v1/fetchRoomBlackList list them; /imroom/v1/markChatRoomBlackList
 * puts a member on the blacklist (mark true, by the owner or an admin) or takes them off; imroom answers: errno, errmsg, data. */
final class RoomListRoutes {

    private RoomListRoutes() {
    }

    static void install(BackendStandIn server) {
        server.route("/imroom/v1/fetchRoomManagersNew", RoomListRoutes::managers);
        server.route("/imroom/v1/fetchRoomBlackList", RoomListRoutes::blackList);
        server.route("/imroom/v1/markChatRoomBlackList", RoomListRoutes::markBlackList);
    }

    private static Object managers(BackendStandIn.Call call) {
        call.requireUser();
        BackendState.Room room = call.state.roomById(call.longParam("roomId", 0));
        if (room == null) {
            return answer(404, null);
        }
        JsonArray list = members(call.state, room, call.state.roomAdmins(room));
        JsonObject data = new JsonObject();
        data.addProperty("managerNum", list.size());
        data.add("managers", list);
        return answer(0, data);
    }

    private static Object blackList(BackendStandIn.Call call) {
        call.requireUser();
        BackendState.Room room = call.state.roomById(call.longParam("roomId", 0));
        return room == null ? answer(404, null) : answer(0, members(call.state, room, call.state.roomBlackList(room)));
    }

    private static Object markBlackList(BackendStandIn.Call call) {
        BackendState.Account user = call.requireUser();
        BackendState.Room room = call.state.roomById(call.longParam("roomId", 0));
        long target = Long.parseLong(call.requireParam("account"));
        if (room == null || !call.state.mayModerate(room, user.uid, target)) {
            return answer(BackendState.CODE_FORBIDDEN, null);
        }
        call.state.markBlackList(room, target, Boolean.parseBoolean(call.requireParam("mark")));
        return answer(0, null);
    }

    private static JsonArray members(BackendState state, BackendState.Room room, java.util.Set<Long> uids) {
        JsonArray list = new JsonArray();
        for (long uid : uids) {
            list.add(state.roomMember(room, uid));
        }
        return list;
    }

    private static MockResponse answer(int errno, com.google.gson.JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("errno", errno);
        body.addProperty("errmsg", errno == 0 ? "" : "refused: " + errno);
        if (data != null) {
            body.add("data", data);
        }
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString());
    }
}
