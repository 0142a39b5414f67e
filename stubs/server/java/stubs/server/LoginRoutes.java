// Stand-in for the app's backend, which can't be had here: the phone login routes on the local server
// (BackendStandIn), answered from the accounts and the SMS codes BackendState keeps (there is no SMS
// gateway: a sent code is stored for the phone, where a test reads it). Callers: LoginModuleRepository
// (AppApi.getSmsCode, AccountCheckApi), SmsViewModel.
package stubs.server;

/** /acc/sendSms, /acc/checkClSms, /acc/checkRegister. */
final class LoginRoutes {

    private LoginRoutes() {
    }

    static void install(BackendStandIn server) {
        server.route("/acc/sendSms", LoginRoutes::sendSms);
        server.route("/acc/checkClSms", LoginRoutes::checkSms);
        server.route("/acc/checkRegister", LoginRoutes::checkRegister);
    }

    /** A new code for the phone of the country sent; no data. */
    private static Object sendSms(BackendStandIn.Call call) {
        call.requireParam("phoneCountry");
        call.state.sendSmsCode(call.requireParam("phone"));
        return null;
    }

    /** Success only when clSmsCode is the code last sent to the phone. */
    private static Object checkSms(BackendStandIn.Call call) {
        if (!call.state.isSmsCode(call.requireParam("phone"), call.param("clSmsCode"))) {
            throw new BackendStandIn.ApiError(BackendState.CODE_FORBIDDEN, "Wrong verification code");
        }
        return null;
    }

    /** Whether the phone already has an account. */
    private static Object checkRegister(BackendStandIn.Call call) {
        return call.state.accountByLoginKey("phone:" + call.requireParam("phone").replace("+", "")) != null;
    }
}
