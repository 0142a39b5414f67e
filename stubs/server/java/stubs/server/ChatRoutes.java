// Stand-in for the app's backend, which can't be had here: the chat routes on the local server
// (BackendStandIn), kept in BackendState. Callers: GiftRepository.reportUser (the chat's report
// reasons, NimMessagePresenter.commitReport), RoomActionMenus.submitReport and RoomRepository.
package stubs.server;

/** /user/report/save. */
final class ChatRoutes {

    private ChatRoutes() {
    }

    static void install(BackendStandIn server) {
        server.route("/user/report/save", ChatRoutes::reportSave);
    }

    /** Keeps the report of uid by reportUid (an account of the stand-in) with its type and reason; no data. */
    private static Object reportSave(BackendStandIn.Call call) {
        long reporter = call.longParam("reportUid", 0);
        long reported = call.longParam("uid", 0);
        int reason = call.intParam("reportType", 0);
        if (call.state.account(reporter) == null) {
            throw new BackendStandIn.ApiError(BackendState.CODE_AUTH, "Your login has expired, please log in again");
        }
        if (call.state.account(reported) == null || reason < 1 || reason > 4) {
            throw new BackendStandIn.ApiError(BackendState.CODE_BAD_REQUEST, "Invalid report");
        }
        call.state.addReport(new BackendState.Report(reporter, reported, call.intParam("type", 0), reason));
        return null;
    }
}
