// Stand-in for the app's backend, which can't be had here: the settings routes on the local server
// (BackendStandIn), kept in BackendState. Callers: UserRepository.loginWithPhone (PhoneBindPresenter.bindPhone,
// with the code LoginRoutes sent) and LoginRepository.bindThirdParty/unbindThirdParty (the account-binding screens).
package stubs.server;

/** /acc/setPsw, /acc/setThird. */
final class SettingsRoutes {

    private SettingsRoutes() {
    }

    static void install(BackendStandIn server) {
        server.route("/acc/setPsw", SettingsRoutes::setPassword);
        server.route("/acc/setThird", SettingsRoutes::setThird);
    }

    /** Binds phone and password to the asking user when clSmsCode is the code last sent to phone; no data. */
    private static Object setPassword(BackendStandIn.Call call) {
        BackendState.Account account = call.requireUser();
        String phone = call.requireParam("phone");
        if (!call.state.isSmsCode(phone, call.param("clSmsCode"))) {
            throw new BackendStandIn.ApiError(BackendState.CODE_BAD_REQUEST, "Wrong verification code");
        }
        synchronized (call.state) {
            account.phone = phone;
            account.password = call.param("password", "");
        }
        call.state.setPhone(account.uid, phone);
        return null;
    }

    /** Binds (action 1) or unbinds (action 2) the Google (type 1) or Facebook (type 2) account unionId; no data. */
    private static Object setThird(BackendStandIn.Call call) {
        BackendState.Account account = call.requireUser();
        int type = call.intParam("type", 0);
        int action = call.intParam("action", 0);
        if ((type != 1 && type != 2) || (action != 1 && action != 2)) {
            throw new BackendStandIn.ApiError(BackendState.CODE_BAD_REQUEST, "Invalid bind request");
        }
        String unionId = call.requireParam("unionId");
        Long owner = call.state.thirdBoundUid(type, unionId);
        if (action == 2 && (owner == null || owner != account.uid)) {
            throw new BackendStandIn.ApiError(BackendState.CODE_BAD_REQUEST, "This account is not bound to you");
        }
        if (!call.state.bindThird(account.uid, type, unionId, action == 1)) {
            throw new BackendStandIn.ApiError(BackendState.CODE_CONFLICT, "This account is bound to another user");
        }
        return null;
    }
}
