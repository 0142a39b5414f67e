// Stand-in for the app's backend, which can't be had here: the room egg (rocket) route on the local server
// (BackendStandIn), answered from the egg BackendState keeps per room, in the JSON shapes of the app's
// RoomEggUpdate and SignGift. Callers: RoomRepository.getRoomPlayInfo, RoomService.fetchSignGift.
package stubs.server;

import com.google.gson.JsonObject;

/** /room/getDetonatingInfo: the room's egg grade, water and blast; /room/getDetonatingGift: a smash of the
 * blasting egg, its gold as a SignGift (type 0, ty 2); a second smash answers 182. */
final class EggRoutes {

    private EggRoutes() {
    }

    static void install(BackendStandIn server) {
        server.route("/room/getDetonatingInfo", EggRoutes::info);
        server.route("/room/getDetonatingGift", EggRoutes::smash);
    }

    static final int CODE_SMASHED = 182;

    private static BackendState.Room room(BackendStandIn.Call call) {
        BackendState.Room room = call.state.roomById(call.longParam("roomId", 0));
        if (room == null) {
            throw new BackendStandIn.ApiError(BackendState.CODE_NOT_FOUND, "no such room");
        }
        return room;
    }

    private static Object smash(BackendStandIn.Call call) {
        long gold = call.state.smashEgg(room(call), call.requireUser().uid);
        if (gold < 0) {
            throw new BackendStandIn.ApiError(CODE_SMASHED, "no egg to smash");
        }
        JsonObject gift = new JsonObject();
        gift.addProperty("type", 0);
        gift.addProperty("ty", 2);
        gift.addProperty("name", "");
        gift.addProperty("num", gold);
        gift.addProperty("url", "");
        return gift;
    }

    private static Object info(BackendStandIn.Call call) {
        BackendState.RoomEgg egg = call.state.roomEgg(room(call));
        JsonObject info = new JsonObject();
        info.addProperty("blastGrade", String.valueOf(egg.blast()));
        info.addProperty("rocketGrade", String.valueOf(egg.grade()));
        info.addProperty("rocketTime", egg.seconds());
        info.addProperty("rocketWater", egg.water());
        info.addProperty("showEgg", egg.water() > 0);
        info.addProperty("totalWealth", (long) egg.water());
        return info;
    }
}
