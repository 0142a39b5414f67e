// Stand-in for the app's backend, which can't be had here: the room PK routes on the local server
// (BackendStandIn), answered from the PKs BackendState keeps; a start and an end are pushed to the room's
// members over the room socket as the custom messages 10014 and 10016 (AudioRoomPkAttachment), and the scores
// after each gift to a camp member as 10012 (BackendState.sendGift); a start is told to every open room as a PK tip
// (first 60); finished PKs are kept as the room's records; the camps' contribution and supporter rankings come from
// the gifts counted.
// Callers: PkOptionsViewModel.openAudioInnerPk, AudioRoomPkViewModel, PkRecordPagingSource, PkContributionRankViewModel,
// CampSupportersRepository (RoomPkApi).
package stubs.server;

/** /room/roomPkInit, /room/roomPkClose, /room/roomPkInfo, /room/roomPkRecord, /room/roomRecvPkRank, /room/roomSendPkRank. */
final class PkRoutes {

    private PkRoutes() {
    }

    static void install(BackendStandIn server) {
        server.route("/room/roomPkInit", PkRoutes::init);
        server.route("/room/roomPkClose", PkRoutes::close);
        server.route("/room/roomPkInfo", call -> {
            call.requireUser();
            BackendState.Pk pk = call.state.pkOf(room(call));
            return pk == null ? null : call.state.pkModel(pk);
        });
        server.route("/room/roomRecvPkRank", call -> {
            call.requireUser();
            return call.state.pkContributions(room(call));
        });
        server.route("/room/roomSendPkRank", call -> {
            call.requireUser();
            return call.state.pkSupporters(room(call), call.intParam("campType", 0), call.intParam("pageNo", 1), call.intParam("pageSize", 30));
        });
        server.route("/room/roomPkRecord", call -> {
            call.requireUser();
            return call.state.pkRecords(room(call), call.intParam("pageNo", 1), call.intParam("pageSize", 20));
        });
    }

    /** The owner starts a PK of type (1 time, 2 coins) and value; 10631 while one runs. */
    private static Object init(BackendStandIn.Call call) {
        BackendState.Account user = call.requireUser();
        BackendState.Room room = room(call);
        if (room.uid != user.uid) {
            throw new BackendStandIn.ApiError(BackendState.CODE_FORBIDDEN, "only the room owner starts a PK");
        }
        int type = call.intParam("type", 0);
        int value = call.intParam("value", 0);
        if (type < 1 || type > 2 || value <= 0) {
            throw new BackendStandIn.ApiError(BackendState.CODE_BAD_REQUEST, "bad PK target");
        }
        BackendState.Pk pk = call.state.startPk(room, user.uid, type, value);
        if (pk == null) {
            throw new BackendStandIn.ApiError(10631, "The room is already in PK");
        }
        call.state.pushPk(room, 10014, call.state.pkModel(pk));
        call.state.announcePk(room);
        return null;
    }

    /** Ends the room's PK and pushes its result. */
    private static Object close(BackendStandIn.Call call) {
        call.requireUser();
        BackendState.Room room = room(call);
        com.google.gson.JsonObject result = call.state.closePk(room);
        if (result == null) {
            throw new BackendStandIn.ApiError(BackendState.CODE_NOT_FOUND, "no PK in this room");
        }
        call.state.pushPk(room, 10016, result);
        return null;
    }

    private static BackendState.Room room(BackendStandIn.Call call) {
        BackendState.Room room = call.state.roomById(call.longParam("roomId", 0));
        if (room == null) {
            throw new BackendStandIn.ApiError(BackendState.CODE_NOT_FOUND, "no such room");
        }
        return room;
    }
}
