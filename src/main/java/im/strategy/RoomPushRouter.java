package im.strategy;

import android.util.SparseArray;

import com.juxiao.library_utils.log.LogUtil;
import com.pelnemex.erban.libcommon.utils.JsonData;
import com.pelnemex.xchat_core.bean.ChatRoomMessage;
import com.pelnemex.xchat_core.im.ImManager;
import com.pelnemex.xchat_core.im.RoomEvent;
import com.pelnemex.xchat_core.im.attachment.IMCustomAttachment;

import java.util.HashMap;
import java.util.Map;

import im.handler.ChatRoomMemberEnterHandler;
import im.handler.ChatRoomMemberExitHandler;
import im.handler.ChatTextAltStrategy;
import im.handler.ChatTextStrategy;
import im.handler.DefaultMessageHandler;
import im.handler.InviteMicStrategy;
import im.handler.RedPacketHandler;
import im.handler.MicQueueStrategy;
import im.handler.RedPacketStrategy;
import im.handler.RoomInfoUpdateStrategy;
import im.handler.RoomEventHandler;
import im.handler.RoomMemberKickHandler;
import im.handler.RoomQueueMicUpdateHandler;

/**
 * The route table of the room pushes: each push route goes to one {@link ImStrategy}, through a
 * {@link StrategyDispatcher}.
 * <p>
 * A push frame is {"route": ..., "req_data": {...}}; the handlers read the req_data object, or
 * the whole frame when req_data is not an object. Custom messages ({@code sendMessageReport})
 * carry their attachment under "custom" and go to the handler of the attachment's first (by
 * default {@link DefaultMessageHandler}); each one is then published as room event 3.
 * <p>
 * Loading this class installs it in {@link ImManager} (which loads it by name on the first push).
 */
public final class RoomPushRouter implements ImManager.PushRouter {

    private static final String TAG = "room_log_IM";

    /** The route of custom (attachment) messages. */
    public static final String ROUTE_CUSTOM_MESSAGE = "sendMessageReport";

    /** How a route's payload reaches its handler. */
    private enum Kind {
        /** handleEvent(payload) */
        EVENT,
        /** handleAttachment(message of the route, payload) */
        ATTACHMENT,
        /** handleMessage(message of the route) */
        MESSAGE,
        /** handleMessageWithType(message, its attachment's first as the room event) */
        TYPED
    }

    private static final class Entry {
        final Kind kind;
        final ImStrategy strategy;

        Entry(Kind kind, ImStrategy strategy) {
            this.kind = kind;
            this.strategy = strategy;
        }
    }

    private static final Map<String, Entry> ROUTES = new HashMap<>();
    private static final SparseArray<Entry> CUSTOM_BY_FIRST = new SparseArray<>();
    private static final Entry CUSTOM_DEFAULT = new Entry(Kind.MESSAGE, new DefaultMessageHandler());

    static {
        route("sendTextReport", Kind.ATTACHMENT, new ChatTextStrategy());
        route("sendImageReport", Kind.ATTACHMENT, new ChatTextAltStrategy());
        route("chatRoomMemberIn", Kind.ATTACHMENT, new ChatRoomMemberEnterHandler());
        route("chatRoomMemberExit", Kind.EVENT, new ChatRoomMemberExitHandler());
        route("chatRoomQueueChangeNotice", Kind.EVENT, new MicQueueStrategy());
        route("chatRoomMemberKicked", Kind.EVENT, new RoomMemberKickHandler());
        route("roomQueueMicUpdate", Kind.EVENT, new RoomQueueMicUpdateHandler());
        route("inviteUpMic", Kind.ATTACHMENT, new InviteMicStrategy());
        route("roomInfoUpdate", Kind.EVENT, new RoomInfoUpdateStrategy());
        custom(32, Kind.MESSAGE, new RedPacketRoute());
        custom(52, Kind.MESSAGE, new RedPacketRoute());
        custom(100038, Kind.MESSAGE, RedPacketHandler.create());
        custom(100039, Kind.MESSAGE, RedPacketHandler.create());
        custom(100040, Kind.MESSAGE, RedPacketHandler.create());
        custom(105, Kind.TYPED, new RoomEventHandler());
        custom(10012, Kind.TYPED, new RoomEventHandler());
        custom(10014, Kind.TYPED, new RoomEventHandler());
        custom(10016, Kind.TYPED, new RoomEventHandler());
        custom(115, Kind.TYPED, new RoomEventHandler());
        custom(100031, Kind.MESSAGE, new RoomCharmHandler());

        ImManager.getInstance().setPushRouter(new RoomPushRouter());
    }

    private static void route(String route, Kind kind, ImStrategy strategy) {
        ROUTES.put(route, new Entry(kind, strategy));
    }

    private static void custom(int first, Kind kind, ImStrategy strategy) {
        CUSTOM_BY_FIRST.put(first, new Entry(kind, strategy));
    }

    /** Hands a lucky bag message to the red packet strategy of the message's room. */
    private static final class RedPacketRoute implements ImStrategy {
        @Override
        public void handleMessage(ChatRoomMessage message) {
            new RedPacketStrategy(message.getRoom_id()).handleMessage(message);
        }
    }

    /** Loads the class, which installs the router. */
    public static void install() {
    }

    private final StrategyDispatcher dispatcher = StrategyDispatcher.create();

    private RoomPushRouter() {
    }

    @Override
    public void route(String route, JsonData frame) {
        if (route == null) {
            LogUtil.e(TAG, "push without route: " + frame);
            return;
        }
        JsonData payload = frame.getJson("req_data");
        if (payload == null) {
            payload = frame;
        }
        String roomId = payload.has("room_id") ? payload.getStringValue("room_id") : frame.getStringValue("room_id");

        if (ROUTE_CUSTOM_MESSAGE.equals(route)) {
            routeCustomMessage(roomId, route, payload);
            return;
        }
        Entry entry = ROUTES.get(route);
        if (entry == null) {
            LogUtil.d(TAG, "push without handler: " + route);
            return;
        }
        deliver(entry, dispatcher.buildMessage(roomId, route), payload);
    }

    private void routeCustomMessage(String roomId, String route, JsonData payload) {
        ChatRoomMessage message = dispatcher.buildMessage(roomId, route);
        IMCustomAttachment attachment = dispatcher.parseAttachment(payload, message);
        if (attachment == null) {
            LogUtil.e(TAG, "custom message without attachment: " + payload);
            return;
        }
        Entry entry = CUSTOM_BY_FIRST.get(attachment.getFirst(), CUSTOM_DEFAULT);
        deliver(entry, message, payload);
        ImManager.getInstance().getRoomEventProcessor()
                .onNext(new RoomEvent().setEvent(3).setChatRoomMessage(message));
    }

    private void deliver(Entry entry, ChatRoomMessage message, JsonData payload) {
        dispatcher.withStrategy(entry.strategy);
        switch (entry.kind) {
            case EVENT:
                dispatcher.dispatchEvent(payload);
                break;
            case ATTACHMENT:
                dispatcher.dispatchAttachment(message, payload);
                break;
            case TYPED:
                dispatcher.dispatchMessageWithType(message, message.getAttachment().getFirst());
                break;
            case MESSAGE:
            default:
                dispatcher.dispatchMessage(message);
                break;
        }
        dispatcher.withStrategy(null);
    }
}
