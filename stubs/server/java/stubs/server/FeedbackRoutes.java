// Stand-in for the app's backend, which can't be had here: the feedback routes on the local server
// (BackendStandIn), kept in BackendState. Callers: UserRepository.submitFeedback (MinePresenter,
// FeedbackActivity) and FileUploadRepository.reportLogUrl (the log upload after a feedback).
package stubs.server;

/** /feedback, /client/log/upload, /client/askUplog (whether the server asks the user for a log file: MainPresenter). */
final class FeedbackRoutes {

    private FeedbackRoutes() {
    }

    static void install(BackendStandIn server) {
        server.route("/feedback", FeedbackRoutes::feedback);
        server.route("/client/log/upload", FeedbackRoutes::logUpload);
        server.route("/client/askUplog", call -> call.state.logAsked(call.requireUser().uid));
    }

    /** Keeps the asking user's text (feedbackDesc) and contact; no data. */
    private static Object feedback(BackendStandIn.Call call) {
        long uid = call.requireUser().uid;
        call.state.addFeedback(new BackendState.Feedback(uid, call.requireParam("feedbackDesc"), call.param("contact", "")));
        return null;
    }

    /** Keeps the address of the asking user's uploaded log file; no data. */
    private static Object logUpload(BackendStandIn.Call call) {
        long uid = call.requireUser().uid;
        call.state.addLogUpload(new BackendState.LogUpload(uid, call.requireParam("url")));
        return null;
    }
}
