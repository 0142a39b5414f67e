// Stand-in for the app's backend, which can't be had here: the game ranking route on the local server
// (BackendStandIn), answered from the game wins BackendState keeps, in the JSON shape of the app's RankVoListBean.
// Caller: RankingTypeFragment.requestGameRank (FenteVelDetailsActivity).
package stubs.server;

import java.time.ZonedDateTime;
import java.util.HashMap;
import java.util.Map;

/** /allrank/gameRankDetail. */
final class GameRankRoutes {

    private GameRankRoutes() {
    }

    static void install(BackendStandIn server) {
        server.route("/allrank/gameRankDetail", GameRankRoutes::gameRank);
    }

    /** Coins won in game gameType this day (dateType 1), week (2) or month (3), summed per user (distance), highest first. */
    private static Object gameRank(BackendStandIn.Call call) {
        call.requireUser();
        int gameType = call.intParam("gameType", 0);
        int dateType = call.intParam("dateType", 1);
        ZonedDateTime now = ZonedDateTime.now();
        ZonedDateTime start = HomeRoutes.periodStart(now, dateType);
        long since = start.toInstant().toEpochMilli();
        Map<Long, Long> totals = new HashMap<>();
        for (BackendState.GameWin win : call.state.gameWins()) {
            if (win.gameType() == gameType && win.time() >= since) {
                totals.merge(win.uid(), win.gold(), Long::sum);
            }
        }
        return HomeRoutes.rankData(call.state, totals, now, HomeRoutes.periodEnd(start, dateType), (item, profile) -> {
            // this ranking's distance is what the player won, not the gap to the place above
            item.addProperty("distance", totals.get(item.get("uid").getAsLong()));
            for (String field : new String[]{"nick", "avatar", "gender", "erbanNo"}) {
                if (profile != null && profile.has(field)) {
                    item.add(field.equals("erbanNo") ? "erbanno" : field, profile.get(field));
                }
            }
        });
    }
}
