/*
 * Pairs a room uid with a room type through plain getters and setters and does nothing else; both
 * read 0 until set.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

public class GTOpenRoomInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private long roomUid;
    private int roomType;

    public long getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }
}
