/*
 * Read-only bean of a room's managers: with no setters, both fields keep their defaults (0 and
 * null) unless deserialization fills them.
 */
package com.pelnemex.xchat_core.bean;

import com.pelnemex.xchat_core.im.ChatRoomMember;

import java.io.Serializable;
import java.util.List;

/**
 * The managers of a room and their count.
 */
public class RoomMannagerInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Stored apart from managers, so it is not kept equal to managers.size().
     */
    private int managerNum;
    private List<ChatRoomMember> managers;

    public int getManagerNum() {
        return managerNum;
    }

    public List<ChatRoomMember> getManagers() {
        return managers;
    }
}
