// Stand-in for the app's backend, which can't be had here: the dress-up mall routes on the local server
// (BackendStandIn), answered from the catalogue, banners, owned items, coin balances and follows BackendState
// keeps, in the JSON shapes of the app's beans (the mall home's RealBanner and BestSellerItem lists,
// DressUpRecord). Caller: DressUpMallRepository (DressUpMallPresenter).
package stubs.server;

import com.google.gson.JsonArray;

/** /mall/home, /mall/product/list, /mall/product/purchase (the friend list, /fans/friend, is in ProfileRoutes). */
final class DressUpMallRoutes {

    private DressUpMallRoutes() {
    }

    static void install(BackendStandIn server) {
        server.route("/mall/home", call -> call.state.mallHome(call.requireUser().uid));
        server.route("/mall/product/list", call -> page(call, "pageNum",
                call.state.mallProducts(call.requireUser().uid, call.intParam("productType", 1))));
        server.route("/mall/product/purchase", DressUpMallRoutes::purchase);
    }

    /** Buys day days of productId (of productType) for targetUid; answers the days targetUid now has of it. */
    private static Object purchase(BackendStandIn.Call call) {
        long buyer = call.requireUser().uid;
        long target = call.longParam("targetUid", buyer);
        int type = call.intParam("productType", 0);
        long productId = call.longParam("productId", 0);
        String refused = call.state.buyDressUp(buyer, target, type, productId, call.intParam("day", 0));
        if (refused != null) {
            throw new BackendStandIn.ApiError(BackendState.CODE_FORBIDDEN, refused);
        }
        return call.state.dressUpDays(target, type, productId);
    }

    /** The page (numbered from 1 in the parameter pageKey) of pageSize items of all. */
    private static JsonArray page(BackendStandIn.Call call, String pageKey, JsonArray all) {
        int size = call.intParam("pageSize", 20);
        int from = Math.min(all.size(), Math.max(0, call.intParam(pageKey, 1) - 1) * size);
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            page.add(all.get(i));
        }
        return page;
    }
}
