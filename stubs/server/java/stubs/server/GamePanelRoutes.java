// Stand-in for the app's backend, which can't be had here: the games of a room's game panel on the local server
// (BackendStandIn), answered from BackendState's panel games in the shape of GameModel. Caller: GamePanelViewModel (AppApi).
package stubs.server;

/** /room/gameConfigList. */
final class GamePanelRoutes {

    private GamePanelRoutes() {
    }

    static void install(BackendStandIn server) {
        server.route("/room/gameConfigList", call -> {
            call.requireUser();
            return call.state.panelGames(call.server.url());
        });
    }
}
