// Stand-in for the app's backend, which can't be had here: the gift routes on the local server (BackendStandIn),
// answered from BackendState's gift catalogue, balances and sent gifts, in the shapes of GiftInfo, GiftListInfo,
// GiftReceiveInfo and GiftRankInfoV2. Callers: ChatGiftCoreImpl, NewGiftListRepository, RoomRepository.sendGift, GiftRankRepository,
// GiftRepository (chat gifts and gift cards).
package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** /gift/listV3, /gift/listRecently, /gift/listPackage, /gift/sendV10, /gift/sendWholeMicroV10, /roomctrb/queryByTypeV2 (the room's senders), /chat/gift/*. */
final class GiftRoutes {

    private GiftRoutes() {
    }

    static void install(BackendStandIn server) {
        server.route("/gift/listV3", call -> {
            BackendState.Account user = call.state.accountByTicket(call.param("ticket"));
            return user == null ? call.state.giftList(0) : call.state.giftListFor(user.uid);
        });
        server.route("/gift/listPackage", call -> {
            JsonObject list = new JsonObject();
            list.add("gift", call.state.backpackList(call.requireUser().uid));
            return list;
        });
        server.route("/chat/gift/send", call -> {
            JsonObject info = call.state.sendGiftCard(call.requireUser().uid, call.longParam("targetUid", 0),
                    call.intParam("giftId", 0), call.intParam("giftNum", 1));
            if (info == null) {
                throw new BackendStandIn.ApiError(BackendState.CODE_NOT_FOUND, "no such gift");
            }
            return info;
        });
        server.route("/chat/gift/fromUid", call -> {
            call.state.recordVoiceReply(call.requireUser().uid, call.longParam("fromUid", 0));
            return null;
        });
        server.route("/chat/gift/receive", call -> {
            BackendState.GiftCard card = call.state.claimGiftCard(call.requireUser().uid, call.longParam("fromUid", 0),
                    call.longParam("sendUuid", 0));
            JsonObject claimed = new JsonObject();
            claimed.addProperty("giftId", card.giftId);
            claimed.addProperty("giftNum", card.giftNum);
            return claimed;
        });
        server.route("/gift/listRecently", call -> {
            JsonObject list = new JsonObject();
            list.add("gift", call.state.recentGifts(call.requireUser().uid));
            return list;
        });
        server.route("/roomctrb/queryByTypeV2", call -> call.state.giftRank(call.longParam("roomId", 0)));
        server.route("/gift/sendV10", call -> send(call, List.of(call.longParam("targetUid", 0))));
        server.route("/level/exeperience/get", call -> call.state.levelExperience(call.requireUser().uid));
        server.route("/gift/sendWholeMicroV10", call -> {
            List<Long> targets = new ArrayList<>();
            for (String uid : call.requireParam("targetUids").split(",")) {
                targets.add(Long.parseLong(uid.trim()));
            }
            return send(call, targets);
        });
    }

    /** Sends the gift giftId x giftNum to targets, in the room of roomUid when given. */
    private static Object send(BackendStandIn.Call call, List<Long> targets) {
        BackendState.Account user = call.requireUser();
        long roomUid = call.longParam("roomUid", 0);
        BackendState.Room room = roomUid == 0 ? null : call.state.roomOf(roomUid);
        JsonObject info = call.state.sendGift(user.uid, room, targets, call.intParam("giftId", 0), call.intParam("giftNum", 1));
        if (info == null) {
            throw new BackendStandIn.ApiError(BackendState.CODE_NOT_FOUND, "no such gift");
        }
        return info;
    }
}
