/*
 * Carries one multiplier notice as plain state; the seven-argument constructor and the setters
 * write the same seven fields, and nothing validates them.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * A room got an experience multiplier: which room (owner nick and number), by how much, and
 * until when (time, in milliseconds).
 */
public class RoomFullMultipleEXPEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    private String roomUserNick;
    private long roomUserEranNo;
    private double multiply;
    /**
     * Remaining time is this value minus the current time in milliseconds; for example, time
     * 1,000,000 at a current time of 940,000 leaves 60,000 ms, one minute.
     */
    private long time;
    private long roomUid;
    private long roomId;
    private int roomType;

    public String getRoomUserNick() {
        return roomUserNick;
    }

    public void setRoomUserNick(String roomUserNick) {
        this.roomUserNick = roomUserNick;
    }

    public long getRoomUserEranNo() {
        return roomUserEranNo;
    }

    public void setRoomUserEranNo(long roomUserEranNo) {
        this.roomUserEranNo = roomUserEranNo;
    }

    public double getMultiply() {
        return multiply;
    }

    public void setMultiply(double multiply) {
        this.multiply = multiply;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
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

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }
    
        /**
         * Declaring the seven-argument constructor removes the implicit no-argument one, so
         * without this declaration new RoomFullMultipleEXPEntity() would no longer compile.
         */
        public RoomFullMultipleEXPEntity() {
        }
    
        /**
         * The arguments map one to one onto fields in declaration order; roomUid and roomId are
         * both longs side by side, so swapping them still compiles.
         */
        public RoomFullMultipleEXPEntity(String roomUserNick, long roomUserEranNo, double multiply, long time,
                                         long roomUid, long roomId, int roomType) {
            this.roomUserNick = roomUserNick;
            this.roomUserEranNo = roomUserEranNo;
            this.multiply = multiply;
            this.time = time;
            this.roomUid = roomUid;
            this.roomId = roomId;
            this.roomType = roomType;
        }
}
