/*
 * Publishes event 51 with a room's waiting-queue counts: the waiting and total numbers of men and
 * women go into a WaitQueuePersonInfo, attached to a VideoRoomMessage with the roomUid and type.
 * Any exception while reading the fields is printed and no event is sent.
 */
package im.handler;

import com.pelnemex.erban.libcommon.utils.JsonData;
import com.pelnemex.xchat_core.bean.VideoRoomMessage;
import com.pelnemex.xchat_core.bean.WaitQueuePersonInfo;
import com.pelnemex.xchat_core.im.RoomEvent;

import im.strategy.ImStrategy;

public class WaitQueueStrategy implements ImStrategy {

    @Override
    public void handleEvent(JsonData jsonData) {
        try {
            // The constructor takes the counts in the order waiting men, waiting women, total men,
            // total women.
            WaitQueuePersonInfo waitQueuePersonInfo =
                    new WaitQueuePersonInfo(jsonData.getIntValue("manWaitQueueNum"),
                            jsonData.getIntValue("womenWaitQueueNum"),
                            jsonData.getIntValue("totalManNum"),
                            jsonData.getIntValue("totalWomenNum"));

            long roomUid = jsonData.getLongValue("roomUid");
            int type = jsonData.getIntValue("type");

            VideoRoomMessage roomMessage = new VideoRoomMessage();
            roomMessage.setRoomUid(roomUid);
            roomMessage.setWaitQueuePersonInfo(waitQueuePersonInfo);
            roomMessage.setType(type);
            messageProcessor().onNext(new RoomEvent()
                    .setEvent(51)
                    .setMessage(roomMessage));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
