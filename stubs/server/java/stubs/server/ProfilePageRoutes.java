// Stand-in for the app's backend, which can't be had here: what another user's profile screen asks of the local server
// (BackendStandIn), from BackendState's gift catalogue, sent gifts, bans and hidden moments: the user's gift wall
// (GiftWallInfo beans), an admin's ban, hiding the user's moments and applying for the mic of the user's exclusive
// (type 8) room. Callers: UserRepository.getGiftWallList and RoomRepository2.notifyRoomId (MinePresenter),
// UserService.blockUser and AppApi.hideDynamicByUser (UserInfoActivity).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/** /giftwall/get, /external/admin/block, /moment/hideUserMoment, /room/mic/applyWaitQueue. */
final class ProfilePageRoutes {

    private ProfilePageRoutes() {
    }

    static void install(BackendStandIn server) {
        server.route("/giftwall/get", ProfilePageRoutes::giftWall);
        server.route("/external/admin/block", call -> {
            BackendState.Ban ban = new BackendState.Ban(call.requireUser().uid, call.longParam("targerUid", 0), call.intParam("type", 0),
                    call.intParam("timeType", 0), call.param("blockDesc", ""));
            if (call.state.profile(ban.targetUid(), 0) == null || !call.state.ban(ban)) {
                throw new BackendStandIn.ApiError(BackendState.CODE_FORBIDDEN, "No permission");
            }
            return null;
        });
        server.route("/moment/hideUserMoment", call -> {
            call.state.hideMoments(call.requireUser().uid, call.longParam("targetUid", 0), call.intParam("optType", 0));
            return null;
        });
        server.route("/room/mic/applyWaitQueue", call -> {
            long uid = call.requireUser().uid;
            BackendState.Room room = call.state.roomById(call.longParam("roomid", 0));
            if (room == null) {
                throw new BackendStandIn.ApiError(BackendState.CODE_NOT_FOUND, "no such room");
            }
            call.state.applyForMic(room, uid);
            return null;
        });
    }

    /** GiftWallInfo list of the gifts uid received, one per gift with its count; orderType 2: dearest first, else most. */
    private static Object giftWall(BackendStandIn.Call call) {
        long uid = call.longParam("uid", 0);
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        call.state.sentGifts().stream().filter(g -> g.targetUid() == uid).forEach(g -> counts.merge(g.giftId(), g.giftNum(), Integer::sum));
        Map<Integer, JsonObject> catalogue = new LinkedHashMap<>();
        for (JsonElement gift : call.state.giftList(0)) {
            catalogue.put(gift.getAsJsonObject().get("giftId").getAsInt(), gift.getAsJsonObject());
        }
        JsonArray wall = new JsonArray();
        counts.entrySet().stream().sorted((a, b) -> call.intParam("orderType", 1) == 2
                ? catalogue.get(b.getKey()).get("goldPrice").getAsInt() - catalogue.get(a.getKey()).get("goldPrice").getAsInt()
                : b.getValue() - a.getValue()).forEach(e -> {
            JsonObject gift = catalogue.get(e.getKey());
            JsonObject item = new JsonObject();
            item.addProperty("giftId", e.getKey());
            item.add("giftName", gift.get("giftName"));
            item.add("giftType", gift.get("giftType"));
            item.add("giftGold", gift.get("goldPrice"));
            item.addProperty("picUrl", call.server.url() + "/gift/" + e.getKey() + ".png");
            item.addProperty("reciveCount", e.getValue());
            wall.add(item);
        });
        return wall;
    }
}
