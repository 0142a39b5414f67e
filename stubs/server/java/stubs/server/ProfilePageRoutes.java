// Stand-in for the app's backend, which can't be had here: what another user's profile screen asks of the local server
// (BackendStandIn), from BackendState's gift catalogue, sent gifts, bans and hidden moments: the user's gift wall
// (GiftWallInfo beans), the wall of gifts the user's senders light up (GetGiftWall), an admin's ban, hiding the user's moments and applying for the mic of the user's exclusive
// (type 8) room. Callers: UserRepository.getGiftWallList and RoomRepository2.notifyRoomId (MinePresenter),
// UserService.blockUser and AppApi.hideDynamicByUser (UserInfoActivity), GiftService.fetchTopReceiverList (the room's gift wall).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** /giftwall/get, /gift/getHelpWall, /external/admin/block, /moment/hideUserMoment, /room/mic/applyWaitQueue. */
final class ProfilePageRoutes {

    /** How many of a gift a user receives to light it up on the wall. */
    private static final int LIGHTEN_NUM = 10;

    private ProfilePageRoutes() {
    }

    static void install(BackendStandIn server) {
        server.route("/giftwall/get", ProfilePageRoutes::giftWall);
        server.route("/gift/getHelpWall", ProfilePageRoutes::helpWall);
        server.route("/external/admin/block", call -> {
            BackendState.Ban ban = new BackendState.Ban(call.requireUser().uid, call.longParam("targerUid", 0), call.intParam("type", 0),
                    call.intParam("timeType", 0), call.param("blockDesc", ""));
            if (call.state.profile(ban.targetUid(), 0) == null || !call.state.ban(ban)) {
                throw new BackendStandIn.ApiError(BackendState.CODE_FORBIDDEN, "No permission");
            }
            return null;
        });
        server.route("/moment/hideUserMoment", call -> {
            call.state.hideMoments(call.requireUser().uid, call.longParam("targetUid", 0), call.intParam("optType", 0));
            return null;
        });
        server.route("/room/mic/applyWaitQueue", call -> {
            long uid = call.requireUser().uid;
            BackendState.Room room = call.state.roomById(call.longParam("roomid", 0));
            if (room == null) {
                throw new BackendStandIn.ApiError(BackendState.CODE_NOT_FOUND, "no such room");
            }
            call.state.applyForMic(room, uid);
            return null;
        });
    }

    /** GiftWallInfo list of the gifts uid received, one per gift with its count; orderType 2: dearest first, else most. */
    private static Object giftWall(BackendStandIn.Call call) {
        long uid = call.longParam("uid", 0);
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        call.state.sentGifts().stream().filter(g -> g.targetUid() == uid).forEach(g -> counts.merge(g.giftId(), g.giftNum(), Integer::sum));
        Map<Integer, JsonObject> catalogue = new LinkedHashMap<>();
        for (JsonElement gift : call.state.giftList(0)) {
            catalogue.put(gift.getAsJsonObject().get("giftId").getAsInt(), gift.getAsJsonObject());
        }
        JsonArray wall = new JsonArray();
        counts.entrySet().stream().sorted((a, b) -> call.intParam("orderType", 1) == 2
                ? catalogue.get(b.getKey()).get("goldPrice").getAsInt() - catalogue.get(a.getKey()).get("goldPrice").getAsInt()
                : b.getValue() - a.getValue()).forEach(e -> {
            JsonObject gift = catalogue.get(e.getKey());
            JsonObject item = new JsonObject();
            item.addProperty("giftId", e.getKey());
            item.add("giftName", gift.get("giftName"));
            item.add("giftType", gift.get("giftType"));
            item.add("giftGold", gift.get("goldPrice"));
            item.addProperty("picUrl", giftPicture(call, e.getKey()));
            item.addProperty("reciveCount", e.getValue());
            wall.add(item);
        });
        return wall;
    }

    /**
     * GetGiftWall of targetUid: each catalogue gift (GiftVo) with how many the user received (helpValue) of the
     * LIGHTEN_NUM that light it up, and its senders by how many they sent (HelpGiftRank); lightenVal of lightenLimit
     * gifts are lit.
     */
    private static Object helpWall(BackendStandIn.Call call) {
        long uid = call.longParam("targetUid", 0);
        List<BackendState.SentGift> sent = call.state.sentGifts();
        JsonArray giftVos = new JsonArray();
        int lit = 0;
        for (JsonElement element : call.state.giftList(0)) {
            int giftId = element.getAsJsonObject().get("giftId").getAsInt();
            Map<Long, Long> senders = new LinkedHashMap<>();
            sent.stream().filter(g -> g.targetUid() == uid && g.giftId() == giftId)
                    .forEach(g -> senders.merge(g.uid(), (long) g.giftNum(), Long::sum));
            JsonArray helpers = new JsonArray();
            senders.entrySet().stream().sorted(Map.Entry.<Long, Long>comparingByValue().reversed()).forEach(e -> {
                JsonObject profile = call.state.profile(e.getKey(), 0);
                JsonObject helper = new JsonObject();
                helper.addProperty("uid", e.getKey());
                helper.add("nick", profile == null ? null : profile.get("nick"));
                helper.add("avatar", profile == null ? null : profile.get("avatar"));
                helper.addProperty("total", e.getValue());
                helper.addProperty("ranking", helpers.size() + 1);
                helpers.add(helper);
            });
            long received = senders.values().stream().mapToLong(Long::longValue).sum();
            lit += received >= LIGHTEN_NUM ? 1 : 0;
            JsonObject giftVo = new JsonObject();
            giftVo.add("giftName", element.getAsJsonObject().get("giftName"));
            giftVo.addProperty("giftUrl", giftPicture(call, giftId));
            giftVo.addProperty("helpValue", received);
            giftVo.addProperty("lightenNum", LIGHTEN_NUM);
            giftVo.add("helpGiftRank", helpers);
            giftVos.add(giftVo);
        }
        JsonObject wall = new JsonObject();
        wall.add("giftVos", giftVos);
        wall.addProperty("lightenVal", lit);
        wall.addProperty("lightenLimit", giftVos.size());
        return wall;
    }

    /** Where the stand-in serves a gift's picture (its host answers a plain placeholder image). */
    private static String giftPicture(BackendStandIn.Call call, int giftId) {
        return call.server.url() + "/gift/" + giftId + ".png";
    }
}
