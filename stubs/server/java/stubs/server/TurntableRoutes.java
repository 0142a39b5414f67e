// Stand-in for the app's backend, which can't be had here: the room turntable routes on the local server
// (BackendStandIn), answered from the turntables BackendState keeps per room, in the JSON shapes of the app's
// TurntableCreateInfo and TurntableDetails. Caller: RoomRepository3 (VideoRoomDetailPresenter).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** /turn/initial/information (the offers; none while a turntable runs), /turn/establish (the owner or an admin
 * opens one and joins it; the room is told 100022), /turn/add (a member joins, paying its gold), /turn/details, /turn/start (the initiator
 * spins: players drop out in the order they joined, the last one in wins the pot; the room is told 100025, 100027). */
final class TurntableRoutes {

    private TurntableRoutes() {
    }

    static void install(BackendStandIn server) {
        server.route("/turn/initial/information", TurntableRoutes::offers);
        server.route("/turn/establish", TurntableRoutes::establish);
        server.route("/turn/add", TurntableRoutes::join);
        server.route("/turn/details", call -> details(call.state, turntable(call)));
        server.route("/turn/start", TurntableRoutes::spin);
    }

    private static BackendState.Room room(BackendStandIn.Call call) {
        BackendState.Room room = call.state.roomOf(call.longParam("roomUid", 0));
        if (room == null) {
            throw new BackendStandIn.ApiError(BackendState.CODE_NOT_FOUND, "no such room");
        }
        return room;
    }

    private static BackendState.Turntable turntable(BackendStandIn.Call call) {
        BackendState.Turntable turntable = call.state.turntable(room(call));
        if (turntable == null) {
            throw new BackendStandIn.ApiError(BackendState.CODE_NOT_FOUND, "no turntable in the room");
        }
        return turntable;
    }

    private static Object offers(BackendStandIn.Call call) {
        call.requireUser();
        if (call.state.turntable(room(call)) != null) {
            return null;
        }
        JsonObject info = new JsonObject();
        info.add("golds", strings(call.state.turntableGolds()));
        info.add("people", strings(call.state.turntablePeople()));
        return info;
    }

    private static Object establish(BackendStandIn.Call call) {
        BackendState.Account user = call.requireUser();
        BackendState.Room room = room(call);
        if (user.uid != room.uid && !call.state.roomAdmins(room).contains(user.uid)) {
            throw new BackendStandIn.ApiError(BackendState.CODE_FORBIDDEN, "only the owner or an admin opens a turntable");
        }
        int gold = call.intParam("gold", 0);
        int people = call.intParam("people", 0);
        if (!call.state.turntableGolds().contains(String.valueOf(gold)) || !call.state.turntablePeople().contains(String.valueOf(people))) {
            throw new BackendStandIn.ApiError(BackendState.CODE_BAD_REQUEST, "no such offer");
        }
        BackendState.Turntable turntable = call.state.openTurntable(room, user.uid, gold, people, Boolean.parseBoolean(call.param("sign", "false")));
        if (turntable == null) {
            throw new BackendStandIn.ApiError(BackendState.CODE_CONFLICT, "a turntable runs or the gold is too low");
        }
        JsonObject details = details(call.state, turntable);
        tell(call.state, room, turntable, 100022, details);
        return details;
    }

    private static Object join(BackendStandIn.Call call) {
        BackendState.Account user = call.requireUser();
        BackendState.Turntable turntable = turntable(call);
        if (!call.state.joinTurntable(turntable, user.uid)) {
            throw new BackendStandIn.ApiError(BackendState.CODE_CONFLICT, "full, joined or the gold is too low");
        }
        return details(call.state, turntable);
    }

    private static JsonObject details(BackendState state, BackendState.Turntable turntable) {
        JsonObject details = new JsonObject();
        JsonArray participants = new JsonArray();
        synchronized (state) {
            JsonObject initiator = state.profile(turntable.initiatorUid, 0);
            details.addProperty("uid", turntable.initiatorUid);
            details.add("nick", initiator.get("nick"));
            details.add("avatar", initiator.get("avatar"));
            details.addProperty("initiatorUid", turntable.initiatorUid);
            details.addProperty("gold", turntable.gold);
            details.addProperty("pond", turntable.gold * turntable.participants.size());
            details.addProperty("people", turntable.participants.size());
            details.addProperty("totalPeople", turntable.totalPeople);
            details.addProperty("isRun", false);
            details.addProperty("isActive", true);
            for (long uid : turntable.participants) {
                JsonObject profile = state.profile(uid, 0);
                JsonObject participant = new JsonObject();
                participant.addProperty("uid", uid);
                participant.add("nick", profile.get("nick"));
                participant.add("avatar", profile.get("avatar"));
                participants.add(participant);
            }
        }
        details.add("participate", participants);
        return details;
    }

    private static JsonArray strings(java.util.List<String> values) {
        JsonArray array = new JsonArray();
        values.forEach(array::add);
        return array;
    }

    private static Object spin(BackendStandIn.Call call) {
        BackendState.Account user = call.requireUser();
        BackendState.Room room = room(call);
        BackendState.Turntable turntable = turntable(call);
        if (turntable.initiatorUid != user.uid || turntable.participants.size() < 2) {
            throw new BackendStandIn.ApiError(BackendState.CODE_FORBIDDEN, "only the initiator spins, with two players or more");
        }
        JsonObject details = details(call.state, turntable);
        long winner = call.state.spinTurntable(room, turntable);
        JsonObject profile = call.state.profile(winner, 0);
        details.addProperty("uid", winner);
        details.add("nick", profile.get("nick"));
        details.add("avatar", profile.get("avatar"));
        for (int first : new int[]{100025, 100027}) {
            tell(call.state, room, turntable, first, details);
        }
        return details;
    }

    /** Tells the room's members of the turntable, as its initiator's custom message of type first. */
    private static void tell(BackendState state, BackendState.Room room, BackendState.Turntable turntable, int first, JsonObject details) {
        JsonObject custom = new JsonObject();
        custom.addProperty("first", first);
        custom.addProperty("second", 1);
        custom.add("data", details);
        JsonObject message = new JsonObject();
        message.addProperty("room_id", String.valueOf(room.roomId));
        message.add("member", state.roomMember(room, turntable.initiatorUid));
        message.addProperty("custom", custom.toString());
        state.pushToRoom(room, "sendMessageReport", message);
    }
}
