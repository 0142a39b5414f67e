/*
 * Contract shared by the room handlers: four entry points, one per kind of input
 * StrategyDispatcher routes, each defaulting to an error log so a handler overrides only those it
 * serves. The other defaults give handlers common access to ImManager's room event processor,
 * message storage and the logged-in user's uid.
 */
package im.strategy;

import com.juxiao.library_utils.log.LogUtil;
import com.pelnemex.erban.libcommon.utils.JsonData;
import com.pelnemex.xchat_core.bean.ChatRoomMessage;
import com.pelnemex.xchat_core.im.ImManager;
import com.pelnemex.xchat_core.im.RoomEvent;

import io.reactivex.processors.PublishProcessor;

import java.util.Objects;

import account.user.LoginApi;
import core.ServiceLocator;

public interface ImStrategy {

    default void handleAttachment(ChatRoomMessage message, JsonData jsonData) {
        LogUtil.e("Strategy", "you should must implements this Strategy interface");
    }

    default void handleEvent(JsonData jsonData) {
        LogUtil.e("Strategy", "you should must implements this Strategy interface");
    }

    default void handleMessageWithType(ChatRoomMessage message, int type) {
        LogUtil.e("Strategy", "you should must implements this Strategy interface");
    }

    default void handleMessage(ChatRoomMessage message) {
        LogUtil.e("Strategy", "you should must implements this Strategy interface");
    }

    /**
     * Every handler publishes to this one processor, fetched from ImManager on each call rather
     * than cached.
     */
    default PublishProcessor<RoomEvent> messageProcessor() {
        return ImManager.getInstance().getRoomEventProcessor();
    }

    /**
     * Same as {@link #messageProcessor()}.
     */
    default PublishProcessor<RoomEvent> getEventSubject() {
        return messageProcessor();
    }

    default void saveMessage(ChatRoomMessage message) {
        ImManager.getInstance().addMessage(message);
    }

    default long currentUid() {
        return ServiceLocator.getCore(LoginApi.class).getUid2();
    }

    /**
     * Compares the decimal string forms of both longs, which gives the same result as comparing
     * the numbers directly.
     */
    default boolean isCurrentUser(long uid) {
        return Objects.equals(String.valueOf(uid), String.valueOf(currentUid()));
    }

}
