// Stand-in for the app's backend, which can't be had here: the room lucky bag (red packet) routes on the local
// server (BackendStandIn), answered from the bags BackendState keeps; sending and grabbing push the room's lucky
// bag messages (first 32, finished: 52 and the bag's info as 100040) on the room socket, a world bag's (100038, all
// taken: 100039) to every room. Caller: RedPackageRepository (BaseRoomDetailPresenter).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/** /room/lucky/bag/create, /room/lucky/bag/get (RedPackageInfo), /room/lucky/bag/grab (the coins got),
 * /room/lucky/bag/detail (RedPackageRecordInfo: the bag and a page of its grabs), /redpack/v1/redPackInfo
 * (RedPackageReceiveInfo: the bag redPackId, the asker's share and every grab). */
final class LuckyBagRoutes {

    private LuckyBagRoutes() {
    }

    static void install(BackendStandIn server) {
        server.route("/room/lucky/bag/create", LuckyBagRoutes::create);
        server.route("/room/lucky/bag/get", LuckyBagRoutes::get);
        server.route("/room/lucky/bag/grab", LuckyBagRoutes::grab);
        server.route("/room/lucky/bag/detail", LuckyBagRoutes::detail);
        server.route("/redpack/v1/redPackInfo", LuckyBagRoutes::receivers);
    }

    private static BackendState.Room room(BackendStandIn.Call call) {
        BackendState.Room room = call.state.roomById(call.longParam("roomId", 0));
        if (room == null) {
            throw new BackendStandIn.ApiError(BackendState.CODE_NOT_FOUND, "no such room");
        }
        return room;
    }

    private static Object create(BackendStandIn.Call call) {
        BackendState.Account user = call.requireUser();
        BackendState.Room room = room(call);
        long totalGold = call.longParam("totalGold", 0);
        int bagNum = call.intParam("bagNum", 0);
        if (totalGold <= 0 || bagNum <= 0 || bagNum > totalGold) {
            throw new BackendStandIn.ApiError(BackendState.CODE_BAD_REQUEST, "bad coins or quantity");
        }
        BackendState.LuckyBag bag = call.state.sendLuckyBag(user.uid, room, call.param("bagType", "ROOM"), totalGold, bagNum);
        if (bag == null) {
            throw new BackendStandIn.ApiError(BackendState.CODE_CONFLICT, "not enough coins");
        }
        push(call.state, room, bag, 32, 1, user.uid);
        pushToAllRooms(call.state, bag, 100038);
        return null;
    }

    private static Object get(BackendStandIn.Call call) {
        BackendState.Account user = call.requireUser();
        BackendState.LuckyBag bag = call.state.openLuckyBag(room(call).roomId);
        if (bag == null) {
            return null;
        }
        JsonObject info = new JsonObject();
        info.addProperty("luckyBagsId", bag.id);
        info.addProperty("uid", bag.uid);
        person(call.state, bag.uid, info);
        info.addProperty("roomUid", call.state.roomById(bag.roomId).uid);
        info.addProperty("bagType", bag.bagType);
        info.addProperty("bagNum", bag.bagNum);
        info.addProperty("totalGold", bag.totalGold);
        info.addProperty("remainSecond", 0);
        info.addProperty("isHadGrab", bag.grabs.containsKey(user.uid));
        return info;
    }

    private static Object grab(BackendStandIn.Call call) {
        BackendState.Account user = call.requireUser();
        BackendState.Room room = room(call);
        BackendState.LuckyBag bag = call.state.luckyBag(call.longParam("luckyBagsId", 0));
        if (bag == null || (bag.roomId != room.roomId && "ROOM".equals(bag.bagType))) {
            throw new BackendStandIn.ApiError(BackendState.CODE_NOT_FOUND, "no such lucky bag");
        }
        long got = call.state.grabLuckyBag(bag, user.uid);
        if (got < 0) {
            throw new BackendStandIn.ApiError(BackendState.CODE_CONFLICT, "lucky bag taken");
        }
        push(call.state, room, bag, 32, 2, user.uid);
        if (bag.grabs.size() == bag.bagNum) {
            push(call.state, room, bag, 52, 1, user.uid);
            pushToAllRooms(call.state, bag, 100039);
            if ("ROOM".equals(bag.bagType)) {
                pushBag(call.state, bag, 100040, List.of(room));
            }
        }
        return got;
    }

    private static Object detail(BackendStandIn.Call call) {
        call.requireUser();
        BackendState.LuckyBag bag = call.state.luckyBag(call.longParam("luckyBagsId", 0));
        if (bag == null) {
            throw new BackendStandIn.ApiError(BackendState.CODE_NOT_FOUND, "no such lucky bag");
        }
        int size = Math.max(1, call.intParam("pageSize", 20));
        int from = (Math.max(1, call.intParam("pageNum", 1)) - 1) * size;
        JsonObject info = new JsonObject();
        JsonArray records = new JsonArray();
        synchronized (call.state) {
            info.addProperty("uid", bag.uid);
            person(call.state, bag.uid, info);
            info.addProperty("bagNum", bag.bagNum);
            info.addProperty("grabBagNum", bag.grabs.size());
            info.addProperty("totalGold", bag.totalGold);
            bag.grabs.keySet().stream().skip(from).limit(size).forEach(uid -> {
                JsonObject record = new JsonObject();
                record.addProperty("uid", uid);
                person(call.state, uid, record);
                record.addProperty("gold", bag.grabs.get(uid));
                record.addProperty("recordTime", bag.grabTimes.get(uid));
                records.add(record);
            });
        }
        info.add("records", records);
        return info;
    }

    private static Object receivers(BackendStandIn.Call call) {
        BackendState.Account user = call.requireUser();
        BackendState.LuckyBag bag = call.state.luckyBag(call.longParam("redPackId", 0));
        if (bag == null) {
            throw new BackendStandIn.ApiError(BackendState.CODE_NOT_FOUND, "no such lucky bag");
        }
        JsonObject info = new JsonObject();
        JsonArray grabs = new JsonArray();
        synchronized (call.state) {
            JsonObject sender = new JsonObject();
            person(call.state, bag.uid, sender);
            info.addProperty("senderUid", bag.uid);
            info.add("senderNick", sender.get("nick"));
            info.add("senderAvatar", sender.get("avatar"));
            info.addProperty("coin", bag.grabs.getOrDefault(user.uid, 0L));
            info.addProperty("count", bag.bagNum);
            info.addProperty("received", bag.grabs.size());
            info.addProperty("totalCoin", bag.totalGold);
            bag.grabs.forEach((uid, gold) -> {
                JsonObject grab = new JsonObject();
                grab.addProperty("uid", uid);
                person(call.state, uid, grab);
                grab.addProperty("getCoin", gold);
                grab.addProperty("receiveTime", bag.grabTimes.get(uid));
                grabs.add(grab);
            });
        }
        info.add("hisList", grabs);
        return info;
    }

    /** Puts the nick and avatar of uid's profile into target. */
    private static void person(BackendState state, long uid, JsonObject target) {
        JsonObject profile = state.profile(uid, 0);
        target.addProperty("nick", profile != null && profile.has("nick") ? profile.get("nick").getAsString() : "");
        target.addProperty("avatar", profile != null && profile.has("avatar") ? profile.get("avatar").getAsString() : "");
    }

    /** The custom message {first, second, data} of the bag by uid, as the room socket's sendMessageReport. */
    private static void push(BackendState state, BackendState.Room room, BackendState.LuckyBag bag, int first, int second, long uid) {
        JsonObject member = state.roomMember(room, uid);
        JsonObject data = new JsonObject();
        data.addProperty("redPackId", bag.id);
        data.addProperty("uid", uid);
        data.add("nick", member.get("nick"));
        data.addProperty("roomUid", room.uid);
        data.addProperty("roomType", room.type);
        JsonObject custom = new JsonObject();
        custom.addProperty("first", first);
        custom.addProperty("second", second);
        custom.add("data", data);
        JsonObject message = new JsonObject();
        message.addProperty("room_id", String.valueOf(room.roomId));
        message.add("member", member);
        message.addProperty("custom", custom.toString());
        state.pushToRoom(room, "sendMessageReport", message);
    }

    /** A world bag (bagType other than ROOM) as the custom message first (100038 sent, 100039 all taken) to every room. */
    private static void pushToAllRooms(BackendState state, BackendState.LuckyBag bag, int first) {
        if (!"ROOM".equals(bag.bagType)) {
            pushBag(state, bag, first, state.rooms());
        }
    }

    /** The bag's info as the custom message first to each of rooms. */
    private static void pushBag(BackendState state, BackendState.LuckyBag bag, int first, Iterable<BackendState.Room> rooms) {
        JsonObject data = new JsonObject();
        data.addProperty("luckyBagsId", bag.id);
        data.addProperty("uid", bag.uid);
        person(state, bag.uid, data);
        data.addProperty("roomUid", state.roomById(bag.roomId).uid);
        data.addProperty("bagType", bag.bagType);
        data.addProperty("bagNum", bag.bagNum);
        data.addProperty("totalGold", bag.totalGold);
        JsonObject custom = new JsonObject();
        custom.addProperty("first", first);
        custom.addProperty("second", 1);
        custom.add("data", data);
        for (BackendState.Room room : rooms) {
            JsonObject message = new JsonObject();
            message.addProperty("room_id", String.valueOf(room.roomId));
            message.add("member", state.roomMember(room, bag.uid));
            message.addProperty("custom", custom.toString());
            state.pushToRoom(room, "sendMessageReport", message);
        }
    }
}
