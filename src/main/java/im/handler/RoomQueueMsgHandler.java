/*
 * Dispatches a room queue attachment by its second type. Types 81 and 82 act only when the
 * attachment's uid is the current user, while 153 through 156 go straight to ImManager's queue
 * processing. For 81 it publishes event 5 with the seat, and in audio rooms asks ImManager2 to
 * close that seat if it is empty. For 82 it publishes event 4 with the current user's mic index.
 * Other second types are ignored.
 */
package im.handler;

import com.pelnemex.erban.libcommon.utils.JsonData;
import com.pelnemex.xchat_core.bean.ChatRoomMessage;
import com.pelnemex.xchat_core.bean.RoomInfo;
import com.pelnemex.xchat_core.bean.RoomQueueInfo;
import com.pelnemex.xchat_core.components.AvRoomDataManager;
import com.pelnemex.xchat_core.im.ChatRoomMember;
import com.pelnemex.xchat_core.im.ImManager;
import com.pelnemex.xchat_core.im.ImManager2;
import com.pelnemex.xchat_core.im.RoomEvent;
import com.pelnemex.xchat_core.im.attachment.RoomQueueMsgAttachment;
import app.network.AbstractImCallback;
import app.network.ImCallbackResponse;
import im.strategy.ImStrategy;
import core.ServiceLocator;
import account.user.LoginApi;

import java.util.Objects;

/**
 * <p> 房间队列信息处理 </p>
 */

public class RoomQueueMsgHandler implements ImStrategy {

    /**
     * Returns true only when the seat exists, has mic info and has no member, and position -1
     * counts as empty only when the current user owns the room. For example, pos 2 with info and
     * no member gives true, while pos -1 for a non-owner gives false even when vacant.
     */
    private boolean isMicEmpty(int pos) {
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.getInstance().micQueueInfos.get(pos);
        if (roomQueueInfo != null && roomQueueInfo.mRoomMicInfo != null) {

            ChatRoomMember chatRoomMember = roomQueueInfo.mChatRoomMember;

            if (pos == -1 && !AvRoomDataManager.getInstance().isSelfRoomOwner()) {
                return false;
            }
            return chatRoomMember == null;
        }
        return false;
    }

    private void notifyMicDown(int micPosition, String uid) {
        // The close request is limited to audio rooms, but the mic-down event below is published
        // for every room type, even with no room info.
        RoomInfo roomInfo = AvRoomDataManager.getInstance().getRoomInfo();
        if (roomInfo != null && RoomInfo.isAudioRoom
                (roomInfo.getType())) {
            closeMic(micPosition, roomInfo);
        }
        getEventSubject().onNext(new RoomEvent().setEvent(5)
                .setAccount(uid).setMicPosition(micPosition));
    }

    private void notifyMicStatus(int micPosition) {
        getEventSubject().onNext(new RoomEvent().setEvent(4).setMicPosition(micPosition));
    }


    /**
     * 坑位上没有人时关闭该坑位
     */
    private void closeMic(int micPosition, RoomInfo roomInfo) {
        // The enabled flag on AvRoomDataManager is cleared before the close request is sent; both
        // callbacks are empty, so the request's outcome changes no local state here.
        if (isMicEmpty(micPosition)) {
            AvRoomDataManager.getInstance().enabled = false;
            ImManager2.getInstance().closeMicPosition(String.valueOf(roomInfo.getRoomId()), micPosition, ServiceLocator.getCore(LoginApi.class).getCurrentUid(), new AbstractImCallback() {
                @Override
                public void onSuccessPro(ImCallbackResponse response) {

                }

                @Override
                public void onError(int error, String message) {

                }
            });
        }
    }

    @Override
    public void handleAttachment(ChatRoomMessage message, JsonData object) {
        // The cast requires that only messages carrying a RoomQueueMsgAttachment reach this
        // handler; any other attachment type throws ClassCastException.
        RoomQueueMsgAttachment attachment = (RoomQueueMsgAttachment) message.getAttachment();
        long currentUid = ServiceLocator.getCore(LoginApi.class).getCurrentUid();
        if (attachment.getSecond() == 81) {
            // The attachment uid is a string, so it is compared with the current uid converted to
            // a string.
            if (Objects.equals(attachment.uid, String.valueOf(currentUid))) {
                notifyMicDown(attachment.micPosition, attachment.uid);
            }
        } else if (attachment.getSecond() == 82) {
            if (Objects.equals(attachment.uid, String.valueOf(currentUid))) {
                // The seat index comes from local queue state, not from the attachment.
                int mindex = AvRoomDataManager.getInstance().getMicIndexByUid(currentUid);
                notifyMicStatus(mindex);
            }
        } else if (attachment.getSecond() == 154
                || attachment.getSecond() == 153
                || attachment.getSecond() == 155
                || attachment.getSecond() == 156) {
            ImManager.getInstance().processQueueMessage(message);
        }
    }
}
