// Stand-in for the app's backend, which can't be had here: the withdraw SMS check and the monthly bonus list on
// the local server (BackendStandIn), answered from BackendState (the phone of the user's profile, its SMS codes,
// the bonuses of invited users), in the JSON shape of the app's BonusResult bean. Callers: AccountRepository
// (WithdrawPresenter, BinderWeixinPayActivity), BonusPresenter (BonusActivity).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.List;

/** /withDraw/getSms, /withDraw/checkCode, /user/invitation/bonus/list. */
final class IncomeRoutes {

    private IncomeRoutes() {
    }

    static void install(BackendStandIn server) {
        server.route("/withDraw/getSms", IncomeRoutes::sendCode);
        server.route("/withDraw/checkCode", IncomeRoutes::checkCode);
        server.route("/user/invitation/bonus/list", IncomeRoutes::bonusList);
    }

    /** Sends a code to the phone bound to the asking user's profile. */
    private static Object sendCode(BackendStandIn.Call call) {
        String phone = call.state.phoneOf(call.requireUser().uid);
        if (phone == null) {
            throw new BackendStandIn.ApiError(BackendState.CODE_BAD_REQUEST, "no phone bound");
        }
        call.state.sendSmsCode(phone);
        return null;
    }

    /** Marks the asking user's withdraw account checked when code is the one last sent to its phone. */
    private static Object checkCode(BackendStandIn.Call call) {
        BackendState.Account user = call.requireUser();
        String phone = call.state.phoneOf(user.uid);
        if (phone == null || !call.state.isSmsCode(phone, call.param("code"))) {
            throw new BackendStandIn.ApiError(BackendState.CODE_BAD_REQUEST, "wrong verification code");
        }
        call.state.markWithdrawVerified(user.uid);
        return null;
    }

    /**
     * BonusResult: page pageNum (pageSize entries, newest first) of the month time ("yyyy-MM-00"; empty: all),
     * grouped by day {"dayMillis": [BonusInfo]}; bonusNew sums that month (empty: this month), bonusTotal all.
     */
    private static Object bonusList(BackendStandIn.Call call) {
        List<BackendState.Bonus> all = call.state.bonuses(call.requireUser().uid);
        String time = call.param("time", "");
        YearMonth month = time.length() >= 7 ? YearMonth.parse(time.substring(0, 7)) : YearMonth.now();
        List<BackendState.Bonus> shown = time.isEmpty() ? all : all.stream().filter(b -> monthOf(b).equals(month)).toList();
        int size = call.intParam("pageSize", 10);
        int from = Math.min(shown.size(), (call.intParam("pageNum", 1) - 1) * size);
        JsonArray days = new JsonArray();
        JsonObject day = null;
        String dayKey = null;
        for (BackendState.Bonus bonus : shown.subList(from, Math.min(shown.size(), from + size))) {
            String key = String.valueOf(Instant.ofEpochMilli(bonus.time()).atZone(ZoneId.systemDefault()).toLocalDate()
                    .atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
            if (!key.equals(dayKey)) {
                day = new JsonObject();
                day.add(key, new JsonArray());
                days.add(day);
                dayKey = key;
            }
            JsonObject info = new JsonObject();
            JsonObject giver = call.state.profile(bonus.fromUid(), 0);
            info.addProperty("nick", giver == null || !giver.has("nick") ? "" : giver.get("nick").getAsString());
            info.addProperty("goldNum", bonus.goldNum());
            info.addProperty("time", String.valueOf(bonus.time()));
            day.getAsJsonArray(key).add(info);
        }
        JsonObject result = new JsonObject();
        result.add("bonusList", days);
        result.addProperty("bonusNew", String.valueOf(all.stream().filter(b -> monthOf(b).equals(month)).mapToLong(BackendState.Bonus::goldNum).sum()));
        result.addProperty("bonusTotal", String.valueOf(all.stream().mapToLong(BackendState.Bonus::goldNum).sum()));
        return result;
    }

    private static YearMonth monthOf(BackendState.Bonus bonus) {
        return YearMonth.from(Instant.ofEpochMilli(bonus.time()).atZone(ZoneId.systemDefault()));
    }
}
