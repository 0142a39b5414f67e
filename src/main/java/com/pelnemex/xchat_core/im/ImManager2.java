package com.pelnemex.xchat_core.im;

import android.os.Handler;
import android.os.Looper;

import com.juxiao.library_utils.log.LogUtil;
import com.pelnemex.erban.libcommon.utils.JsonData;
import com.pelnemex.xchat_core.bean.ChatRoomMessage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import account.user.LoginApi;
import app.network.AbstractImCallback;
import app.network.ChatRoomRequests;
import app.network.IdentifiedCallback;
import app.network.ImCallbackResponse;
import app.network.ImConnectionState;
import core.ServiceLocator;
import dimens.ApiUrls;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The room IM connection: one WebSocket to {@link ApiUrls#wsUrl} carrying the {route, req_data}
 * envelopes of {@link ChatRoomRequests}.
 * <p>
 * Each request carries an "id" (its callback's id); the reply with the same id goes to that
 * callback, and a reply that does not come within {@link #REQUEST_TIMEOUT_MS} fails it. Frames
 * that answer no request are pushes and go to {@link ImManager#onPush(String, JsonData)}. All
 * callbacks and pushes run on the main thread.
 * <p>
 * After the socket opens the client logs in; requests made before that wait and go out once the
 * login succeeds. A dropped connection is reopened with a growing delay, and the room last
 * entered is entered again (reconnect = 1), after which {@link RoomEvent#ROOM_RECONNECT} is
 * published.
 */
public class ImManager2 {

    private static final String TAG = "room_log_IM";

    private static final int STATE_CLOSED = 0;
    private static final int STATE_CONNECTING = 1;
    private static final int STATE_OPEN = 2;
    private static final int STATE_LOGGED_IN = 3;

    /** A request with no reply within this time fails with {@link #ERROR_TIMEOUT}. */
    public static final long REQUEST_TIMEOUT_MS = 15_000L;
    private static final long MAX_RECONNECT_DELAY_MS = 30_000L;

    /** The request got no reply in time. */
    public static final int ERROR_TIMEOUT = -1;
    /** The connection was closed while the request waited. */
    public static final int ERROR_DISCONNECTED = -2;
    /** The login the request waited for was refused. */
    public static final int ERROR_LOGIN = -3;

    private static volatile ImManager2 instance;

    public static ImManager2 getInstance() {
        if (instance == null) {
            synchronized (ImManager2.class) {
                if (instance == null) {
                    instance = new ImManager2();
                }
            }
        }
        return instance;
    }

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(0, TimeUnit.MILLISECONDS)
            .pingInterval(20, TimeUnit.SECONDS)
            .build();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<Integer, IdentifiedCallback> pending = new ConcurrentHashMap<>();
    private final Map<Integer, Runnable> timeouts = new ConcurrentHashMap<>();
    /** Requests waiting for the login, in the order they were made. */
    private final List<JsonData> outbox = new ArrayList<>();
    private final ImConnectionState connectionState = new ImConnectionState();

    private WebSocket webSocket;
    private int state = STATE_CLOSED;
    /** True from connect/login until disconnect/logout/reset: a drop is then reconnected. */
    private boolean keepConnected;
    private int retryCount;
    private final Runnable reconnectTask = this::openSocket;

    /** The room last entered, entered again after a reconnect; null when there is none. */
    private EnterRoomParams currentRoom;
    /** True once the server accepted the entry into currentRoom. */
    private boolean roomJoined;

    private ImManager2() {
        connectionState.setHost(ApiUrls.wsUrl);
    }

    // ---------------------------------------------------------------- connection

    /** Opens the connection (and logs in once it is open) unless it is already open or opening. */
    public void connect() {
        runOnMain(() -> {
            keepConnected = true;
            if (state == STATE_CLOSED) {
                openSocket();
            }
        });
    }

    /**
     * Logs in to the room IM with the current account: opens the connection first when needed,
     * otherwise sends the login again.
     */
    public void login() {
        runOnMain(() -> {
            keepConnected = true;
            if (state == STATE_CLOSED || state == STATE_CONNECTING) {
                if (state == STATE_CLOSED) {
                    openSocket();
                }
            } else {
                sendLogin();
            }
        });
    }

    /** Closes the connection for good: no reconnect, and waiting requests fail. */
    public void disconnect() {
        runOnMain(() -> {
            keepConnected = false;
            mainHandler.removeCallbacks(reconnectTask);
            closeSocket();
            failAll(ERROR_DISCONNECTED, "disconnected");
        });
    }

    /** Leaves the room IM: forgets the room and closes the connection. */
    public void logout() {
        runOnMain(() -> {
            currentRoom = null;
            roomJoined = false;
            ImManager.getInstance().setConnected(false);
            disconnect();
        });
    }

    /** Drops every connection and room state, as after a forced logout. */
    public void reset() {
        runOnMain(() -> {
            currentRoom = null;
            roomJoined = false;
            retryCount = 0;
            connectionState.setRetryCount(0);
            disconnect();
        });
    }

    /** True while the socket is open and logged in. */
    public boolean isLoggedIn() {
        return state == STATE_LOGGED_IN;
    }

    public ImConnectionState getConnectionState() {
        return connectionState;
    }

    /** Forgets the room entered last, so a reconnect does not enter it again. */
    void forgetRoom() {
        runOnMain(() -> {
            currentRoom = null;
            roomJoined = false;
        });
    }

    /** The room entered last, or null. */
    EnterRoomParams getCurrentRoom() {
        return currentRoom;
    }

    // ---------------------------------------------------------------- room requests

    /**
     * Enters a room ({@code enterWithOpenChatRoom}). The room is kept so that a reconnect can
     * enter it again. A refusal (errno) goes to callback.onError with its code; an entry is kept
     * through ImManager.onRoomEntered before callback, and room event 1 follows it.
     */
    public void enterRoom(long uid, long roomUid, int roomType, String roomPwd, int reconnect, int isAngel,
                          String title, String avatar, int avatarGif, AbstractImCallback callback) {
        EnterRoomParams params = new EnterRoomParams(uid, roomUid, roomType, roomPwd, isAngel, title, avatar, avatarGif);
        runOnMain(() -> {
            currentRoom = params;
            roomJoined = false;
            sendEnter(params, reconnect, callback);
        });
    }

    /** Leaves the room ({@code exitChatRoom}); flag is sent as it is. */
    public void exitRoom(long roomId, boolean flag, AbstractImCallback callback) {
        runOnMain(() -> {
            currentRoom = null;
            roomJoined = false;
            ImManager.getInstance().setConnected(false);
            send(ChatRoomRequests.getInstance().exitChatRoom(roomId, flag), callback);
        });
    }

    /** Same as {@link #exitRoom(long, boolean, AbstractImCallback)}. */
    public void requestLeave(long roomId, boolean notifyServer, AbstractImCallback callback) {
        exitRoom(roomId, notifyServer, callback);
    }

    /**
     * Asks for a seat change ({@code updateQueue}): position is the seat key, type the initiative,
     * auth the invitation state and mute the mic type.
     */
    public void requestMicOn(int type, String roomId, int position, long uid, int mute, int auth,
                             AbstractImCallback callback) {
        send(ChatRoomRequests.getInstance().updateQueue(roomId, position, uid, type, auth, mute), callback);
    }

    /** Puts a member on a seat ({@code updateQueue}) from the room's side: not initiated, invited. */
    public void inviteToMic(String roomId, int position, long uid, IdentifiedCallback callback) {
        send(ChatRoomRequests.getInstance().updateQueue(roomId, position, uid, 0, 1, 0), callback);
    }

    /** Clears a seat ({@code pollQueue}). */
    public void closeMicPosition(String roomId, int position, long uid, IdentifiedCallback callback) {
        send(ChatRoomRequests.getInstance().pollQueue(roomId, position), callback);
    }

    /**
     * Sends a room message: its attachment as "custom" ({@code sendMessage}), or, without an
     * attachment, its text ({@code sendText}).
     */
    public void sendMessage(String roomId, ChatRoomMessage message, IdentifiedCallback callback) {
        if (message.getAttachment() == null) {
            sendText(roomId, message.getContent(), message.getAitAccount(), message.getAitNick(), false, callback);
            return;
        }
        JsonData data = new JsonData();
        data.putString("room_id", roomId);
        data.putString("custom", message.getAttachment().toJson());
        send(ChatRoomRequests.getInstance().buildRequest("sendMessage", data), callback);
    }

    /** Sends a text to the room ({@code sendText}), naming a member when aitAccount is set. */
    public void sendText(String roomId, String content, String aitAccount, String aitNick, boolean isOfficial,
                         IdentifiedCallback callback) {
        JsonData data = new JsonData();
        data.putString("room_id", roomId);
        data.putString("content", content);
        if (aitAccount != null && !aitAccount.isEmpty()) {
            data.putString("aitAccount", aitAccount);
            data.putString("aitNick", aitNick);
        }
        if (isOfficial) {
            data.putInt("isOfficial", 1);
        }
        send(ChatRoomRequests.getInstance().buildRequest("sendText", data), callback);
    }

    /** Sends an uploaded image to the room ({@code sendImage}); the url travels as the content. */
    public void sendImage(String roomId, String url, IdentifiedCallback callback) {
        JsonData data = new JsonData();
        data.putString("room_id", roomId);
        data.putString("content", url);
        send(ChatRoomRequests.getInstance().buildRequest("sendImage", data), callback);
    }

    // ---------------------------------------------------------------- sending

    /**
     * Sends one envelope. With a callback it carries the callback's id and the reply goes to it;
     * without one it carries a fresh id and the reply is dropped. Before the login the envelope
     * waits in the outbox (and the connection is opened).
     */
    public void send(JsonData envelope, IdentifiedCallback callback) {
        IdentifiedCallback target = callback != null ? callback : new IgnoredReply();
        runOnMain(() -> {
            int id = target.getCallbackId();
            envelope.putInt("id", id);
            pending.put(id, target);
            Runnable timeout = () -> {
                timeouts.remove(id);
                IdentifiedCallback expired = pending.remove(id);
                if (expired != null) {
                    synchronized (outbox) {
                        outbox.remove(envelope);
                    }
                    expired.onError(ERROR_TIMEOUT, "timeout");
                }
            };
            timeouts.put(id, timeout);
            mainHandler.postDelayed(timeout, REQUEST_TIMEOUT_MS);
            if (state == STATE_LOGGED_IN) {
                write(envelope);
            } else {
                synchronized (outbox) {
                    outbox.add(envelope);
                }
                keepConnected = true;
                if (state == STATE_CLOSED) {
                    openSocket();
                }
            }
        });
    }

    private void write(JsonData envelope) {
        WebSocket socket = webSocket;
        String text = envelope.toString();
        LogUtil.d(TAG, "send: " + text);
        if (socket == null || !socket.send(text)) {
            int id = envelope.getInt("id");
            IdentifiedCallback callback = pending.remove(id);
            cancelTimeout(id);
            if (callback != null) {
                callback.onError(ERROR_DISCONNECTED, "not connected");
            }
        }
    }

    private void sendLogin() {
        LoginApi loginApi = ServiceLocator.getCore(LoginApi.class);
        JsonData envelope = ChatRoomRequests.getInstance()
                .login(loginApi.getTicket2(), String.valueOf(loginApi.getUid2()));
        IdentifiedCallback loginCallback = new IdentifiedCallback() {
            @Override
            public void onSuccess(String message) {
                JsonData resData = JsonData.toJsonObject(message).getJson("res_data");
                int errno = resData == null ? 0 : resData.getInt("errno");
                if (errno == 0) {
                    onLoggedIn();
                } else {
                    String errmsg = resData.getString("errmsg");
                    LogUtil.e(TAG, "login refused: " + errno + " " + errmsg);
                    failOutbox(ERROR_LOGIN, errmsg);
                }
            }

            @Override
            public void onError(int error, String message) {
                LogUtil.e(TAG, "login failed: " + error + " " + message);
                if (error != ERROR_DISCONNECTED) {
                    failOutbox(error, message);
                }
            }
        };
        int id = loginCallback.getCallbackId();
        envelope.putInt("id", id);
        pending.put(id, loginCallback);
        Runnable timeout = () -> {
            timeouts.remove(id);
            IdentifiedCallback expired = pending.remove(id);
            if (expired != null) {
                expired.onError(ERROR_TIMEOUT, "timeout");
            }
        };
        timeouts.put(id, timeout);
        mainHandler.postDelayed(timeout, REQUEST_TIMEOUT_MS);
        write(envelope);
    }

    private void onLoggedIn() {
        state = STATE_LOGGED_IN;
        connectionState.setStatus(STATE_LOGGED_IN);
        connectionState.setConnected(true);
        boolean reconnected = retryCount > 0;
        retryCount = 0;
        connectionState.setRetryCount(0);
        List<JsonData> waiting;
        synchronized (outbox) {
            waiting = new ArrayList<>(outbox);
            outbox.clear();
        }
        for (JsonData envelope : waiting) {
            write(envelope);
        }
        if (reconnected && roomJoined && currentRoom != null) {
            reenterRoom(currentRoom);
        }
    }

    private void reenterRoom(EnterRoomParams room) {
        sendEnter(room, 1, new AbstractImCallback() {
            @Override
            public void onSuccessPro(ImCallbackResponse response) {
                if (response.getResult().errorCode == 0) {
                    ImManager.getInstance().setConnected(true);
                    ImManager.getInstance().getRoomEventProcessor()
                            .onNext(new RoomEvent().setEvent(RoomEvent.ROOM_RECONNECT));
                } else {
                    LogUtil.e(TAG, "re-enter refused: " + response.getResult().errorCode);
                }
            }

            @Override
            public void onError(int error, String message) {
                LogUtil.e(TAG, "re-enter failed: " + error + " " + message);
            }
        });
    }

    private void sendEnter(EnterRoomParams room, int reconnect, IdentifiedCallback callback) {
        LoginApi loginApi = ServiceLocator.getCore(LoginApi.class);
        send(ChatRoomRequests.getInstance().enterWithOpenChatRoom(room.uid, room.roomUid, room.roomType,
                room.roomPwd, reconnect, room.isAngel, room.title, room.avatar, room.avatarGif,
                loginApi.getTicket2()), new IdentifiedCallback() {
            @Override
            public void onSuccess(String message) {
                JsonData resData = JsonData.toJsonObject(message).getJson("res_data");
                int errno = resData == null ? 0 : resData.getInt("errno");
                if (errno != 0) {
                    if (callback != null) {
                        callback.onError(errno, resData.getString("errmsg"));
                    }
                    return;
                }
                boolean entered = currentRoom == room;
                if (entered) {
                    roomJoined = true;
                    ImManager.getInstance().setConnected(true);
                    ImManager.getInstance().onRoomEntered(resData.getJson("data"));
                }
                if (callback != null) {
                    callback.onSuccess(message);
                }
                if (entered) {
                    ImManager.getInstance().getRoomEventProcessor().onNext(new RoomEvent().setEvent(1));
                }
            }

            @Override
            public void onError(int error, String message) {
                if (callback != null) {
                    callback.onError(error, message);
                }
            }
        });
    }

    // ---------------------------------------------------------------- socket

    private void openSocket() {
        if (!keepConnected || state != STATE_CLOSED) {
            return;
        }
        state = STATE_CONNECTING;
        connectionState.setStatus(STATE_CONNECTING);
        LogUtil.d(TAG, "connecting to " + ApiUrls.wsUrl);
        Request request = new Request.Builder().url(ApiUrls.wsUrl).build();
        webSocket = client.newWebSocket(request, new Listener());
    }

    private void closeSocket() {
        WebSocket socket = webSocket;
        webSocket = null;
        state = STATE_CLOSED;
        connectionState.setStatus(STATE_CLOSED);
        connectionState.setConnected(false);
        if (socket != null) {
            socket.close(1000, "bye");
        }
    }

    private void onSocketLost(WebSocket socket, String reason) {
        if (socket != webSocket) {
            return;
        }
        LogUtil.e(TAG, "connection lost: " + reason);
        webSocket = null;
        state = STATE_CLOSED;
        connectionState.setStatus(STATE_CLOSED);
        connectionState.setConnected(false);
        // Requests already sent get no reply on the new connection.
        failSent(ERROR_DISCONNECTED, reason);
        if (keepConnected) {
            long delay = Math.min(MAX_RECONNECT_DELAY_MS, 1000L << Math.min(retryCount, 5));
            retryCount++;
            connectionState.setRetryCount(retryCount);
            mainHandler.removeCallbacks(reconnectTask);
            mainHandler.postDelayed(reconnectTask, delay);
        }
    }

    private void onFrame(String text) {
        LogUtil.d(TAG, "receive: " + text);
        JsonData frame;
        try {
            frame = JsonData.parse(text);
            if (frame == null) {
                LogUtil.e(TAG, "unreadable frame: " + text);
                return;
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "unreadable frame: " + text);
            return;
        }
        if (frame == null) {
            return;
        }
        if (frame.has("id")) {
            int id = frame.getInt("id");
            IdentifiedCallback callback = pending.remove(id);
            if (callback != null) {
                cancelTimeout(id);
                callback.onSuccess(text);
                return;
            }
        }
        ImManager.getInstance().onPush(frame.getString("route"), frame);
    }

    private void cancelTimeout(int id) {
        Runnable timeout = timeouts.remove(id);
        if (timeout != null) {
            mainHandler.removeCallbacks(timeout);
        }
    }

    /** Fails every waiting request, sent or not. */
    private void failAll(int error, String message) {
        synchronized (outbox) {
            outbox.clear();
        }
        failSent(error, message);
    }

    /** Fails the requests that are not in the outbox, that is, the ones already sent. */
    private void failSent(int error, String message) {
        List<Integer> waiting = new ArrayList<>();
        synchronized (outbox) {
            for (JsonData envelope : outbox) {
                waiting.add(envelope.getInt("id"));
            }
        }
        Iterator<Map.Entry<Integer, IdentifiedCallback>> iterator = pending.entrySet().iterator();
        List<IdentifiedCallback> failed = new ArrayList<>();
        while (iterator.hasNext()) {
            Map.Entry<Integer, IdentifiedCallback> entry = iterator.next();
            if (!waiting.contains(entry.getKey())) {
                iterator.remove();
                cancelTimeout(entry.getKey());
                failed.add(entry.getValue());
            }
        }
        for (IdentifiedCallback callback : failed) {
            callback.onError(error, message);
        }
    }

    /** Fails the requests still waiting for the login. */
    private void failOutbox(int error, String message) {
        List<JsonData> waiting;
        synchronized (outbox) {
            waiting = new ArrayList<>(outbox);
            outbox.clear();
        }
        for (JsonData envelope : waiting) {
            int id = envelope.getInt("id");
            cancelTimeout(id);
            IdentifiedCallback callback = pending.remove(id);
            if (callback != null) {
                callback.onError(error, message);
            }
        }
    }

    private void runOnMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            mainHandler.post(action);
        }
    }

    private final class Listener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket socket, Response response) {
            runOnMain(() -> {
                if (socket != webSocket) {
                    return;
                }
                state = STATE_OPEN;
                connectionState.setStatus(STATE_OPEN);
                sendLogin();
            });
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            runOnMain(() -> {
                if (socket == webSocket) {
                    onFrame(text);
                }
            });
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            socket.close(code, reason);
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            runOnMain(() -> onSocketLost(socket, "closed " + code + " " + reason));
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            runOnMain(() -> onSocketLost(socket, String.valueOf(t)));
        }
    }

    /** Stands for a request whose reply nobody waits for. */
    private static final class IgnoredReply extends IdentifiedCallback {
        @Override
        public void onSuccess(String message) {
        }

        @Override
        public void onError(int error, String message) {
        }
    }

    /** What enterRoom was called with, kept to enter the room again after a reconnect. */
    static final class EnterRoomParams {
        final long uid;
        final long roomUid;
        final int roomType;
        final String roomPwd;
        final int isAngel;
        final String title;
        final String avatar;
        final int avatarGif;

        EnterRoomParams(long uid, long roomUid, int roomType, String roomPwd, int isAngel, String title,
                        String avatar, int avatarGif) {
            this.uid = uid;
            this.roomUid = roomUid;
            this.roomType = roomType;
            this.roomPwd = roomPwd;
            this.isAngel = isAngel;
            this.title = title;
            this.avatar = avatar;
            this.avatarGif = avatarGif;
        }
    }
}
