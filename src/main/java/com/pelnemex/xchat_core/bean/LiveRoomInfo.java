/*
 * Links ids as a serializable bean: two uid values (uid, roomUid), the room id and a type code,
 * with only getters and setters.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

public class LiveRoomInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private long uid;
    private long roomUid;
    /**
     * roomId is a separate long from roomUid, and neither is derived from the other here, so both
     * must be set.
     */
    private long roomId;
    private int type;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
