// Stand-in for the app's backend, which can't be had here: lists of users on the local server (BackendStandIn): a
// user's guardians, ranked from the gifts BackendState recorded as sent to that user in the last 15 days (GuardianInfo
// bean), and the recommended users, the owners of the open rooms (RecommendInfo bean). Callers: UserService
// .fetchGuardianList (HornMedalListAdapter on the profile), UserRepository.getGuardianList (MinePresenter,
// UserGuardActivity), PagedRepository.getPagedList (MinePresenter, RecommendListActivity).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** /user/guardian/v1/rank/list, /home/v10/recommend. */
final class UserListRoutes {

    private UserListRoutes() {
    }

    static void install(BackendStandIn server) {
        server.route("/user/guardian/v1/rank/list", UserListRoutes::rank);
        server.route("/home/v10/recommend", UserListRoutes::recommend);
    }

    /** GuardianInfo: guardian, the top giver to guardianUid; list, page pageNum of the other givers by value. */
    private static Object rank(BackendStandIn.Call call) {
        long target = call.longParam("guardianUid", 0);
        long since = System.currentTimeMillis() - Duration.ofDays(15).toMillis();
        Map<Long, Long> given = new LinkedHashMap<>();
        for (BackendState.GiftRecord gift : call.state.giftRecords()) {
            if (gift.toUid() == target && gift.time() >= since) {
                given.merge(gift.fromUid(), gift.value(), Long::sum);
            }
        }
        List<Map.Entry<Long, Long>> ranked = given.entrySet().stream()
                .sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).toList();
        JsonObject info = new JsonObject();
        if (!ranked.isEmpty()) {
            info.add("guardian", guardian(call.state, ranked.get(0)));
        }
        int size = call.intParam("pageSize", 20);
        int from = Math.min(ranked.size(), 1 + (call.intParam("pageNum", 1) - 1) * size);
        JsonArray list = new JsonArray();
        ranked.subList(from, Math.min(ranked.size(), from + size)).forEach(entry -> list.add(guardian(call.state, entry)));
        info.add("list", list);
        return info;
    }

    /** RecommendInfo list: page pageNum (pageSize rows) of the open rooms' owners, other than the asking user. */
    private static Object recommend(BackendStandIn.Call call) {
        long me = call.requireUser().uid;
        List<BackendState.Room> rooms = call.state.rooms().stream().filter(room -> room.uid != me).toList();
        int size = call.intParam("pageSize", 20);
        int from = Math.min(rooms.size(), (call.intParam("pageNum", 1) - 1) * size);
        JsonArray list = new JsonArray();
        for (BackendState.Room room : rooms.subList(from, Math.min(rooms.size(), from + size))) {
            JsonObject owner = call.state.profile(room.uid, 0);
            JsonObject info = new JsonObject();
            for (String field : new String[]{"nick", "avatar", "gender"}) {
                if (owner != null && owner.has(field)) {
                    info.add(field, owner.get(field));
                }
            }
            info.addProperty("uid", room.uid);
            info.addProperty("type", room.type);
            info.addProperty("roomId", room.roomId);
            info.addProperty("recommendType", 1);
            list.add(info);
        }
        return list;
    }

    private static JsonObject guardian(BackendState state, Map.Entry<Long, Long> giver) {
        JsonObject profile = state.profile(giver.getKey(), 0);
        JsonObject guardian = new JsonObject();
        guardian.addProperty("uid", giver.getKey());
        for (String field : new String[]{"nick", "avatar", "gender"}) {
            if (profile != null && profile.has(field)) {
                guardian.add(field, profile.get(field));
            }
        }
        guardian.addProperty("charmValue", giver.getValue());
        return guardian;
    }
}
