// Stand-in for the app's backend (the HTTP API of dimens/ApiUrls and the Retrofit services, and the
// room WebSocket of ApiUrls.wsUrl), which can't be had here: one small local server for the start
// command and the tests. OkHttp's MockWebServer does the serving, through a Dispatcher; this class
// holds only the routes, the reading of the requests and the {code, message, data} envelope, and
// BackendState holds what clients sent. Every answer is computed from that state and the request.
// Plain Java 17, not Android code: it runs in the test JVM beside Robolectric. An image path on this
// host (.png, .jpg, .webp, .gif) that no route serves answers a plain grey placeholder image.
//
// Requests come as the app's ParamsInterceptor sends them: the parameters of a GET stay in the query
// and are repeated in an "ed" query parameter; a form POST carries only "ed". "ed" holds
// "name=value&..." passed through the stand-in com.juxiao.jni.JniUtils, which leaves the bytes
// unchanged, so it is read here as plain text. The "sn" signature header is not checked.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.HttpUrl;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Start with {@link #start()}, point the app's environment setting at {@link #url()} (and
 * {@link #wsUrl()}), stop with {@link #shutdown()}. Jobs add their routes with
 * {@link #route(String, Route)} and {@link #webSocket(String, WebSocketRoute)}.
 */
public final class BackendStandIn {

    public static final int CODE_OK = 200;

    /** One HTTP route: the data of a successful answer (any object Gson writes, or null), or a whole response (a web page). */
    public interface Route {
        Object answer(Call call);
    }

    /** One WebSocket route: the listener that serves an upgraded connection. */
    public interface WebSocketRoute {
        WebSocketListener open(Call call);
    }

    /** A failure answered in the envelope: {code, message} with HTTP status 200. */
    public static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;

        public final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request as a route sees it: its parameters, the raw request and the state. */
    public static final class Call {
        public final RecordedRequest request;
        public final String path;
        public final Map<String, String> params;
        public final String body;
        public final BackendState state;
        public final BackendStandIn server;

        Call(RecordedRequest request, String path, Map<String, String> params, String body,
             BackendState state, BackendStandIn server) {
            this.request = request;
            this.path = path;
            this.params = params;
            this.body = body;
            this.state = state;
            this.server = server;
        }

        public String param(String name) {
            return params.get(name);
        }

        public String param(String name, String fallback) {
            String value = params.get(name);
            return value == null ? fallback : value;
        }

        public String requireParam(String name) {
            String value = params.get(name);
            if (value == null || value.isEmpty()) {
                throw new ApiError(BackendState.CODE_BAD_REQUEST, "missing parameter " + name);
            }
            return value;
        }

        public long longParam(String name, long fallback) {
            Long value = BackendState.longOrNull(params.get(name));
            return value == null ? fallback : value;
        }

        public int intParam(String name, int fallback) {
            Integer value = BackendState.intOrNull(params.get(name));
            return value == null ? fallback : value;
        }

        /**
         * The account of the request's ticket; the uid parameter, when sent and not 0, must be
         * that account's. Otherwise an auth error (401), which the app reads as "log in again".
         */
        public BackendState.Account requireUser() {
            BackendState.Account account = state.accountByTicket(param("ticket"));
            long uid = longParam("uid", 0);
            if (account == null || (uid != 0 && uid != account.uid)) {
                throw new ApiError(BackendState.CODE_AUTH, "Your login has expired, please log in again");
            }
            return account;
        }
    }

    /** What an image URL on this host answers: a plain grey square. */
    static final byte[] PLACEHOLDER_IMAGE = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAD0lEQVR4nGOYhwMwDC0JAE16doF3MWTkAAAAAElFTkSuQmCC");

    private final MockWebServer server = new MockWebServer();
    private final BackendState state;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Map<String, WebSocketRoute> webSocketRoutes = new ConcurrentHashMap<>();
    private final List<String> unrouted = Collections.synchronizedList(new ArrayList<>());
    private final List<Runnable> shutdownHooks = new java.util.concurrent.CopyOnWriteArrayList<>();

    private BackendStandIn(BackendState state) {
        this.state = state;
    }

    /**
     * Starts on a free local port with a new state and the start, login, wallet, search, feedback, profile, bill, dress-up, room and home routes, and points the
     * app's beta environment at it (the system properties XChatApplication and ApiUrls.setBetaEnvironment read).
     */
    public static BackendStandIn start() throws IOException {
        BackendStandIn standIn = start(new BackendState(), 0);
        System.setProperty("app.beta", "true");
        System.setProperty("app.beta.baseUrl", standIn.url());
        System.setProperty("app.beta.wsUrl", standIn.wsUrl());
        return standIn;
    }

    public static BackendStandIn start(BackendState state, int port) throws IOException {
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        BackendStandIn standIn = new BackendStandIn(state);
        StartRoutes.install(standIn);
        WalletRoutes.install(standIn);
        SearchRoutes.install(standIn);
        FeedbackRoutes.install(standIn);
        ProfileRoutes.install(standIn);
        BillRoutes.install(standIn);
        DressUpRoutes.install(standIn);
        DressUpMallRoutes.install(standIn);
        LoginRoutes.install(standIn);
        RoomRoutes.install(standIn);
        HomeRoutes.install(standIn);
        WebRoutes.install(standIn);
        ChatRoutes.install(standIn);
        SettingsRoutes.install(standIn);
        RoomManageRoutes.install(standIn);
        GiftRoutes.install(standIn);
        LuckyBagRoutes.install(standIn);
        GameRankRoutes.install(standIn);
        PkRoutes.install(standIn);
        LuckyPullsRoutes.install(standIn);
        RoomSettingsRoutes.install(standIn);
        RoomListRoutes.install(standIn);
        IncomeRoutes.install(standIn);
        UserListRoutes.install(standIn);
        CheckInRoutes.install(standIn);
        RoomMicRoutes.install(standIn);
        RoomEndRoutes.install(standIn);
        RoomProfileRoutes.install(standIn);
        FaceRoutes.install(standIn);
        GamePanelRoutes.install(standIn);
        RoomThemeRoutes.install(standIn);
        TurntableRoutes.install(standIn);
        SocialRoutes.install(standIn);
        EggRoutes.install(standIn);
        ProfilePageRoutes.install(standIn);
        RoomCharmRoutes.install(standIn);
        BankAccountRoutes.install(standIn);
        PhotoRoutes.install(standIn);
        RoomStartRoutes.install(standIn);
        state.setProfileMirror(BackendStandIn::keepImUserInfo);
        state.setTeamMirror((tid, name) -> NIMClient.getService(TeamService.class).keepTeam(tid, name));
        standIn.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return standIn.dispatch(request);
            }
        });
        standIn.server.start(InetAddress.getByName("127.0.0.1"), port);
        state.setHost(standIn.url());
        return standIn;
    }

    /**
     * Keeps a profile's nick, avatar, gender, birth and phone as the IM's user info of the account (the fields the
     * app itself mirrors after /user/update, UserInfoServiceImpl), so that the IM shows every user by name.
     */
    private static void keepImUserInfo(long uid, JsonObject profile) {
        Map<UserInfoFieldEnum, Object> fields = new java.util.EnumMap<>(UserInfoFieldEnum.class);
        if (profile.has("nick")) {
            fields.put(UserInfoFieldEnum.Name, profile.get("nick").getAsString());
        }
        if (profile.has("avatar")) {
            fields.put(UserInfoFieldEnum.AVATAR, profile.get("avatar").getAsString());
        }
        fields.put(UserInfoFieldEnum.GENDER, profile.get("gender").getAsInt());
        fields.put(UserInfoFieldEnum.BIRTHDAY, profile.get("birth").getAsLong());
        if (profile.has("phone")) {
            fields.put(UserInfoFieldEnum.MOBILE, profile.get("phone").getAsString());
        }
        NIMClient.getService(UserService.class).keepUserInfo(String.valueOf(uid), fields);
    }

    /** The HTTP host for ApiUrls.baseUrl: scheme, host and port, no trailing slash. */
    public String url() {
        String url = server.url("/").toString();
        return url.substring(0, url.length() - 1);
    }

    /** The socket host for ApiUrls.wsUrl; the trailing slash is part of it, as there. */
    public String wsUrl() {
        return "ws://" + server.getHostName() + ":" + server.getPort() + "/";
    }

    public BackendState state() {
        return state;
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    public void webSocket(String path, WebSocketRoute route) {
        webSocketRoutes.put(path, route);
    }

    /** Method and path of each request that found no route, in order. */
    public List<String> unrouted() {
        synchronized (unrouted) {
            return new ArrayList<>(unrouted);
        }
    }

    /** Runs hook first when the server stops (a route closing the sockets it keeps open). */
    public void onShutdown(Runnable hook) {
        shutdownHooks.add(hook);
    }

    public void shutdown() throws IOException {
        shutdownHooks.forEach(Runnable::run);
        server.shutdown();
    }

    // ---- serving ----

    private MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url == null ? "/" : url.encodedPath();
        String body = request.getBody().readUtf8();
        Call call = new Call(request, path, readParams(request, url, body), body, state, this);

        if ("websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
            WebSocketRoute route = webSocketRoutes.get(path);
            if (route == null) {
                return notFound(request, path);
            }
            return new MockResponse().withWebSocketUpgrade(route.open(call));
        }

        Route route = routes.get(path);
        if (route == null && path.matches("(?i).*\\.(png|jpe?g|webp|gif)")) {
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(PLACEHOLDER_IMAGE));
        }
        if (route == null) {
            return notFound(request, path);
        }
        JsonObject envelope = new JsonObject();
        try {
            Object data = route.answer(call);
            if (data instanceof MockResponse page) {
                return page;
            }
            envelope.addProperty("code", CODE_OK);
            envelope.addProperty("message", "success");
            if (data != null) {
                envelope.add("data", gson.toJsonTree(data));
            }
        } catch (ApiError e) {
            envelope.addProperty("code", e.code);
            envelope.addProperty("message", e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            envelope.addProperty("code", 500);
            envelope.addProperty("message", "stand-in error: " + e);
        }
        return json(200, envelope);
    }

    private MockResponse notFound(RecordedRequest request, String path) {
        String what = request.getMethod() + " " + path;
        unrouted.add(what);
        System.err.println("[backend stand-in] no route: " + what);
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", 404);
        envelope.addProperty("message", "no route " + path);
        return json(404, envelope);
    }

    private MockResponse json(int status, JsonObject envelope) {
        return new MockResponse()
                .setResponseCode(status)
                .setHeader("Content-Type", "application/json;charset=UTF-8")
                .setBody(gson.toJson(envelope));
    }

    /**
     * Query parameters, then form fields, then what "ed" carries for names not yet seen (the
     * query's own values are exact; "ed" repeats them, and adds the common parameters).
     */
    private static Map<String, String> readParams(RecordedRequest request, HttpUrl url, String body) {
        Map<String, String> params = new LinkedHashMap<>();
        if (url != null) {
            for (String name : url.queryParameterNames()) {
                params.put(name, url.queryParameter(name));
            }
        }
        String contentType = request.getHeader("Content-Type");
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            readPairs(body, params, true);
        }
        String ed = params.remove("ed");
        if (ed != null && !ed.isEmpty()) {
            Map<String, String> carried = new LinkedHashMap<>();
            readPairs(ed, carried, false);
            for (Map.Entry<String, String> entry : carried.entrySet()) {
                params.putIfAbsent(entry.getKey(), entry.getValue());
            }
        }
        return params;
    }

    private static void readPairs(String text, Map<String, String> into, boolean overwrite) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            if (overwrite) {
                into.put(name, value);
            } else {
                into.putIfAbsent(name, value);
            }
        }
    }

    /** URL-decoding that keeps a value as it is when it isn't encoded text. */
    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return text;
        }
    }

    /** Runs the stand-in alone: {@code java stubs.server.BackendStandIn [port]}. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BackendStandIn standIn = start(new BackendState(), port);
        System.out.println("backend stand-in at " + standIn.url() + " (socket " + standIn.wsUrl() + ")");
        Thread.currentThread().join();
    }
}
