// Stand-in for the app's backend, which can't be had here: the profile routes on the local server
// (BackendStandIn), kept in BackendState's follows. Caller: FollowRepository (UserInfoActivity's follow button).
package stubs.server;

/** /fans/like. */
final class ProfileRoutes {

    private ProfileRoutes() {
    }

    static void install(BackendStandIn server) {
        server.route("/fans/like", ProfileRoutes::like);
    }

    /** The asking user follows (type 1) or unfollows (type 2) likedUid; no data. */
    private static Object like(BackendStandIn.Call call) {
        long uid = call.requireUser().uid;
        long target = call.longParam("likedUid", 0);
        if (call.state.profile(target, 0) == null || target == uid) {
            throw new BackendStandIn.ApiError(BackendState.CODE_NOT_FOUND, "User does not exist");
        }
        call.state.follow(uid, target, "1".equals(call.requireParam("type")));
        return null;
    }
}
