// Stand-in for the app's backend, which can't be had here: the room profile card's contributor ranking on the local
// server (BackendStandIn), answered from the gifts BackendState keeps. Caller: RoomProfileRepository (ContributorsApi).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** /room/level/supportRank: the room's senders by the gold they gave in it, most first, one page (ContributorsEntity). */
final class RoomProfileRoutes {

    private RoomProfileRoutes() {
    }

    static void install(BackendStandIn server) {
        server.route("/room/level/supportRank", RoomProfileRoutes::supportRank);
    }

    private static Object supportRank(BackendStandIn.Call call) {
        int pageNo = Math.max(1, call.intParam("pageNo", 1));
        int pageSize = call.intParam("pageSize", 10);
        JsonArray ranked = call.state.giftRank(call.longParam("roomId", 0)).getAsJsonArray("rankList");
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < ranked.size() && list.size() < pageSize; i++) {
            JsonObject entry = ranked.get(i).getAsJsonObject();
            long uid = entry.get("ctrbUid").getAsLong();
            JsonObject profile = call.state.profile(uid, 0);
            JsonElement avatar = profile == null ? null : profile.get("avatar");
            JsonObject item = new JsonObject();
            item.addProperty("uid", uid);
            item.addProperty("avatar", avatar == null ? "" : avatar.getAsString());
            item.add("nick", entry.get("nick"));
            item.add("score", entry.get("sumGold"));
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }
}
