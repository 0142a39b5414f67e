// Stand-in for the app's backend, which can't be had here: the wallet routes on the local server
// (BackendStandIn), answered from the balances BackendState keeps per account, in the JSON shape of
// the app's WalletInfo bean. Caller: ShopRepository.loadConfig (PayPresenter.loadWallet).
package stubs.server;

/** /purse/query. */
final class WalletRoutes {

    private WalletRoutes() {
    }

    static void install(BackendStandIn server) {
        server.route("/purse/query", WalletRoutes::purse);
    }

    /** WalletInfo {uid, nick, goldNum, diamondNum} of the asking user. */
    private static Object purse(BackendStandIn.Call call) {
        return call.state.wallet(call.requireUser());
    }
}
