/*
 * Reads an optional "day" integer from the event payload and publishes it as room event 84; when
 * the key is absent the event carries -1.
 */
package im.handler;

import com.pelnemex.erban.libcommon.utils.JsonData;
import com.pelnemex.xchat_core.im.RoomEvent;
import im.strategy.ImStrategy;

/**
 * <p> 获取时间 </p>
 */

public class DayMessageHandler implements ImStrategy {
    @Override
    public void handleEvent(JsonData data) {
        int day = -1;
        if (data.has("day")) {
            day = data.getInt("day");
        }

        getEventSubject().onNext(new RoomEvent().setEvent(84).setDay(day));
    }
}
