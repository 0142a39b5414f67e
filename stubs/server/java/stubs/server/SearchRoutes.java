// Stand-in for the app's backend, which can't be had here: the search route on the local server
// (BackendStandIn), answered from the rooms and profiles BackendState keeps, in the JSON shape of the app's
// HomeRoom bean. Caller: RoomRepository2.searchRoom (HomePresenter.loadHomeRooms, SearchActivity).
package stubs.server;

/** /search/room. */
final class SearchRoutes {

    private SearchRoutes() {
    }

    static void install(BackendStandIn server) {
        server.route("/search/room", SearchRoutes::search);
    }

    /** HomeRoom list of the open rooms whose title holds the key (valid: a live room), then of the users whose ID is the key or whose nick holds it (not valid: a profile). */
    private static Object search(BackendStandIn.Call call) {
        call.requireUser();
        com.google.gson.JsonArray found = call.state.searchRooms(call.requireParam("key"));
        found.addAll(call.state.searchUsers(call.requireParam("key")));
        return found;
    }
}
