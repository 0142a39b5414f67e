// Stand-in for the app's backend, which can't be had here: the daily check-in on the local server (BackendStandIn),
// answered from BackendState's table of check-in days and each user's row of days signed, in the JSON shape of the
// app's SilverCoinGetMissionInfoResponse and SilverCoinReceiveSilverCoinResponse beans. Callers: UserService
// .fetchSilverCoinMissionInfo (MineFragment), DailyCheckInListDialog.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/** /silvercoin/getMissionInfo, /silvercoin/receiveSilverCoin. */
final class CheckInRoutes {

    private CheckInRoutes() {
    }

    static void install(BackendStandIn server) {
        server.route("/silvercoin/getMissionInfo", CheckInRoutes::missionInfo);
        server.route("/silvercoin/receiveSilverCoin", CheckInRoutes::receive);
    }

    /** The asking user's days signed in a row, whether today is signed, and each day's prize. */
    private static Object missionInfo(BackendStandIn.Call call) {
        BackendState.Account user = call.requireUser();
        List<BackendState.SignMission> missions = call.state.signMissions();
        JsonArray list = new JsonArray();
        for (int day = 1; day <= missions.size(); day++) {
            JsonObject mission = new JsonObject();
            mission.addProperty("silvercoinNum", missions.get(day - 1).silvercoinNum());
            mission.addProperty("giftUrl", giftUrl(call, day));
            list.add(mission);
        }
        JsonObject info = new JsonObject();
        info.addProperty("signDay", call.state.signDay(user.uid));
        info.addProperty("signStatus", call.state.signedToday(user.uid));
        info.add("signMissions", list);
        return info;
    }

    /** Signs today as day missionId: the prize of that day; refused when today is signed or it isn't today's day. */
    private static Object receive(BackendStandIn.Call call) {
        BackendState.Account user = call.requireUser();
        int day = call.intParam("missionId", 0);
        BackendState.SignMission mission = call.state.signToday(user.uid, day);
        if (mission == null) {
            throw new BackendStandIn.ApiError(BackendState.CODE_CONFLICT,
                    call.state.signedToday(user.uid) ? "already signed in today" : "not today's check-in day");
        }
        JsonObject prize = new JsonObject();
        prize.addProperty("giftName", mission.giftName());
        prize.addProperty("giftType", 0);
        prize.addProperty("giftUrl", giftUrl(call, day));
        return prize;
    }

    private static String giftUrl(BackendStandIn.Call call, int day) {
        return call.server.url() + "/silvercoin/day" + day + ".png";
    }
}
