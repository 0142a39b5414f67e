/*
 * Routes lucky-bag and red-packet attachments, identified by their first and second codes, to room
 * events for the room given at construction. First code 32 with second 1 or 3 publishes event 99,
 * with second 2 publishes event 100 only to the packet's owner; first code 52 publishes event 101.
 * Each event is suppressed when roomId is not the current room.
 */
package im.handler;

import com.pelnemex.xchat_core.bean.ChatRoomMessage;
import com.pelnemex.xchat_core.components.AvRoomDataManager;
import com.pelnemex.xchat_core.im.RoomEvent;
import com.pelnemex.xchat_core.im.attachment.RoomLuckyBagAttachment;
import com.pelnemex.xchat_core.im.attachment.RoomRedPackageFinishAttachment;

import im.strategy.ImStrategy;

public class RedPacketStrategy implements ImStrategy {

    /**
     * Room this strategy serves; compared with the current room before each event is published.
     */
    private String roomId;
    public RedPacketStrategy(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public void handleMessage(ChatRoomMessage data) {
        if (data.getAttachment() == null) return;
        int first = data.getAttachment().getFirst();
        int second = data.getAttachment().getSecond();
        if (first == 32) {
            RoomLuckyBagAttachment attachment
                    = (RoomLuckyBagAttachment) data.getAttachment();
            if (second == 1
                    || second == 3) {

                // Saving happens before the room check, so a second-code-3 message is kept in the
                // message list even when its event is suppressed.
                if (second == 3) {
                    saveMessage(data);
                }

                if (AvRoomDataManager.getInstance().isNotCurrentRoom(roomId)) return;

                messageProcessor().onNext(new RoomEvent()
                        .setEvent(99)
                        .setRedPackId(attachment.getRedPackId())
                        .setMessage(data));

            } else if (second == 2) {
                if (AvRoomDataManager.getInstance().isNotCurrentRoom(roomId)) return;

                //不是自己的红包
                if (!isCurrentUser(attachment.getUid())) return;

                messageProcessor().onNext(new RoomEvent()
                        .setEvent(100)
                        .setRedPackId(attachment.getRedPackId())
                        .setMessage(data));
            }
        }
        //红包结束
        else if (first == 52) {
            if (AvRoomDataManager.getInstance().isNotCurrentRoom(roomId)) return;

            RoomRedPackageFinishAttachment attachment
                    = (RoomRedPackageFinishAttachment) data.getAttachment();

            messageProcessor().onNext(new RoomEvent()
                    .setEvent(101)
                    .setRedPackId(attachment.getRedPackId())
                    .setMessage(data));
        }
    }

}
