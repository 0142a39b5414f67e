// Stand-in for the app's backend, which can't be had here: the routes of the user's own dress-ups on the
// local server (BackendStandIn), answered from the items and worn ids BackendState keeps, in the JSON shape
// of the app's DressUpInfo bean. Callers: DressUpMallRepository.getUserDressUpList,
// DecorationRepository.wearDecoration (DressUpMallPresenter).
package stubs.server;

/** /headwear/user/list, /giftCar/user/list, /headwear/use, /giftCar/use. */
final class DressUpRoutes {

    private DressUpRoutes() {
    }

    static void install(BackendStandIn server) {
        server.route("/headwear/user/list", call -> list(call, 1));
        server.route("/giftCar/user/list", call -> list(call, 2));
        server.route("/headwear/use", call -> wear(call, 1, "headwearId"));
        server.route("/giftCar/use", call -> wear(call, 2, "carId"));
    }

    /** The items of queryUid (else the asking user) of the type. */
    private static Object list(BackendStandIn.Call call, int type) {
        long uid = call.longParam("queryUid", 0);
        return call.state.dressUps(uid == 0 ? call.requireUser().uid : uid, type);
    }

    /** Wears the owned item of the id; -1 takes the worn one off. */
    private static Object wear(BackendStandIn.Call call, int type, String key) {
        if (!call.state.wear(call.requireUser().uid, type, call.longParam(key, 0))) {
            throw new BackendStandIn.ApiError(BackendState.CODE_NOT_FOUND, "not your item");
        }
        return null;
    }
}
