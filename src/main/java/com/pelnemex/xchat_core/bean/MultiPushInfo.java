package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * Where a push leads: the room (as sent in the intent extras ROOM_UID and ROOM_TYPE).
 */
public class MultiPushInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String roomUid;
    private String roomType;

    public String getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(String roomUid) {
        this.roomUid = roomUid;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }
    
        /** True when the push names a room. */
        public boolean hasRoomInfo() {
            return roomUid != null && !roomUid.isEmpty() && !"0".equals(roomUid);
        }
}
