// Stand-in for the app's backend, which can't be had here: the room socket (ApiUrls.wsUrl) on the local server
// (BackendStandIn). It answers the {route, req_data, id} envelopes of ChatRoomRequests (login, enter, exit,
// seats and invitations to them, chat, custom messages) from BackendState's rooms, and pushes the events that follow
// to the room's members. Caller: ImManager2.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/** The socket at "/": one listener per connection, its user and room kept per socket. */
final class RoomRoutes {

    private final BackendState state;
    private final Map<WebSocket, Long> users = new ConcurrentHashMap<>();
    private final Map<WebSocket, BackendState.Room> rooms = new ConcurrentHashMap<>();
    private final Set<WebSocket> open = ConcurrentHashMap.newKeySet();

    private RoomRoutes(BackendState state) {
        this.state = state;
    }

    static void install(BackendStandIn server) {
        RoomRoutes routes = new RoomRoutes(server.state());
        server.webSocket("/", call -> routes.new Connection());
        server.state().setRoomPusher((room, route, data) -> routes.push(room, route, data, null));
        server.onShutdown(() -> routes.open.forEach(socket -> socket.close(1001, "stand-in stops")));
        server.state().onRoomKick(routes::kick);
        server.state().onMicInvite(routes::invite);
    }

    private final class Connection extends WebSocketListener {
        @Override
        public void onOpen(WebSocket socket, Response response) {
            open.add(socket);
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            JsonObject frame = JsonParser.parseString(text).getAsJsonObject();
            JsonObject req = frame.has("req_data") ? frame.getAsJsonObject("req_data") : new JsonObject();
            JsonObject answer = new JsonObject();
            int errno;
            try {
                errno = serve(socket, frame.get("route").getAsString(), req, answer);
            } catch (RuntimeException e) {
                e.printStackTrace();
                errno = 500;
            }
            JsonObject resData = new JsonObject();
            resData.addProperty("errno", errno);
            resData.addProperty("errmsg", errno == 0 ? "" : "refused: " + errno);
            resData.add("data", answer);
            JsonObject reply = new JsonObject();
            reply.add("id", frame.get("id"));
            reply.add("route", frame.get("route"));
            reply.add("res_data", resData);
            socket.send(reply.toString());
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            drop(socket);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            drop(socket);
        }
    }

    /** Serves one request: the answer's data goes into answer; returns errno. */
    private int serve(WebSocket socket, String route, JsonObject req, JsonObject answer) {
        if ("login".equals(route)) {
            BackendState.Account account = state.accountByTicket(text(req, "ticket"));
            if (account == null || account.uid != Long.parseLong(text(req, "uid"))) {
                return BackendState.CODE_AUTH;
            }
            users.put(socket, account.uid);
            return 0;
        }
        Long uid = users.get(socket);
        if (uid == null) {
            return BackendState.CODE_AUTH;
        }
        if ("enterWithOpenChatRoom".equals(route)) {
            BackendState.Room room = state.roomOf(req.get("room_uid").getAsLong());
            int errno = state.enterRoom(room, uid, text(req, "room_pwd"));
            if (errno == 0) {
                rooms.put(socket, room);
                answer.add("room_info", state.roomInfo(room));
                answer.add("member", state.roomMember(room, uid));
                answer.add("queue", state.roomQueue(room));
                answer.add("members", state.roomMembers(room));
                answer.add("room_user", state.roomUser(room));
                answer.addProperty("agora", "{\"key\":\"rtc-" + room.roomId + "-" + uid + "\"}");
                JsonObject in = new JsonObject();
                in.add("member", state.roomMember(room, uid));
                in.addProperty("online_num", room.members.size());
                push(room, "chatRoomMemberIn", in, socket);
            }
            return errno;
        }
        if ("exitChatRoom".equals(route)) {
            BackendState.Room left = state.roomById(req.get("room_id").getAsLong());
            if (left == null) {
                return BackendState.CODE_NOT_FOUND;
            }
            leave(socket, left, uid);
            return 0;
        }
        BackendState.Room room = rooms.get(socket);
        if (room == null) {
            return BackendState.CODE_NOT_FOUND;
        }
        if ("sendText".equals(route) && text(req, "aitAccount") != null) {
            return sendMention(room, uid, req);
        }
        if ("sendText".equals(route) && "1".equals(text(req, "isOfficial"))) {
            return sendFloating(room, uid, text(req, "content"));
        }
        switch (route) {
            case "updateQueue": {
                int key = req.get("key").getAsInt();
                long seated = req.get("uid").getAsLong();
                if (seated != uid && !state.mayManageSeats(room, uid)) {
                    return BackendState.CODE_FORBIDDEN;
                }
                if (seated != uid && !state.micQueue(room).remove(seated)) {
                    state.inviteToMic(room, uid, seated, key);
                    return 0;
                }
                Integer from = state.seatKeyOf(room, seated);
                if (!state.takeSeat(room, key, seated)) {
                    return BackendState.CODE_CONFLICT;
                }
                synchronized (state) {
                    // Seated now: no longer waiting in the mic queue, nor invited (an accepted invitation).
                    state.micQueue(room).remove(seated);
                    state.micInvites(room).remove(seated);
                }
                if (from != null && from != key) {
                    pushSeatFreed(room, from, seated);
                }
                JsonObject change = new JsonObject();
                change.addProperty("key", key);
                change.addProperty("type", 1);
                change.add("value", state.roomMember(room, seated));
                push(room, "chatRoomQueueChangeNotice", change, null);
                return 0;
            }
            case "pollQueue": {
                int key = req.get("key").getAsInt();
                Long seated = room.seats.get(key);
                if (seated == null || seated == 0 || (seated.longValue() != uid && uid != room.uid)) {
                    return BackendState.CODE_FORBIDDEN;
                }
                state.leaveSeat(room, seated);
                pushSeatFreed(room, key, seated);
                return 0;
            }
            case "sendText": {
                String content = text(req, "content");
                if (content == null || content.trim().isEmpty()) {
                    return BackendState.CODE_BAD_REQUEST;
                }
                push(room, "sendTextReport", state.addRoomMessage(room, uid, content), null);
                return 0;
            }
            case "sendImage": {
                String url = text(req, "content");
                if (url == null || url.isEmpty()) {
                    return BackendState.CODE_BAD_REQUEST;
                }
                push(room, "sendImageReport", state.addRoomMessage(room, uid, url), null);
                return 0;
            }
            case "sendMessage":
                return sendCustom(socket, room, uid, text(req, "custom"));
            default:
                System.err.println("[backend stand-in] no route: socket " + route);
                return BackendState.CODE_NOT_FOUND;
        }
    }

    /** An invitation onto seat key from inviter, pushed to target's sockets in the room. */
    private void invite(BackendState.Room room, long inviter, long target, int key) {
        JsonObject invite = new JsonObject();
        invite.addProperty("room_id", String.valueOf(room.roomId));
        invite.addProperty("roomUid", room.uid);
        invite.addProperty("position", key);
        invite.addProperty("inviteUpMic", 1);
        invite.add("member", state.roomMember(room, inviter));
        invite.add("mother", state.roomMember(room, inviter));
        JsonObject frame = new JsonObject();
        frame.addProperty("route", "inviteUpMic");
        frame.add("req_data", invite);
        for (Map.Entry<WebSocket, Long> user : users.entrySet()) {
            if (user.getValue() == target && rooms.get(user.getKey()) == room) {
                user.getKey().send(frame.toString());
            }
        }
    }

    /** A text naming a member (aitAccount, shown as aitNick): kept and pushed with the named member. */
    private int sendMention(BackendState.Room room, long uid, JsonObject req) {
        String content = text(req, "content");
        if (content == null || content.trim().isEmpty()) {
            return BackendState.CODE_BAD_REQUEST;
        }
        JsonObject message = state.addRoomMessage(room, uid, content);
        message.addProperty("aitAccount", text(req, "aitAccount"));
        message.addProperty("aitNick", text(req, "aitNick"));
        push(room, "sendTextReport", message, null);
        return 0;
    }

    /** A custom message (a face, ...) of uid: kept in the room and pushed to the others; the sender shows its own. */
    private int sendCustom(WebSocket socket, BackendState.Room room, long uid, String custom) {
        if (custom == null || custom.isEmpty()) {
            return BackendState.CODE_BAD_REQUEST;
        }
        JsonObject message = new JsonObject();
        message.addProperty("room_id", String.valueOf(room.roomId));
        message.add("member", state.roomMember(room, uid));
        message.addProperty("custom", custom);
        synchronized (state) {
            room.messages.add(message);
        }
        push(room, "sendMessageReport", message, socket);
        return 0;
    }

    /** A floating (barrage) text: kept and pushed to the whole room as the custom message first 105 with the sender's uid, nick and avatar. */
    private int sendFloating(BackendState.Room room, long uid, String content) {
        if (content == null || content.trim().isEmpty()) {
            return BackendState.CODE_BAD_REQUEST;
        }
        JsonObject member = state.roomMember(room, uid);
        JsonObject data = new JsonObject();
        data.addProperty("uid", uid);
        data.add("nick", member.get("nick"));
        data.add("avatar", member.get("avatar"));
        data.addProperty("content", content);
        JsonObject custom = new JsonObject();
        custom.addProperty("first", 105);
        custom.addProperty("second", 1);
        custom.add("data", data);
        return sendCustom(null, room, uid, custom.toString());
    }

    private void leave(WebSocket socket, BackendState.Room room, long uid) {
        rooms.remove(socket, room);
        Integer key = state.leaveRoom(room, uid);
        if (key != null) {
            pushSeatFreed(room, key, uid);
        }
        JsonObject out = new JsonObject();
        out.addProperty("uid", String.valueOf(uid));
        out.addProperty("online_num", room.members.size());
        push(room, "chatRoomMemberExit", out, null);
    }

    /** A kicked member: the kick pushed to their sockets, which leave the room, then the room told they left. */
    private void kick(BackendState.Room room, long uid, int reasonNo) {
        JsonObject kick = new JsonObject();
        kick.addProperty("uid", String.valueOf(uid));
        kick.addProperty("reason_no", reasonNo);
        kick.addProperty("reason_msg", "kicked out of the room");
        for (Map.Entry<WebSocket, Long> user : users.entrySet()) {
            if (user.getValue() == uid && rooms.get(user.getKey()) == room) {
                JsonObject frame = new JsonObject();
                frame.addProperty("route", "chatRoomMemberKicked");
                frame.add("req_data", kick);
                user.getKey().send(frame.toString());
                rooms.remove(user.getKey());
            }
        }
        Integer key = state.leaveRoom(room, uid);
        if (key != null) {
            pushSeatFreed(room, key, uid);
        }
        JsonObject out = new JsonObject();
        out.addProperty("uid", String.valueOf(uid));
        out.addProperty("online_num", room.members.size());
        push(room, "chatRoomMemberExit", out, null);
    }

    private void drop(WebSocket socket) {
        open.remove(socket);
        BackendState.Room room = rooms.get(socket);
        Long uid = users.remove(socket);
        if (room != null && uid != null) {
            leave(socket, room, uid);
        }
    }

    private void pushSeatFreed(BackendState.Room room, int key, long uid) {
        JsonObject change = new JsonObject();
        change.addProperty("key", key);
        change.addProperty("type", 2);
        JsonObject value = new JsonObject();
        value.addProperty("uid", uid);
        change.add("value", value);
        push(room, "chatRoomQueueChangeNotice", change, null);
    }

    /** Pushes {route, req_data} to the sockets in the room, but for except. */
    private void push(BackendState.Room room, String route, JsonObject data, WebSocket except) {
        JsonObject frame = new JsonObject();
        frame.addProperty("route", route);
        frame.add("req_data", data);
        for (Map.Entry<WebSocket, BackendState.Room> entry : rooms.entrySet()) {
            if (entry.getValue() == room && entry.getKey() != except) {
                entry.getKey().send(frame.toString());
            }
        }
    }

    private static String text(JsonObject req, String name) {
        JsonElement value = req.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
