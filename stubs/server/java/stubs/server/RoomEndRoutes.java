// Stand-in for the app's backend, which can't be had here: the end-of-live summary on the local server
// (BackendStandIn), computed from BackendState's rooms, gifts, profiles and follows. Callers:
// RoomRepository.getFinishDetail (RoomOwnerFinishActivity, RoomAudioOwnerFinishActivity, RoomGuestFinishActivity).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Duration;

/** /home/v10/getEndLiveInfo: FinishDetailInfo of an open or closed room (by roomId) for the asking user. */
final class RoomEndRoutes {

    private RoomEndRoutes() {
    }

    static void install(BackendStandIn server) {
        server.route("/home/v10/getEndLiveInfo", RoomEndRoutes::endLiveInfo);
    }

    /** The owner's nick and avatar, whether the asker follows them, the live time, the members besides the owner,
     * the gold of the gifts sent in the room and the other open rooms to go on to. */
    private static Object endLiveInfo(BackendStandIn.Call call) {
        BackendState.Account user = call.requireUser();
        BackendState.Room room = call.state.endedRoom(call.longParam("roomId", 0));
        if (room == null) {
            throw new BackendStandIn.ApiError(BackendState.CODE_NOT_FOUND, "no such room");
        }
        JsonObject owner = call.state.profile(room.uid, user.uid);
        JsonObject data = new JsonObject();
        data.addProperty("uid", room.uid);
        for (String field : new String[]{"nick", "avatar", "isAttention"}) {
            if (owner != null && owner.has(field)) {
                data.add(field, owner.get(field));
            }
        }
        Duration live = Duration.ofMillis(System.currentTimeMillis() - room.openedAt);
        data.addProperty("liveTime", String.format("%02d:%02d:%02d", live.toHours(), live.toMinutesPart(), live.toSecondsPart()));
        data.addProperty("peopleNum", room.members.stream().filter(uid -> uid != room.uid).count());
        data.addProperty("diamondNum", call.state.giftRecords().stream().filter(gift -> gift.roomUid() == room.uid)
                .mapToLong(BackendState.GiftRecord::value).sum());
        JsonArray recommend = new JsonArray();
        for (BackendState.Room other : call.state.rooms()) {
            if (other.roomId != room.roomId) {
                recommend.add(call.state.homeRoom(other));
            }
        }
        data.add("recommendList", recommend);
        return data;
    }
}
