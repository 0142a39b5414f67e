// Stand-in for the app's backend, which can't be had here: the bill routes on the local server
// (BackendStandIn), answered from the bill records BackendState keeps, in the JSON shapes of the app's
// AccountBill and BillTotal beans. Callers: BillApi (BillRxPagingSource, AccountBillPresenter).
package stubs.server;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/** /billrecord/v4/get, /billrecord/getBillTotalV2. */
final class BillRoutes {

    private BillRoutes() {
    }

    static void install(BackendStandIn server) {
        server.route("/billrecord/v4/get", BillRoutes::page);
        server.route("/billrecord/getBillTotalV2", BillRoutes::total);
    }

    private static List<JsonObject> bills(BackendStandIn.Call call, Long beforeRecordId) {
        String addType = call.param("addType");
        return call.state.bills(call.requireUser().uid, call.intParam("type", 0), call.requireParam("date"),
                addType == null ? null : BackendState.intOrNull(addType), beforeRecordId);
    }

    /** AccountBill {billList}: pageSize bills after recordId when sent, else of page pageNo. */
    private static Object page(BackendStandIn.Call call) {
        String recordId = call.param("recordId");
        List<JsonObject> bills = bills(call, recordId == null ? null : BackendState.longOrNull(recordId));
        int size = call.intParam("pageSize", 10);
        int from = recordId == null ? Math.min(bills.size(), (call.intParam("pageNo", 1) - 1) * size) : 0;
        return Map.of("billList", bills.subList(from, Math.min(bills.size(), from + size)));
    }

    /** BillTotal {income, expenses} of the month's bills. */
    private static Object total(BackendStandIn.Call call) {
        double income = 0;
        double expenses = 0;
        for (JsonObject bill : bills(call, null)) {
            double amount = bill.get("goldNum").getAsDouble() + bill.get("diamondNum").getAsDouble();
            if (amount > 0) {
                income += amount;
            } else {
                expenses -= amount;
            }
        }
        return Map.of("income", income, "expenses", expenses);
    }
}
