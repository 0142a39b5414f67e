// Stand-in for the app's backend, which can't be had here: the lucky pulls routes on the local server
// (BackendStandIn), answered from the pull price, prize table and wins BackendState keeps, in the JSON
// shapes of the app's LuckyPullsBettingResultModel, GiftListModel, LuckyPullsRecordModel and LuckyPullsRankingModel (LuckyPullsService).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

/** /user/giftPurse/v4/draw, /user/giftPurse/v4/drawGiftList, /user/giftPurse/v4/record, /user/giftPurse/v4/getRank. */
final class LuckyPullsRoutes {

    /** The server's answer when the gold is too low (LuckyPullsBettingUseCase). */
    static final int CODE_INSUFFICIENT_BALANCE = 2103;

    private LuckyPullsRoutes() {
    }

    static void install(BackendStandIn server) {
        server.route("/user/giftPurse/v4/draw", LuckyPullsRoutes::draw);
        server.route("/user/giftPurse/v4/drawGiftList", LuckyPullsRoutes::giftList);
        server.route("/user/giftPurse/v4/record", LuckyPullsRoutes::records);
        server.route("/user/giftPurse/v4/getRank", LuckyPullsRoutes::rank);
    }

    /** The gifts won by one draw: type 1, 2 and 3 make 1, 10 and 100 pulls. */
    private static Object draw(BackendStandIn.Call call) {
        BackendState.Account user = call.requireUser();
        int type = call.intParam("type", 0);
        if (type < 1 || type > 3) {
            throw new BackendStandIn.ApiError(BackendState.CODE_BAD_REQUEST, "no such type");
        }
        Map<BackendState.LuckyPrize, Integer> won = call.state.luckyDraw(user.uid, (int) Math.pow(10, type - 1));
        if (won == null) {
            throw new BackendStandIn.ApiError(CODE_INSUFFICIENT_BALANCE, "insufficient balance");
        }
        JsonArray gifts = new JsonArray();
        won.forEach((prize, num) -> {
            JsonObject gift = prize(prize);
            gift.addProperty("giftNum", num);
            gift.addProperty("total", num);
            gift.addProperty("giftType", 0);
            gift.addProperty("vggUrl", "");
            gifts.add(gift);
        });
        return gifts;
    }

    private static Object giftList(BackendStandIn.Call call) {
        JsonArray gifts = new JsonArray();
        call.state.luckyPrizes().forEach(prize -> gifts.add(prize(prize)));
        JsonObject list = new JsonObject();
        list.add("giftList", gifts);
        return list;
    }

    /** Page pageNum (from 1) of pageSize of the asking user's wins. */
    private static Object records(BackendStandIn.Call call) {
        JsonArray all = call.state.luckyRecords(call.requireUser().uid);
        int size = Math.max(1, call.intParam("pageSize", 20));
        int from = (Math.max(1, call.intParam("pageNum", 1)) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            page.add(all.get(i));
        }
        return page;
    }

    /** LuckyPullsRankingModel: the users by the gold they spent on pulls this day (type 1), week (2) or month (3). */
    private static Object rank(BackendStandIn.Call call) {
        call.requireUser();
        long since = HomeRoutes.periodStart(java.time.ZonedDateTime.now(), call.intParam("type", 1)).toInstant().toEpochMilli();
        JsonArray ranks = call.state.luckyRank(since);
        JsonObject data = new JsonObject();
        data.add("ranks", ranks);
        data.addProperty("empty", ranks.isEmpty());
        return data;
    }

    private static JsonObject prize(BackendState.LuckyPrize prize) {
        JsonObject gift = new JsonObject();
        gift.addProperty("giftId", prize.giftId());
        gift.addProperty("giftName", prize.giftName());
        gift.addProperty("goldPrice", prize.goldPrice());
        gift.addProperty("picUrl", prize.picUrl());
        return gift;
    }
}
