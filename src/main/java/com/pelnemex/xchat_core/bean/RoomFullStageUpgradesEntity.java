/*
 * Holds one stage-upgrade notice: roomUserNick and roomUserEranNo, a level, a stage number and its
 * stageName, each read and written as is.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

public class RoomFullStageUpgradesEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    private String roomUserNick;
    private long roomUserEranNo;
    private int level;
    private int stage;
    /**
     * stageName travels with stage so it can be shown without a lookup, but nothing here keeps the
     * two consistent.
     */
    private String stageName;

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

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public String getStageName() {
        return stageName;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }
}
