package com.pelnemex.xchat_core.im;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.juxiao.library_utils.log.LogUtil;
import com.pelnemex.erban.libcommon.utils.CommonParamUtil;
import com.pelnemex.erban.libcommon.utils.JsonData;
import com.pelnemex.xchat_core.bean.ChatRoomMessage;
import com.pelnemex.xchat_core.bean.RoomInfo;
import com.pelnemex.xchat_core.bean.RoomMicInfo;
import com.pelnemex.xchat_core.bean.RoomQueueInfo;
import com.pelnemex.xchat_core.bean.RoomUser;
import com.pelnemex.xchat_core.components.AvRoomDataManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import account.user.LoginApi;
import app.network.IdentifiedCallback;
import callback.ResultCallback;
import core.ServiceLocator;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.PublishProcessor;
import json.JsonUtils;

/**
 * The room IM seen from the room: the room event stream every handler and screen shares, the
 * messages of the current room, the members online, and the text/image messages sent to it.
 * The connection itself is {@link ImManager2}; its pushes arrive in {@link #onPush(String, JsonData)}
 * and go to the installed {@link PushRouter}.
 */
public class ImManager {

    private static final String TAG = "room_log_IM";

    /**
     * The class that routes pushes to the room handlers. It installs itself through
     * {@link #setPushRouter(PushRouter)} when it is loaded; it is loaded by name so that this class
     * does not depend on the handlers, which depend on it.
     */
    private static final String ROUTER_CLASS = "im.strategy.RoomPushRouter";

    /** Routes one push (its route and the whole frame) to the room handlers. */
    public interface PushRouter {
        void route(String route, JsonData frame);
    }

    public static final ImManager instance = new ImManager();

    public static ImManager getInstance() {
        return instance;
    }

    /** Same as {@link #getInstance()}. */
    public static ImManager get() {
        return instance;
    }

    private final PublishProcessor<RoomEvent> roomEventProcessor = PublishProcessor.create();
    private final PublishProcessor<List<ChatRoomMessage>> messageProcessor = PublishProcessor.create();

    /** The messages of the current room, oldest first. */
    public final List<ChatRoomMessage> messages = new ArrayList<>();
    /** The messages a room screen showed when it closed, kept for the next one. */
    public List<ChatRoomMessage> cachedMessages;

    /** The members online in the current room, by account. */
    private final Map<String, ChatRoomMember> onlineMembers = new LinkedHashMap<>();
    private RoomInfo roomInfo;
    private boolean connected;
    private boolean rtcJoined;
    private PushRouter pushRouter;

    private ImManager() {
    }

    // ---------------------------------------------------------------- room events

    /** The one stream of room events. Handlers publish to it; screens observe it. */
    public PublishProcessor<RoomEvent> getRoomEventProcessor() {
        return roomEventProcessor;
    }

    /** Same as {@link #getRoomEventProcessor()}. */
    public PublishProcessor<RoomEvent> getRoomEventSubject() {
        return roomEventProcessor;
    }

    /** Same as {@link #getRoomEventProcessor()}. */
    public PublishProcessor<RoomEvent> getEventSubject() {
        return roomEventProcessor;
    }

    /** The room events, delivered on the main thread. */
    public Flowable<RoomEvent> getRoomEvents() {
        return roomEventProcessor.onBackpressureBuffer().observeOn(AndroidSchedulers.mainThread());
    }

    /** Same as {@link #getRoomEvents()}. */
    public Flowable<RoomEvent> getRoomEventObservable() {
        return getRoomEvents();
    }

    /** Same as {@link #getRoomEvents()}. */
    public Flowable<RoomEvent> getChatRoomEventObservable() {
        return getRoomEvents();
    }

    /** Delivers the room events to consumer on the main thread until the result is disposed. */
    public Disposable subscribeRoomEvent(Consumer<RoomEvent> consumer) {
        return getRoomEvents().subscribe(consumer, this::logError);
    }

    /** Delivers the room events to consumer on the main thread until owner is destroyed. */
    public void observeRoomEvent(Consumer<RoomEvent> consumer, LifecycleOwner owner) {
        disposeOnDestroy(subscribeRoomEvent(consumer), owner);
    }

    /** Same as {@link #observeRoomEvent(Consumer, LifecycleOwner)}. */
    public void addEventListener(Consumer<RoomEvent> consumer, LifecycleOwner owner) {
        observeRoomEvent(consumer, owner);
    }

    /** Same as {@link #observeRoomEvent(Consumer, LifecycleOwner)}. */
    public void registerRoomEventListener(Consumer<RoomEvent> consumer, LifecycleOwner owner) {
        observeRoomEvent(consumer, owner);
    }

    // ---------------------------------------------------------------- messages

    /**
     * Delivers each batch of messages added to the room on the main thread until owner is
     * destroyed.
     */
    public void observeChatMessages(Consumer<List<ChatRoomMessage>> consumer, LifecycleOwner owner) {
        Disposable disposable = messageProcessor.onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, this::logError);
        disposeOnDestroy(disposable, owner);
    }

    /** Each batch of messages added to the room, on the thread that added them. */
    public Flowable<List<ChatRoomMessage>> getMessageFlowable() {
        return messageProcessor.onBackpressureBuffer();
    }

    /** Adds a message of the current room and hands it to the message observers. */
    public void addMessage(ChatRoomMessage message) {
        if (message == null) {
            return;
        }
        synchronized (messages) {
            messages.add(message);
        }
        messageProcessor.onNext(Collections.singletonList(message));
    }

    /** Adds a message made on this device (it was not received). */
    public void addLocalMessage(ChatRoomMessage message) {
        addMessage(message);
    }

    /** A queue notice (second 153–156) is kept with the room's messages. */
    public void processQueueMessage(ChatRoomMessage message) {
        addMessage(message);
    }

    /** Sends a text to the room, as a plain message (no member named). */
    public void sendMessage(long roomId, String text, boolean isOfficial, ResultCallback<JsonData> callback) {
        sendTextMessage(roomId, text, isOfficial, callback);
    }

    /** Sends a text to the room. callback gets the whole reply frame. */
    public void sendTextMessage(long roomId, String text, boolean isOfficial, ResultCallback<JsonData> callback) {
        ImManager2.getInstance().sendText(String.valueOf(roomId), text, null, null, isOfficial, reply(callback));
    }

    /** Sends a text naming a member (aitAccount, shown as aitNick). callback gets the whole reply frame. */
    public void sendAitMessage(long roomId, String text, String aitAccount, String aitNick, boolean isOfficial,
                               ResultCallback<JsonData> callback) {
        ImManager2.getInstance().sendText(String.valueOf(roomId), text, aitAccount, aitNick, isOfficial, reply(callback));
    }

    /** Sends an uploaded image to the room. callback gets the whole reply frame. */
    public void sendImageMessage(long roomId, String url, ResultCallback<JsonData> callback) {
        ImManager2.getInstance().sendImage(String.valueOf(roomId), url, reply(callback));
    }

    // ---------------------------------------------------------------- members and seats

    /**
     * Records a member coming in (online) or going out, and publishes 34 (in) or 35 (out) with a
     * message carrying the member, whose online count and time the room screen reads.
     */
    public void updateMemberOnline(boolean online, String account, ChatRoomMember member) {
        if (account == null) {
            return;
        }
        synchronized (onlineMembers) {
            if (online) {
                onlineMembers.put(account, member);
            } else {
                onlineMembers.remove(account);
            }
        }
        ChatRoomMessage message = new ChatRoomMessage();
        message.setRoute(online ? "chatRoomMemberIn" : "chatRoomMemberExit");
        if (roomInfo != null) {
            message.setRoom_id(String.valueOf(roomInfo.getRoomId()));
        }
        message.setImChatRoomMember(member);
        roomEventProcessor.onNext(new RoomEvent()
                .setEvent(online ? 34 : 35)
                .setAccount(account)
                .setChatRoomMessage(message));
    }

    /** The members online in the current room, in the order they came. */
    public List<ChatRoomMember> getOnlineMembers() {
        synchronized (onlineMembers) {
            return new ArrayList<>(onlineMembers.values());
        }
    }

    /**
     * Takes the member off seat micPosition. With notifyServer the seat is cleared on the server
     * ({@code pollQueue}) and callback gets its answer; otherwise only the local seat changes,
     * which the seat handlers report, and callback succeeds at once.
     */
    public void removeMicMember(int micPosition, ResultCallback<String> callback, boolean notifyServer) {
        if (!notifyServer || roomInfo == null) {
            if (callback != null) {
                callback.onSuccess(String.valueOf(micPosition));
            }
            return;
        }
        ImManager2.getInstance().closeMicPosition(String.valueOf(roomInfo.getRoomId()), micPosition, 0,
                new IdentifiedCallback() {
                    @Override
                    public void onSuccess(String message) {
                        if (callback != null) {
                            callback.onSuccess(message);
                        }
                    }

                    @Override
                    public void onError(int error, String message) {
                        if (callback != null) {
                            callback.onFail(error, message);
                        }
                    }
                });
    }

    /** A member left seat key: publishes the seat change (6). */
    public void notifyMemberRemoved(int key, String account) {
        roomEventProcessor.onNext(new RoomEvent().setEvent(6).setMicPosition(key).setAccount(account));
    }

    /** A member went down from seat key: publishes the seat change (6). */
    public void notifyMicDown(int key, String account) {
        roomEventProcessor.onNext(new RoomEvent().setEvent(6).setMicPosition(key).setAccount(account));
    }

    /** Puts uid on seat position of the current room ({@code updateQueue}, as invited). */
    public void inviteToMic(long uid, int position) {
        if (roomInfo == null) {
            LogUtil.e(TAG, "inviteToMic without a room");
            return;
        }
        ImManager2.getInstance().inviteToMic(String.valueOf(roomInfo.getRoomId()), position, uid, null);
    }

    // ---------------------------------------------------------------- room state

    /** The room's information changed: keeps it and publishes {@link RoomEvent#ROOM_INFO_UPDATE}. */
    public void notifyRoomInfoUpdated(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
        roomEventProcessor.onNext(new RoomEvent().setEvent(RoomEvent.ROOM_INFO_UPDATE).setRoomInfo(roomInfo));
    }

    /** The enter answer: keeps its room, seats (key to mic info and member), the members already in the room (online) and own member where the room reads them. */
    void onRoomEntered(JsonData data) {
        AvRoomDataManager manager = AvRoomDataManager.getInstance();
        roomInfo = JsonUtils.fromJson(data.getString("room_info"), RoomInfo.class);
        manager.setRoomInfo(roomInfo);
        manager.applyRoomInfo(roomInfo);
        ChatRoomMember self = JsonUtils.fromJson(data.getString("member"), ChatRoomMember.class);
        manager.setSelfMember(self);
        manager.setRoomUser(JsonUtils.fromJson(data.getString("room_user"), RoomUser.class));
        manager.micQueueInfos.clear();
        JsonData queue = data.getJson("queue");
        for (String key : queue.keyArray()) {
            RoomQueueInfo seat = new RoomQueueInfo();
            seat.mRoomMicInfo = JsonUtils.fromJson(queue.getJson(key).getString("mic_info"), RoomMicInfo.class);
            seat.mChatRoomMember = JsonUtils.fromJson(queue.getJson(key).getString("member"), ChatRoomMember.class);
            manager.micQueueInfos.put(Integer.parseInt(key), seat);
        }
        synchronized (onlineMembers) {
            onlineMembers.clear();
            for (ChatRoomMember member : JsonUtils.fromJson(data.getString("members"), ChatRoomMember[].class)) {
                onlineMembers.put(member.getAccount(), member);
            }
        }
        updateMemberOnline(true, self.getAccount(), self);
    }

    /** The room the IM last reported, or null. */
    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    /** Keeps the current room (for the requests that name it). */
    public void setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    /** The current user was kicked out of the room: publishes 2 with the reason. */
    public void onKickMember(int reasonNo, String reasonMsg, String account) {
        roomEventProcessor.onNext(new RoomEvent()
                .setEvent(2)
                .setCode(reasonNo)
                .setSubType(reasonNo)
                .setText(reasonMsg)
                .setAccount(account));
    }

    /** The server ended the room session with an error: publishes 2 with the error. */
    public void notifyError(int errNo, String errMsg, String account) {
        roomEventProcessor.onNext(new RoomEvent()
                .setEvent(2)
                .setCode(errNo)
                .setSubType(errNo)
                .setText(errMsg)
                .setAccount(account));
    }

    /** The voice channel of the room was joined. */
    public void onRtcJoinSuccess() {
        rtcJoined = true;
        LogUtil.d(TAG, "rtc joined");
    }

    public boolean isRtcJoined() {
        return rtcJoined;
    }

    /** Whether the current room's IM entry stands. */
    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public boolean isConnected() {
        return connected;
    }

    /** True while the IM entry into a room stands. */
    public boolean isInRoom() {
        return connected;
    }

    /** Stops keeping the room for a reconnect; the socket stays open. */
    public void disconnectRoom() {
        ImManager2.getInstance().forgetRoom();
    }

    /** Ends the room session on this side: the room, its members and its messages are dropped. */
    public void logout() {
        connected = false;
        rtcJoined = false;
        roomInfo = null;
        reset();
    }

    /** Clears the messages and members of the room. */
    public void reset() {
        synchronized (messages) {
            messages.clear();
        }
        synchronized (onlineMembers) {
            onlineMembers.clear();
        }
        cachedMessages = null;
    }

    /**
     * The common request parameters plus the current account (uid, ticket) and, in a room, the
     * room (roomUid, roomType). Callers may add to the map.
     */
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>(CommonParamUtil.getCommonParams());
        LoginApi loginApi = ServiceLocator.getCore(LoginApi.class);
        if (loginApi != null) {
            params.put("uid", String.valueOf(loginApi.getUid2()));
            params.put("ticket", loginApi.getTicket2());
        }
        ImManager2.EnterRoomParams room = ImManager2.getInstance().getCurrentRoom();
        if (room != null) {
            params.put("roomUid", String.valueOf(room.roomUid));
            params.put("roomType", String.valueOf(room.roomType));
        }
        return params;
    }

    // ---------------------------------------------------------------- pushes

    /** Installs the router of pushes (see {@link #ROUTER_CLASS}). */
    public void setPushRouter(PushRouter router) {
        this.pushRouter = router;
    }

    /** A frame that answers no request: hands it to the push router. */
    public void onPush(String route, JsonData frame) {
        if (pushRouter == null) {
            try {
                Class.forName(ROUTER_CLASS);
            } catch (ClassNotFoundException e) {
                LogUtil.e(TAG, "no push router: " + e);
            }
        }
        PushRouter router = pushRouter;
        if (router == null) {
            LogUtil.e(TAG, "push dropped, no router: " + route);
            return;
        }
        try {
            router.route(route, frame);
        } catch (Exception e) {
            LogUtil.e(TAG, "push " + route + " failed: " + e);
        }
    }

    // ---------------------------------------------------------------- helpers

    private static IdentifiedCallback reply(ResultCallback<JsonData> callback) {
        return new IdentifiedCallback() {
            @Override
            public void onSuccess(String message) {
                if (callback != null) {
                    callback.onSuccess(JsonData.toJsonObject(message));
                }
            }

            @Override
            public void onError(int error, String message) {
                if (callback != null) {
                    callback.onFail(error, message);
                }
            }
        };
    }

    private static void disposeOnDestroy(Disposable disposable, LifecycleOwner owner) {
        if (owner == null) {
            return;
        }
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            disposable.dispose();
            return;
        }
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    disposable.dispose();
                    source.getLifecycle().removeObserver(this);
                }
            }
        });
    }

    private void logError(Throwable throwable) {
        LogUtil.e(TAG, "room event observer failed: " + throwable);
    }
}
