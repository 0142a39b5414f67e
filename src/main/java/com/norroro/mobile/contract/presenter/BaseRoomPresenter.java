/*
 * Base presenter with read and write helpers over the shared AvRoomDataManager singleton: current
 * room info, room type checks, queued events, flags and red-package id. A missing room is treated
 * as type 0, online count 0 or not-owner rather than as an error. Chat messages are sent through
 * ImManager2 without reporting the outcome.
 */
package com.norroro.mobile.contract.presenter;

import com.norroro.mobile.contract.RoomEntryPresenter;
import com.pelnemex.erban.libcommon.base.old.IMvpBaseView;
import com.pelnemex.xchat_core.bean.ChatRoomMessage;
import com.pelnemex.xchat_core.bean.RoomInfo;
import com.pelnemex.xchat_core.bean.RoomMemberComeInfo;
import com.pelnemex.xchat_core.components.AvRoomDataManager;
import com.pelnemex.xchat_core.im.ImManager2;
import com.pelnemex.xchat_core.im.RoomEvent;

import app.network.AbstractImCallback;
import app.network.ImCallbackResponse;

abstract public class BaseRoomPresenter<V extends IMvpBaseView> extends RoomEntryPresenter<V> {

    /**
     * A missing room yields 0, so isRoomType(0) is also true when no room is loaded.
     */
    private int getRoomType() {
        RoomInfo currentRoomInfo = getRoomInfo();
        if (currentRoomInfo != null) {
            return currentRoomInfo.getType();
        }
        return 0;
    }

    public boolean isRoomMuted() {
        return AvRoomDataManager.getInstance().hasGift();
    }

    /**
     * True for room types 4, 6 and 8.
     */
    public boolean isSpecialRoomType() {
        return isRoomType(4) || isRoomType(6) ||
                isRoomType(8);
    }

    public void addRoomListener(RoomEvent roomEvent) {
        AvRoomDataManager.getInstance().offerGift(roomEvent);
    }

    public void clearRoomState() {
        AvRoomDataManager.getInstance().release2();
    }

    /**
     * Sends through ImManager2, keyed by the room id as a string. Both callbacks are empty, so the
     * caller gets no result or error.
     */
    public void sendRoomChatMessage(final ChatRoomMessage message) {
        ImManager2.getInstance().sendMessage(String.valueOf(message.getRoom_id()), message, new AbstractImCallback() {
            @Override
            public void onError(int code, String mes) {

            }

            @Override
            public void onSuccessPro(ImCallbackResponse response) {

            }
        });
    }


    public void setRoomFlag(boolean attention) {
        AvRoomDataManager.getInstance().setAttention(attention);
    }

    public void setRedPackageId(long redPackageId) {
        RoomInfo roomInfo = getRoomInfo();
        if (roomInfo != null) {
            roomInfo.setRedPkgId(redPackageId);
        }
    }

    /**
     * False without a room; otherwise both the owner uid and the room type must match.
     */
    public boolean isRoomOwnerOfType(long targetUid, int roomType) {
        RoomInfo currentRoomInfo = getRoomInfo();
        if (currentRoomInfo == null) {
            return false;
        }

        return currentRoomInfo.getUid() == targetUid && currentRoomInfo.getType() == roomType;
    }

    public boolean isEqual(int value, int target) {
        return value == target;
    }

    public boolean isRoomType(int roomType) {
        return getRoomType() == roomType;
    }

    public RoomInfo getRoomInfo() {
        return AvRoomDataManager.getInstance().getRoomInfo();
    }

    public RoomMemberComeInfo getRoomMemberComeInfo() {
        return AvRoomDataManager.getInstance().pollMemberCome();
    }

    /**
     * Returns 0 when no room is loaded.
     */
    public int getOnlineNum2() {
        if (getRoomInfo() != null) {
            return getRoomInfo().getOnlineNum();
        }
        return 0;
    }

    public RoomEvent getMessageListener() {
        return AvRoomDataManager.getInstance().pollNotify();
    }

    public RoomEvent getMicListener() {
        return AvRoomDataManager.getInstance().pollGift();
    }

    public boolean isRoomKicked() {
        return AvRoomDataManager.getInstance().hasNotify();
    }

}
