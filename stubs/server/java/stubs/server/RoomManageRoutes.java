// Stand-in for the app's backend, which can't be had here: the room moderation routes on the local server
// (BackendStandIn), answered from BackendState's rooms and the room admins it keeps. Callers: RoomActionMenus
// (kick, admin on/off), BaseRoomDetailPresenter.setRoomAdmin (RoomRepository4.markManagerList), banUser
// (RoomRepository.setRoomAdmin, which posts the chat ban).
package stubs.server;

/** /imroom/v1/kickMember: the room's owner or an admin drops a member, who gets the kick pushed on the room socket;
 * /imroom/v1/markChatRoomManager: the owner makes a member an admin (mark true) or no longer one;
 * /room/bannedToPost: the owner or an admin bans a member from the chat (option 2) or lifts it (option 1). */
final class RoomManageRoutes {

    private RoomManageRoutes() {
    }

    static void install(BackendStandIn server) {
        server.route("/imroom/v1/kickMember", RoomManageRoutes::kick);
        server.route("/imroom/v1/markChatRoomManager", RoomManageRoutes::markManager);
        server.route("/room/bannedToPost", RoomManageRoutes::banFromChat);
    }

    private static Object kick(BackendStandIn.Call call) {
        BackendState.Account user = call.requireUser();
        BackendState.Room room = call.state.roomById(call.longParam("room_id", 0));
        long target = Long.parseLong(call.requireParam("account"));
        if (room == null || !room.members.contains(target)) {
            throw new BackendStandIn.ApiError(BackendState.CODE_NOT_FOUND, "not in the room");
        }
        if (!call.state.mayModerate(room, user.uid, target)) {
            throw new BackendStandIn.ApiError(BackendState.CODE_FORBIDDEN, "no right to kick");
        }
        call.state.kick(room, target, call.intParam("type", 1));
        return null;
    }

    private static Object markManager(BackendStandIn.Call call) {
        BackendState.Account user = call.requireUser();
        BackendState.Room room = call.state.roomById(call.longParam("roomId", 0));
        long target = Long.parseLong(call.requireParam("account"));
        if (room == null || user.uid != room.uid || target == room.uid) {
            throw new BackendStandIn.ApiError(BackendState.CODE_FORBIDDEN, "only the owner sets admins");
        }
        call.state.markAdmin(room, target, Boolean.parseBoolean(call.requireParam("mark")));
        return null;
    }

    private static Object banFromChat(BackendStandIn.Call call) {
        BackendState.Account user = call.requireUser();
        BackendState.Room room = call.state.roomById(call.longParam("roomId", 0));
        long target = Long.parseLong(call.requireParam("targetId"));
        if (room == null || !call.state.mayModerate(room, user.uid, target)) {
            throw new BackendStandIn.ApiError(BackendState.CODE_FORBIDDEN, "no right to ban");
        }
        call.state.banFromChat(room, target, "2".equals(call.requireParam("option")));
        return null;
    }
}
