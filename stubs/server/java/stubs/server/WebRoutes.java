// Stand-in for the app's backend, which can't be had here: the web pages (H5) the app opens in
// CommonWebViewActivity, served by the local server (BackendStandIn) as the plainest HTML page whose script calls
// the app's JS bridge (androidJsObj, WebViewJsBridge): it reads the ticket and opens a user's profile, or offers
// its event for sharing, or, as the H5 app's rules page, closes the room's web sheet (WebJsBridge); and the share
// reports (/usershare/save, OverseasShareHandler), kept in BackendState's shares.
package stubs.server;

import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

/** /front/profile/index.html?uid=..., /front/event/index.html?title=..., /usershare/save, /build_v/index.html (the H5 app: rules pages). */
final class WebRoutes {

    private WebRoutes() {
    }

    static void install(BackendStandIn server) {
        server.route("/front/profile/index.html", WebRoutes::profilePage);
        server.route("/front/event/index.html", WebRoutes::eventPage);
        server.route("/usershare/save", WebRoutes::shareSave);
        server.route("/build_v/index.html", WebRoutes::h5Page);
    }

    /** The profile card of the user the query names: its nick, and a button that opens that user in the app. */
    private static Object profilePage(BackendStandIn.Call call) {
        long uid = call.longParam("uid", 0);
        JsonObject profile = call.state.profile(uid, 0);
        if (profile == null) {
            return new MockResponse().setResponseCode(404).setBody("<!DOCTYPE html><html><body>No such user</body></html>");
        }
        String nick = profile.has("nick") ? profile.get("nick").getAsString() : "";
        String html = "<!DOCTYPE html><html><head><title>" + nick + "</title></head><body>"
                + "<p id=\"who\"></p><button onclick=\"androidJsObj.openPersonPage('" + uid + "')\">" + nick + "</button>"
                + "<script>document.getElementById('who').textContent = androidJsObj.getTicket() ? 'signed in' : 'guest';"
                + "</script></body></html>";
        return new MockResponse().setHeader("Content-Type", "text/html;charset=UTF-8").setBody(html);
    }

    /** An event named by the query: its script hands the title and the page's own address to the share button. */
    private static Object eventPage(BackendStandIn.Call call) {
        String title = call.param("title", "Event");
        String html = "<!DOCTYPE html><html><head><title>" + title + "</title></head><body><h1>" + title + "</h1>"
                + "<script>androidJsObj.jsActivityShare(JSON.stringify({title: document.title, activityUrl: location.href}));"
                + "</script></body></html>";
        return new MockResponse().setHeader("Content-Type", "text/html;charset=UTF-8").setBody(html);
    }

    /** The H5 app's page (rules such as #/charmRule, opened in the room's web sheet): its script titles it by the hash; its button closes the sheet. */
    private static Object h5Page(BackendStandIn.Call call) {
        String html = "<!DOCTYPE html><html><head><title>Rules</title></head><body><h1 id=\"page\"></h1>"
                + "<button onclick=\"androidJsObj.closeWin()\">OK</button>"
                + "<script>document.getElementById('page').textContent = location.hash.replace('#/', '');</script></body></html>";
        return new MockResponse().setHeader("Content-Type", "text/html;charset=UTF-8").setBody(html);
    }

    /** Stores a share the asking user (ticket sent as token) made: shareType 1 Facebook, 3 WhatsApp, 4 LINE. */
    private static Object shareSave(BackendStandIn.Call call) {
        BackendState.Account account = call.state.accountByTicket(call.param("token"));
        if (account == null) {
            throw new BackendStandIn.ApiError(BackendState.CODE_AUTH, "Your login has expired, please log in again");
        }
        call.state.addShare(new BackendState.Share(account.uid, call.intParam("shareType", 0), call.intParam("sharePageId", 0)));
        return null;
    }
}
