// Stand-in for the app's backend, which can't be had here: the withdraw bank account on the local server
// (BackendStandIn), bound and read back from BackendState in the JSON shape of the app's WithdrawInfo bean.
// Callers: BankAccountService (TenapayBindAccountFragment), AccountRepository.loadWithdrawInfo (WithdrawPresenter).
package stubs.server;

import com.google.gson.JsonObject;

/** /withDraw/boundTikipay, /withDraw/exchange. */
final class BankAccountRoutes {

    private BankAccountRoutes() {
    }

    static void install(BackendStandIn server) {
        server.route("/withDraw/boundTikipay", BankAccountRoutes::bind);
        server.route("/withDraw/exchange", BankAccountRoutes::withdrawInfo);
    }

    /** Binds the sent bank account to the asking user, replacing the one bound before ("channel" may be the common one). */
    private static Object bind(BackendStandIn.Call call) {
        long uid = call.requireUser().uid;
        JsonObject account = new JsonObject();
        for (String name : new String[] {"accountHolderName", "accountNumber", "bankCode", "currency"}) {
            account.addProperty(name, call.requireParam(name));
        }
        account.addProperty("channel", call.param("channel", ""));
        account.addProperty("type", call.intParam("type", 1));
        call.state.bindBankAccount(uid, account);
        return null;
    }

    /** WithdrawInfo: {"tikipayInfo": the bound account}, empty while none is bound. */
    private static Object withdrawInfo(BackendStandIn.Call call) {
        JsonObject info = new JsonObject();
        JsonObject account = call.state.bankAccount(call.requireUser().uid);
        if (account != null) {
            info.add("tikipayInfo", account);
        }
        return info;
    }
}
