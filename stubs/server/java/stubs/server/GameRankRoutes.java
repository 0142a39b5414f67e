// Stand-in for the app's backend, which can't be had here: the game ranking route on the local server
// (BackendStandIn), answered from the game wins BackendState keeps, in the JSON shape of the app's RankVoListBean.
// Caller: RankingTypeFragment.requestGameRank (FenteVelDetailsActivity).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.ZonedDateTime;
import java.time.temporal.TemporalAdjusters;
import java.util.HashMap;
import java.util.Map;

/** /allrank/gameRankDetail. */
final class GameRankRoutes {

    private GameRankRoutes() {
    }

    static void install(BackendStandIn server) {
        server.route("/allrank/gameRankDetail", GameRankRoutes::gameRank);
    }

    /** Coins won in game gameType this day (dateType 1), week (2) or month (3), summed per user, highest first. */
    private static Object gameRank(BackendStandIn.Call call) {
        call.requireUser();
        int gameType = call.intParam("gameType", 0);
        int dateType = call.intParam("dateType", 1);
        ZonedDateTime now = ZonedDateTime.now();
        ZonedDateTime start = now.toLocalDate().atStartOfDay(now.getZone());
        start = dateType == 3 ? start.withDayOfMonth(1)
                : dateType == 2 ? start.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)) : start;
        ZonedDateTime end = dateType == 3 ? start.plusMonths(1) : start.plusDays(dateType == 2 ? 7 : 1);
        long since = start.toInstant().toEpochMilli();
        Map<Long, Long> totals = new HashMap<>();
        for (BackendState.GameWin win : call.state.gameWins()) {
            if (win.gameType() == gameType && win.time() >= since) {
                totals.merge(win.uid(), win.gold(), Long::sum);
            }
        }
        JsonArray list = new JsonArray();
        long above = -1;
        for (Map.Entry<Long, Long> entry : totals.entrySet().stream()
                .sorted(Map.Entry.<Long, Long>comparingByValue().reversed()).toList()) {
            JsonObject profile = call.state.profile(entry.getKey(), 0);
            JsonObject item = new JsonObject();
            item.addProperty("uid", entry.getKey());
            for (String field : new String[]{"nick", "avatar", "gender", "erbanNo"}) {
                if (profile != null && profile.has(field)) {
                    item.add(field.equals("erbanNo") ? "erbanno" : field, profile.get(field));
                }
            }
            item.addProperty("distance", above < 0 ? 0 : above - entry.getValue());
            above = entry.getValue();
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("rankvolist", list);
        data.addProperty("countdown", end.toInstant().toEpochMilli() - System.currentTimeMillis());
        data.addProperty("gmt", now.getOffset().getTotalSeconds() / 3600);
        return data;
    }
}
