/*
 * Describes the relation to another user through status, friendId, applyFriendGoldNum and inRoom.
 * STATUS_FRIEND (4) and STATUS_OLD_FRIEND (2) name the status values this class knows.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * The friendship between the current user and another, with the values of FriendStatusView:
 * 4 friends, 2 friends since a first request was accepted.
 */
public class FriendStateInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private int status;
    private long friendId;
    private int applyFriendGoldNum;
    private LiveRoomInfo inRoom;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getFriendId() {
        return friendId;
    }

    public void setFriendId(long friendId) {
        this.friendId = friendId;
    }

    public int getApplyFriendGoldNum() {
        return applyFriendGoldNum;
    }

    public void setApplyFriendGoldNum(int applyFriendGoldNum) {
        this.applyFriendGoldNum = applyFriendGoldNum;
    }

    public LiveRoomInfo getInRoom() {
        return inRoom;
    }

    public void setInRoom(LiveRoomInfo inRoom) {
        this.inRoom = inRoom;
    }
    
        /**
         * Only 4 and 2 are named here. Any other status value is left to the caller to interpret.
         */
        public static final int STATUS_FRIEND = 4;
        public static final int STATUS_OLD_FRIEND = 2;
}
