/*
 * Applies a mic seat state update. It parses the "mic_info" JSON into a RoomMicInfo and stores it
 * on the queue entry at that info's position. If the current user occupies that seat, it pushes
 * the mute state and up/down mode to MicController. The updated entry and its position are then
 * published as room event 7. Empty info, unparsable JSON or an unknown position all end the
 * handling before any change.
 */
package im.handler;

import com.google.gson.JsonSyntaxException;
import com.juxiao.library_utils.log.LogUtil;
import com.pelnemex.erban.libcommon.utils.JsonData;
import com.pelnemex.erban.libcommon.utils.StringUtils;
import com.pelnemex.xchat_core.bean.RoomInfo;
import com.pelnemex.xchat_core.bean.RoomMicInfo;
import com.pelnemex.xchat_core.bean.RoomQueueInfo;
import com.pelnemex.xchat_core.components.AvRoomDataManager;
import com.pelnemex.xchat_core.im.ChatRoomMember;
import com.pelnemex.xchat_core.im.RoomEvent;
import app.audio2.MicController;
import im.strategy.ImStrategy;
import json.JsonUtils;

/**
 * <p> 坑位状态更新 </p>
 */

public class RoomQueueMicUpdateHandler implements ImStrategy {

    @Override
    public void handleEvent(JsonData data) {
        String micInfo = data.getString("mic_info");
        LogUtil.d("room_log_IM", "roomQueueMicUpdate ---> position 坑位 posState ---> 0：开锁，1：闭锁" + "micStat --->  0：开麦，1：闭麦" + " micInfo = " + micInfo);

        if (StringUtils.isEmpty(micInfo)) {
            return;
        }

        RoomMicInfo roomMicInfo = null;
        try {
            roomMicInfo = JsonUtils.fromJson(micInfo, RoomMicInfo.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        if (roomMicInfo == null) {
            return;
        }

        int position = roomMicInfo.getPosition();
        //坑位更新
        RoomQueueInfo mRoomQueueInfo = AvRoomDataManager.getInstance().micQueueInfos.get(position);
        if (mRoomQueueInfo == null) {
            return;
        }

        // The new info replaces the old object, so the reads below use the update just received.
        mRoomQueueInfo.mRoomMicInfo = roomMicInfo;

        //关麦 或 开麦 如果是自己则更新采集状态
        RoomInfo roomInfo = AvRoomDataManager.getInstance().getRoomInfo();
        ChatRoomMember member = mRoomQueueInfo.mChatRoomMember;
        // Without room info or a seated member, no capture change is made, but the event is still
        // published.
        if (roomInfo != null && member != null) {

            //开启 或 关闭 语音采集
            if (AvRoomDataManager.getInstance().isSelfAccount
                    (member.getAccount())) {
                if (roomInfo.isVideoRoom()) {
                    // Inside this branch isVideoRoom() is true, so the first argument is always 1;
                    // up mode and down mode are set as opposites from isAudioUpMic.
                    MicController.getInstance().setVideoMicMute(roomInfo.isVideoRoom() ? 1 : 0, mRoomQueueInfo.mRoomMicInfo.isMicMute());
                    MicController.getInstance().setUpMicMode(mRoomQueueInfo.mRoomMicInfo.isAudioUpMic());
                    MicController.getInstance().setDownMicMode(!mRoomQueueInfo.mRoomMicInfo.isAudioUpMic());
                } else {
                    // Here isVideoRoom() is false, so the first argument is always 0, and a muted
                    // seat maps to state 2 while an unmuted one maps to 1.
                    MicController.getInstance().setAudioMicState(roomInfo.isVideoRoom() ? 1 : 0, mRoomQueueInfo.mRoomMicInfo.isMicMute() ? 2 : 1);
                }
            }
        }
        getEventSubject().onNext(new RoomEvent().setEvent(7)
                .setMicPosition(position).setRoomQueueInfo(mRoomQueueInfo));
    }
}
