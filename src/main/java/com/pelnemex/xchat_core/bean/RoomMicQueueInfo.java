/*
 * Carries an int diff and a list of RoomConsumeInfo entries as a Serializable bean; the setters
 * store values as given and the getters return them, so the list may be null.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;
import java.util.List;

public class RoomMicQueueInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private int diff;
    private List<RoomConsumeInfo> roomMicQueue;

    public int getDiff() {
        return diff;
    }

    public void setDiff(int diff) {
        this.diff = diff;
    }

    public List<RoomConsumeInfo> getRoomMicQueue() {
        return roomMicQueue;
    }

    public void setRoomMicQueue(List<RoomConsumeInfo> roomMicQueue) {
        this.roomMicQueue = roomMicQueue;
    }
}
