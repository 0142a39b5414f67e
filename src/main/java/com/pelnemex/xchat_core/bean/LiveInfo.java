/*
 * Holds what a live entry shows and where it leads as a serializable bean: the nick and avatar
 * plus the room's uid and type code, with no logic beyond getters and setters.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

public class LiveInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String nick;
    private String avatar;
    private long roomUid;
    private int roomType;

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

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
