// Stand-in for the app's backend, which can't be had here: the wallet routes on the local server
// (BackendStandIn), answered from the balances BackendState keeps per account, in the JSON shape of
// the app's WalletInfo bean, and the recharge routes over its products and orders (ChargeBean, the order
// number) and the diamond exchange. Callers: ShopRepository.loadConfig, loadChannels, requestCharge,
// submitSignature, checkHuaweiConfig, exchange (PayPresenter, ReChargePresenter, ExchangeGoldPresenter).
package stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/** /purse/query, /chargeprod/list, /google/generate/order, /google/check/orderV2,
 * /google/checkUserUnpaidOrder (whether the user left an order unpaid), /withDraw/exchangeGold,
 * /activity/html/firstChargeData (whether the first-charge offer shows, which of its products were bought). */
final class WalletRoutes {

    private WalletRoutes() {
    }

    static void install(BackendStandIn server) {
        server.route("/purse/query", WalletRoutes::purse);
        server.route("/chargeprod/list", call -> call.state.chargeProducts());
        server.route("/google/generate/order", WalletRoutes::generateOrder);
        server.route("/google/check/orderV2", WalletRoutes::checkOrder);
        server.route("/withDraw/exchangeGold", WalletRoutes::exchange);
        server.route("/activity/html/firstChargeData", call -> call.state.firstCharge(call.requireUser().uid));
        server.route("/google/checkUserUnpaidOrder",
                call -> call.state.chargeOrders(call.requireUser().uid).stream().anyMatch(o -> o.endsWith(":unpaid")));
    }

    /** ExchangeAwardInfo: the wallet after exchanging exchangeNum diamonds for coins. */
    private static Object exchange(BackendStandIn.Call call) {
        BackendState.Account user = call.requireUser();
        if (!call.state.exchangeDiamonds(user.uid, call.intParam("exchangeNum", 0))) {
            throw new BackendStandIn.ApiError(BackendState.CODE_BAD_REQUEST, "not enough diamonds");
        }
        return call.state.wallet(user);
    }

    /** The new order number (a string) for the product chargeProdId. */
    private static Object generateOrder(BackendStandIn.Call call) {
        String orderNo = call.state.createChargeOrder(call.requireUser().uid, call.requireParam("chargeProdId"));
        if (orderNo == null) {
            throw new BackendStandIn.ApiError(BackendState.CODE_NOT_FOUND, "no such product");
        }
        return orderNo;
    }

    /** Pays order orderId when the signed purchase data (signtureData, signed: signture) is of its product. */
    private static Object checkOrder(BackendStandIn.Call call) {
        BackendState.Account user = call.requireUser();
        call.requireParam("signture");
        JsonObject purchase = JsonParser.parseString(call.requireParam("signtureData")).getAsJsonObject();
        String productId = purchase.has("productId") ? purchase.get("productId").getAsString() : "";
        String refused = call.state.payChargeOrder(user.uid, call.requireParam("orderId"), productId);
        if (refused != null) {
            throw new BackendStandIn.ApiError(BackendState.CODE_CONFLICT, refused);
        }
        return null;
    }

    /** WalletInfo {uid, nick, goldNum, diamondNum} of the asking user. */
    private static Object purse(BackendStandIn.Call call) {
        return call.state.wallet(call.requireUser());
    }
}
