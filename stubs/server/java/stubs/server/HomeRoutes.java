// Stand-in for the app's backend, which can't be had here: the home, pop-up and ranking routes on the local server
// (BackendStandIn), answered from the rooms, banners, events and gift records BackendState keeps, in the JSON shapes
// of the app's CountryInfo, HomeInfo/HomeRoom/BannerInfo/ActivityListModel and RankVoListBean beans. Callers:
// ComeAcrossPresenter, ComeAcrossItemListViewWrapper, ActivityListDialog, NewUserGiftPackDialog, RankingTypeFragment.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.DayOfWeek;
import java.time.ZonedDateTime;
import java.time.temporal.TemporalAdjusters;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.ToLongFunction;

/** /home/v10/hotCountry, /home/v10/getCountryList (the countries of open rooms by continent: FindMoreDialog),
 * /activity/query (the pop-ups of entering a room: BaseRoomDetailPresenter), /home/v10/index, /home/clickEvent, /home/checkPopUpActivity, /user/receive/newUserGift, /allrank/geth5, /allrank/getRoomRank. */
final class HomeRoutes {

    static final int PAGE_SIZE = 20;
    private static final Gson GSON = new Gson();

    private HomeRoutes() {
    }

    static void install(BackendStandIn server) {
        server.route("/home/v10/hotCountry", HomeRoutes::hotCountries);
        server.route("/home/v10/getCountryList", call -> {
            call.requireUser();
            return call.state.roomCountriesByContinent();
        });
        server.route("/activity/query", call -> {
            call.requireUser();
            return call.state.roomPopUps(call.intParam("type", 2));
        });
        server.route("/home/v10/index", HomeRoutes::index);
        server.route("/allrank/geth5", call -> userRank(call, call.intParam("datetype", 1)));
        server.route("/home/clickEvent", HomeRoutes::clickEvent);
        server.route("/home/checkPopUpActivity", HomeRoutes::checkPopUp);
        server.route("/user/receive/newUserGift", HomeRoutes::receiveNewUserGift);
        server.route("/allrank/getRoomRank", call -> rank(call, call.intParam("dateType", 1), BackendState.GiftRecord::roomUid));
    }

    /** The countries that have an open room. */
    private static Object hotCountries(BackendStandIn.Call call) {
        call.requireUser();
        return call.state.roomCountries();
    }

    /** A page of the rooms of the country (all rooms for an empty country), with the banners. */
    private static Object index(BackendStandIn.Call call) {
        BackendState.Account account = call.requireUser();
        String country = call.param("country", "");
        int page = Math.max(1, call.intParam("pageNum", 1));
        List<BackendState.Room> rooms = call.state.rooms().stream()
                .filter(room -> country.isEmpty() || country.equals(room.countryShort)).toList();
        JsonArray listRoom = new JsonArray();
        for (BackendState.Room room : rooms.subList(Math.min(rooms.size(), (page - 1) * PAGE_SIZE),
                Math.min(rooms.size(), page * PAGE_SIZE))) {
            listRoom.add(call.state.homeRoom(room));
        }
        JsonObject home = new JsonObject();
        home.add("listRoom", listRoom);
        home.add("banners", GSON.toJsonTree(call.state.banners()));
        JsonArray events = call.state.events(account.uid);
        home.add("events", events);
        home.addProperty("isNotification", events.asList().stream().anyMatch(e -> !e.getAsJsonObject().get("ifClick").getAsBoolean()));
        home.addProperty("ifCheck", call.state.popUpOff(account.uid) ? 1 : 0);
        return home;
    }

    /** Marks the event read for the asking user. */
    private static Object clickEvent(BackendStandIn.Call call) {
        if (!call.state.readEvent(call.requireUser().uid, call.intParam("eventId", 0))) {
            throw new BackendStandIn.ApiError(BackendState.CODE_NOT_FOUND, "No such event");
        }
        return null;
    }

    /** check 1 turns the asking user's event pop-up off, 0 on again. */
    private static Object checkPopUp(BackendStandIn.Call call) {
        call.state.setPopUpOff(call.requireUser().uid, call.intParam("check", 0) == 1);
        return null;
    }

    /** Takes the new-user reward at index of the configured list, once per account. */
    private static Object receiveNewUserGift(BackendStandIn.Call call) {
        BackendState.Account account = call.requireUser();
        String list = call.state.clientConfig().get("newUserRewordList").getAsString();
        int index = call.intParam("index", -1);
        if (list.isEmpty() || index < 0 || index >= JsonParser.parseString(list).getAsJsonArray().size()) {
            throw new BackendStandIn.ApiError(BackendState.CODE_BAD_REQUEST, "No such reward");
        }
        synchronized (call.state) {
            if (account.newUserRewardReceived) {
                throw new BackendStandIn.ApiError(BackendState.CODE_CONFLICT, "The new-user reward was already received");
            }
            account.newUserRewardReceived = true;
        }
        return null;
    }

    /** Type 1 charm (gifts received), type 2 wealth (gifts sent). */
    private static Object userRank(BackendStandIn.Call call, int dateType) {
        int type = call.intParam("type", 2);
        return rank(call, dateType, type == 1 ? BackendState.GiftRecord::toUid : BackendState.GiftRecord::fromUid);
    }

    /**
     * Gift values of this day (dateType 1), week (2) or month (3) summed by key and ordered highest first;
     * distance is each entry's gap to the one above it, countdown the millis until the period ends.
     */
    private static Object rank(BackendStandIn.Call call, int dateType, ToLongFunction<BackendState.GiftRecord> key) {
        call.requireUser();
        ZonedDateTime now = ZonedDateTime.now();
        ZonedDateTime start = periodStart(now, dateType);
        long since = start.toInstant().toEpochMilli();
        Map<Long, Long> totals = new HashMap<>();
        for (BackendState.GiftRecord record : call.state.giftRecords()) {
            if (record.time() >= since) {
                totals.merge(key.applyAsLong(record), record.value(), Long::sum);
            }
        }
        return rankData(call.state, totals, now, periodEnd(start, dateType), (item, profile) -> {
            item.addProperty("roomUid", item.get("uid").getAsLong());
            item.addProperty("roomType", 3);
            for (String field : new String[]{"nick", "avatar", "gender"}) {
                if (profile != null && profile.has(field)) {
                    item.add(field, profile.get(field));
                }
            }
            item.addProperty("erbanno", profile == null ? 0 : profile.get("erbanNo").getAsLong());
        });
    }

    /** The start of the day (dateType 1), week (2) or month (3) that holds now. */
    static ZonedDateTime periodStart(ZonedDateTime now, int dateType) {
        ZonedDateTime start = now.toLocalDate().atStartOfDay(now.getZone());
        return dateType == 3 ? start.withDayOfMonth(1)
                : dateType == 2 ? start.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)) : start;
    }

    static ZonedDateTime periodEnd(ZonedDateTime start, int dateType) {
        return dateType == 3 ? start.plusMonths(1) : start.plusDays(dateType == 2 ? 7 : 1);
    }

    /**
     * RankVoList data of totals by uid, highest first: each item has the uid, distance, its gap to the one above it
     * (describe may set another), and what describe adds from the user's profile; countdown is the millis until end.
     */
    static JsonObject rankData(BackendState state, Map<Long, Long> totals, ZonedDateTime now, ZonedDateTime end,
                               BiConsumer<JsonObject, JsonObject> describe) {
        JsonArray list = new JsonArray();
        long above = -1;
        for (Map.Entry<Long, Long> entry : totals.entrySet().stream()
                .sorted(Map.Entry.<Long, Long>comparingByValue().reversed()).toList()) {
            JsonObject item = new JsonObject();
            item.addProperty("uid", entry.getKey());
            item.addProperty("distance", above < 0 ? 0 : above - entry.getValue());
            describe.accept(item, state.profile(entry.getKey(), 0));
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
