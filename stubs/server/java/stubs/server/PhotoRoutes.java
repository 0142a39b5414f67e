// Stand-in for the app's backend, which can't be had here: the profile photo routes on the local server
// (BackendStandIn), kept in BackendState as the user's privatePhoto. Callers: UserInfoServiceImpl.addPhoto and
// deletePhoto (UserModifyPhotosActivity).
package stubs.server;

/** /photo/v2/upload, /photo/delPhoto. */
final class PhotoRoutes {

    private PhotoRoutes() {
    }

    static void install(BackendStandIn server) {
        server.route("/photo/v2/upload", call -> {
            call.state.addPhoto(call.requireUser().uid, call.requireParam("photoStr"));
            return null;
        });
        server.route("/photo/delPhoto", call -> {
            if (!call.state.deletePhoto(call.requireUser().uid, call.longParam("pid", 0))) {
                throw new BackendStandIn.ApiError(BackendState.CODE_NOT_FOUND, "No such photo");
            }
            return null;
        });
    }
}
