// Stand-in for the app's backend, which can't be had here: the mic seat and mic queue routes on the local server
// (BackendStandIn), kept in BackendState's rooms. Callers: RoomRepository.setMicLock/setMicMute (the seat menu),
// AudioUpMicListDialog and AudioUpMicLogic (AppApi), RoomInviteActivity (RoomRepository4.getMembers).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** /room/mic/lockpos and /room/mic/lockmic: the owner or an admin locks or mutes a seat (state 1) or frees it (0),
 * pushed to the room as roomQueueMicUpdate; /room/queueUpMicList, /room/queueUpMic (type 1 joins, 2 leaves) and
 * /room/clearQueueUpMic (owner or admin): the mic queue; /imroom/v1/fetchRoomMembersNew: the members online, 20 from
 * pageNum - 1, of listType when sent (the member list's 1: the audience, 2: the owner and admins); /imroom/v1/getRoomVipMembers and getRoomVipMembersCar: the members online with a VIP level (the
 * member list's VIP head and groups). */
final class RoomMicRoutes {

    private RoomMicRoutes() {
    }

    static void install(BackendStandIn server) {
        server.route("/room/mic/lockpos", call -> seatState(call, "posState"));
        server.route("/room/mic/lockmic", call -> seatState(call, "micState"));
        server.route("/room/queueUpMicList", call -> queue(call, room(call, "roomId")));
        server.route("/room/queueUpMic", RoomMicRoutes::joinQueue);
        server.route("/room/clearQueueUpMic", RoomMicRoutes::clearQueue);
        server.route("/imroom/v1/fetchRoomMembersNew", RoomMicRoutes::members);
        server.route("/imroom/v1/getRoomVipMembers", call -> call.state.roomVipMembers(room(call, "room_id")));
        server.route("/imroom/v1/getRoomVipMembersCar", call -> call.state.roomVipMembers(room(call, "room_id")));
    }

    private static Object seatState(BackendStandIn.Call call, String field) {
        BackendState.Account user = call.requireUser();
        BackendState.Room room = call.state.roomOf(call.longParam("roomUid", 0));
        int key = call.intParam("position", Integer.MIN_VALUE);
        if (room == null || !room.seats.containsKey(key) || !call.state.mayManageSeats(room, user.uid)) {
            throw new BackendStandIn.ApiError(BackendState.CODE_FORBIDDEN, "only the owner or an admin sets seats");
        }
        JsonObject info = call.state.micInfo(room, key);
        info.addProperty(field, "1".equals(call.requireParam("state")) ? 1 : 0);
        JsonObject data = new JsonObject();
        data.add("mic_info", info.deepCopy());
        call.state.pushToRoom(room, "roomQueueMicUpdate", data);
        return null;
    }

    private static BackendState.Room room(BackendStandIn.Call call, String name) {
        call.requireUser();
        BackendState.Room room = call.state.roomById(call.longParam(name, 0));
        if (room == null) {
            throw new BackendStandIn.ApiError(BackendState.CODE_NOT_FOUND, "no such room");
        }
        return room;
    }

    private static JsonArray queue(BackendStandIn.Call call, BackendState.Room room) {
        JsonArray list = new JsonArray();
        for (long uid : call.state.micQueue(room)) {
            list.add(call.state.profile(uid, 0));
        }
        return list;
    }

    private static Object joinQueue(BackendStandIn.Call call) {
        BackendState.Room room = room(call, "roomId");
        long uid = call.longParam("optUid", 0);
        List<Long> queue = call.state.micQueue(room);
        synchronized (call.state) {
            queue.remove(uid);
            if (call.intParam("type", 0) == 1 && room.members.contains(uid) && !room.seats.containsValue(uid)) {
                queue.add(uid);
            }
        }
        return queue(call, room);
    }

    private static Object clearQueue(BackendStandIn.Call call) {
        BackendState.Room room = room(call, "roomId");
        if (!call.state.mayManageSeats(room, call.requireUser().uid)) {
            throw new BackendStandIn.ApiError(BackendState.CODE_FORBIDDEN, "only the owner or an admin clears the queue");
        }
        call.state.micQueue(room).clear();
        return null;
    }

    private static Object members(BackendStandIn.Call call) {
        BackendState.Room room = room(call, "roomId");
        int listType = call.intParam("listType", 0);
        List<Long> online = new ArrayList<>();
        for (long uid : List.copyOf(room.members)) {
            if (listType == 0 || (listType == 2) == call.state.mayManageSeats(room, uid)) {
                online.add(uid);
            }
        }
        JsonArray list = new JsonArray();
        for (int i = Math.max(0, call.intParam("pageNum", 0) - 1); i < online.size() && list.size() < 20; i++) {
            list.add(call.state.roomMember(room, online.get(i)));
        }
        JsonObject body = new JsonObject();
        body.addProperty("errno", 0);
        body.add("data", list);
        return new okhttp3.mockwebserver.MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString());
    }
}
