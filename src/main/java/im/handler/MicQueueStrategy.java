/*
 * Applies mic-seat changes pushed by the server to the shared seat table
 * AvRoomDataManager.micQueueInfos, keyed by seat position. handleEvent reads the seat from "key",
 * the member JSON from "value" and the action from "type": 1 seats a member through upMicQueue, 2
 * clears a seat through downMicQueue, other types are only logged. Seating adjusts the client role
 * and preview through MicController, and the changes are reported as events 37 and 9 on the room
 * stream or through ImManager.notifyMicDown.
 */
package im.handler;

import android.text.TextUtils;
import android.util.SparseArray;

import com.juxiao.library_utils.log.LogUtil;
import com.pelnemex.erban.libcommon.utils.JsonData;
import com.pelnemex.xchat_core.bean.RoomInfo;
import com.pelnemex.xchat_core.bean.RoomQueueInfo;
import com.pelnemex.xchat_core.components.AvRoomDataManager;
import com.pelnemex.xchat_core.im.ChatRoomMember;
import com.pelnemex.xchat_core.im.ImManager;
import com.pelnemex.xchat_core.im.RoomEvent;

import java.util.Objects;

import app.audio2.MicController;
import im.strategy.ImStrategy;
import json.JsonUtils;

/**
 * 麦序变动更新
 */
public class MicQueueStrategy implements ImStrategy {

    @Override
    public void handleEvent(JsonData jsonData) {
        if (jsonData == null) return;

        int position = jsonData.getIntValue("key");
        boolean isMicList = position >= 10;
        JsonData value = jsonData.getData("value");
        int type = jsonData.getIntValue("type");
        LogUtil.d("room_log_IM", "chatRoomQueueChangeNotice ---> type(1：更新key 2：删除) = " + type
                + ", isMicInList: " + isMicList + ", key: " + position);
        if (type == 1) {
            //上麦
            upMicQueue(value, position);
        } else if (type == 2) {
            //下麦
            downMicQueue(value, String.valueOf(position));
        }
    }

    /**
     * 用户上麦
     */
    private synchronized void upMicQueue(JsonData value, int position) {
        // Synchronized on this instance, so seat updates handled by the same strategy object run
        // one at a time.
        SparseArray<RoomQueueInfo> micQueueInfos = AvRoomDataManager.getInstance().micQueueInfos;

        // A null value carries no member; the local client is then put into role 2, the same role
        // downMicQueue sets when the local user leaves, with first argument 1 for a video room and
        // 0 otherwise.
        if (value == null) {
            RoomInfo roomInfo = AvRoomDataManager.getInstance().getRoomInfo();
            if (roomInfo != null) {
                //修改用户角色
                MicController.getInstance().setClientRole(roomInfo.isVideoRoom() ? 1 : 0, 2);
            }
            return;
        }

        ChatRoomMember chatRoomMember = null;
        try {
            LogUtil.d("room_log_IM", "upMicroQueue ---> content" + value.toString() + ", micPosition = " + position);
            chatRoomMember = (ChatRoomMember) JsonUtils.fromJson(value.toString(), ChatRoomMember.class);
        } catch (Exception e) {
            LogUtil.w("room_log_IM", "upMicroQueue fromJson fail ---> " + e.getMessage());
            e.printStackTrace();
        }

        if (chatRoomMember == null) return;

        // The target seat must already exist in the table; an update for an unknown position is
        // logged and dropped, and no seat is created.
        RoomQueueInfo roomQueueInfo = micQueueInfos.get(position);
        if (roomQueueInfo == null) {
            LogUtil.d("Strategy", "roomQueueInfo == null --> micPosition --> " + position);
            return;
        } else {
            LogUtil.d("Strategy", "roomQueueInfo == " + roomQueueInfo + " --> micPosition --> " + position);
        }

        // 先清除麦上相同account的成员
        int size = micQueueInfos.size();
        // Clears this account from every seat first so it sits on at most one seat after the
        // update; a user moving from seat 2 to seat 5 is removed from seat 2 here.
        for (int i = 0; i < size; i++) {
            RoomQueueInfo queueInfo = micQueueInfos.valueAt(i);
            ChatRoomMember member = queueInfo.mChatRoomMember;
            if (member != null) {
                if (Objects.equals(member.getAccount(), chatRoomMember.getAccount())) {
                    queueInfo.mChatRoomMember = null;
                }
            }
        }

        // Re-reads the target seat after the clearing loop: if it still holds another account,
        // event 37 is published for that occupant before being overwritten; if it held the same
        // account, the loop already emptied it and no event is sent.
        RoomQueueInfo roomQueueInfo1 = micQueueInfos.get(position);
        if (roomQueueInfo1 != null) {
            ChatRoomMember member = roomQueueInfo1.mChatRoomMember;
            if (member != null) {
                if (!Objects.equals(member.getAccount(), chatRoomMember.getAccount())) {
                    //先下麦
                    messageProcessor().onNext(new RoomEvent()
                            .setEvent(37)
                            .setMicPosition(position)
                            .setAccount(roomQueueInfo1.mChatRoomMember.getAccount()));
                }
            }
        }

        roomQueueInfo.mChatRoomMember = chatRoomMember;
        // Checked after the assignment; if the local user holds no seat, the client is set to role
        // 2 for the room's media type.
        if (!AvRoomDataManager.getInstance().isSelfOnMic()) {
            RoomInfo roomInfo = AvRoomDataManager.getInstance().getRoomInfo();
            if (roomInfo != null) {
                LogUtil.d("room_log_IM", "upMicroQueue ---> setRole !isOwnerOnMic");
                MicController.getInstance().setClientRole(roomInfo.isVideoRoom() ? 1 : 0, 2);
            }
        }

        // 当前用户上麦
        if (Objects.equals(String.valueOf(currentUid()), chatRoomMember.getAccount())) {
            RoomQueueInfo selfQueueInfo = AvRoomDataManager.getInstance().getSelfQueueInfo();
            if (selfQueueInfo != null && selfQueueInfo.mRoomMicInfo != null
                    && !selfQueueInfo.mRoomMicInfo.isMicMute()) {
                MicController.getInstance().setPreviewEnabled(0, false);
            }
        }

        // For the local user, an unmuted seat gets role 1, and preview starts only while the
        // shared enabled flag is false, which then becomes true; a muted seat gets role 1 plus
        // video preview in a video room, otherwise audio preview only.
        if (AvRoomDataManager.getInstance().isSelfAccount(chatRoomMember.getAccount())) {
            // 如果上麦的是自己
            if (!roomQueueInfo.mRoomMicInfo.isMicMute()) {
                //修改用户角色
                RoomInfo roomInfo = AvRoomDataManager.getInstance().getRoomInfo();
                if (roomInfo != null) {
                    LogUtil.d("room_log_IM", "upMicroQueue ---> setRole !isMicMute");
                    MicController.getInstance().setClientRole(roomInfo.isVideoRoom() ? 1 : 0, 1);
                }

                if (!AvRoomDataManager.getInstance().enabled) {
                    //根据麦序自动启动pre
                    RoomInfo curRoomInfo = AvRoomDataManager.getInstance().getRoomInfo();
                    if (curRoomInfo != null) {
                        MicController.getInstance().setPreviewEnabled(curRoomInfo.isVideoRoom() ? 1 : 0, true);
                    }

                    AvRoomDataManager.getInstance().enabled = true;
                }
            } else {
                RoomInfo roomInfo = AvRoomDataManager.getInstance().getRoomInfo();
                if (roomInfo != null) {
                    if (roomInfo.isVideoRoom()) {
                        LogUtil.d("room_log_IM", "upMicroQueue ---> setRole isVideoRoom");
                        MicController.getInstance().setClientRole(1, 1);
                        //根据麦序自动启动pre
                        MicController.getInstance().setPreviewEnabled(1, true);
                    }else {
                        //根据麦序自动启动pre
                        MicController.getInstance().setPreviewEnabled(0, true);
                    }
                }
            }
        }

        // Published for every successful seating, after the table and media role are updated, so
        // subscribers read the new state.
        messageProcessor().onNext(new RoomEvent()
                .setEvent(9)
                .setMicPosition(position)
                .setAccount(chatRoomMember.getAccount()));

    }

    /**
     * 用户下麦
     */
    private void downMicQueue(JsonData jsonData, String key) {
        LogUtil.d("room_log_IM", "downMicroQueue ---> key(麦位) = " + key);
        SparseArray<RoomQueueInfo> micQueueInfos = AvRoomDataManager.getInstance().micQueueInfos;

        // Any guard failing ends the call before state changes; the key always comes from
        // handleEvent as the decimal form of an int, so parsing it back is exact.
        if (TextUtils.isEmpty(key)) return;
        if (micQueueInfos == null) return;

        RoomQueueInfo roomQueueInfo = micQueueInfos.get(Integer.parseInt(key));
        if (roomQueueInfo == null) return;
        if (roomQueueInfo.mChatRoomMember == null) return;

        String uid = roomQueueInfo.mChatRoomMember.getAccount();

        // When the payload names a uid, the seat is only cleared if it matches the current
        // occupant, so a removal for uid 42 while account 57 sits there is ignored; a missing uid
        // is compared as "-1".
        if (jsonData != null) {
            String account = String.valueOf(jsonData.getLongOrDefault("uid", -1));
            if (!account.equals(uid)) return;
        }

        if (AvRoomDataManager.getInstance().isSelfAccount(uid)) {
            // 如果自己下麦
            if (AvRoomDataManager.getInstance().getRoomInfo() != null) {
                //修改为观众
                MicController.getInstance().setClientRole(AvRoomDataManager.getInstance().getRoomInfo().isVideoRoom() ? 1 : 0, 2);
            }

            AvRoomDataManager.getInstance().enabled = true;
        }

        // The seat entry stays in the table with a null member, so later updates for this position
        // still find it.
        roomQueueInfo.mChatRoomMember = null;

        // 更新麦序表
        ImManager.getInstance().notifyMicDown(Integer.parseInt(key), uid);
    }
}
