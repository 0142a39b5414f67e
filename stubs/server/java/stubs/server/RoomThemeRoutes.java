// Stand-in for the app's backend, which can't be had here: the room theme routes on the local server
// (BackendStandIn), answered from the themes BackendState keeps per room owner, in the JSON shape of the
// app's RoomThemeModel. Callers: RoomThemeServices, RoomThemeRepository2.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** /room/bg/list (the room owner's themes), /room/bg/custom (buy, or renew bgId, for day days at the roomBgConf
 * price; too little gold: 10049), /room/bg/delete (bgIds "id-status,..." set the status of the user's themes). */
final class RoomThemeRoutes {

    static final int CODE_GOLD_TOO_LOW = 10049;

    private RoomThemeRoutes() {
    }

    static void install(BackendStandIn server) {
        server.route("/room/bg/list", RoomThemeRoutes::list);
        server.route("/room/bg/custom", RoomThemeRoutes::custom);
        server.route("/room/bg/delete", RoomThemeRoutes::status);
    }

    private static Object list(BackendStandIn.Call call) {
        BackendState.Room room = call.state.roomById(call.longParam("roomId", 0));
        if (room == null) {
            throw new BackendStandIn.ApiError(BackendState.CODE_NOT_FOUND, "no such room");
        }
        JsonArray themes = new JsonArray();
        for (BackendState.RoomTheme theme : call.state.roomThemes(room.uid)) {
            JsonObject model = new JsonObject();
            model.addProperty("id", theme.id);
            model.addProperty("name", theme.name);
            model.addProperty("picUrl", theme.picUrl);
            themes.add(model);
        }
        return themes;
    }

    private static Object custom(BackendStandIn.Call call) {
        BackendState.Account user = call.requireUser();
        int days = call.intParam("day", 0);
        int price = call.state.roomThemePrice(days);
        long bgId = call.longParam("bgId", 0);
        BackendState.RoomTheme theme = bgId == 0 ? null : theme(call, user, bgId);
        if (price < 0 || call.requireParam("picUrl").isEmpty()) {
            throw new BackendStandIn.ApiError(BackendState.CODE_BAD_REQUEST, "no such offer or no picture");
        }
        synchronized (call.state) {
            if (!call.state.payGold(user.uid, price)) {
                throw new BackendStandIn.ApiError(CODE_GOLD_TOO_LOW, "insufficient balance");
            }
            if (theme != null) {
                theme.days += days;
            } else {
                call.state.addRoomTheme(user.uid, call.param("themeName", ""), call.param("picUrl"), days);
            }
        }
        return null;
    }

    private static Object status(BackendStandIn.Call call) {
        BackendState.Account user = call.requireUser();
        for (String bgId : call.requireParam("bgIds").split(",")) {
            String[] idStatus = bgId.split("-");
            BackendState.RoomTheme theme = theme(call, user, Long.parseLong(idStatus[0]));
            synchronized (call.state) {
                theme.status = idStatus.length > 1 ? Integer.parseInt(idStatus[1]) : 0;
            }
        }
        return null;
    }

    private static BackendState.RoomTheme theme(BackendStandIn.Call call, BackendState.Account user, long id) {
        return call.state.roomThemes(user.uid).stream().filter(theme -> theme.id == id).findFirst()
                .orElseThrow(() -> new BackendStandIn.ApiError(BackendState.CODE_NOT_FOUND, "no such theme"));
    }
}
