// Stand-in for the app's backend, which can't be had here: the seat charm route on the local server
// (BackendStandIn), kept in BackendState's seat charms. Caller: RoomRepository.closeRoom (AudioCharmListDialog's clear).
package stubs.server;

/** /room/cleanRoomCharm: the owner or an admin sets the seat charm of everyone in the room (by roomId) to 0,
 * pushed to its members as the charm message. */
final class RoomCharmRoutes {

    private RoomCharmRoutes() {
    }

    static void install(BackendStandIn server) {
        server.route("/room/cleanRoomCharm", RoomCharmRoutes::clean);
    }

    private static Object clean(BackendStandIn.Call call) {
        BackendState.Account user = call.requireUser();
        BackendState.Room room = call.state.roomById(call.longParam("roomId", 0));
        if (room == null || !call.state.mayManageSeats(room, user.uid)) {
            throw new BackendStandIn.ApiError(BackendState.CODE_FORBIDDEN, "only the owner or an admin clears the charm");
        }
        call.state.clearSeatCharms(room);
        return null;
    }
}
