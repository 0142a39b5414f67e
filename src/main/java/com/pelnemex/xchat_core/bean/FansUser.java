package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * A fan of the user. uid comes as a string; inRoom is the room the fan is in, if any.
 */
public class FansUser implements Serializable {
    private static final long serialVersionUID = 1L;

    private String uid;
    private String nick;
    private String avatar;
    private int vipId;
    private LiveRoomInfo inRoom;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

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

    public int getVipId() {
        return vipId;
    }

    public void setVipId(int vipId) {
        this.vipId = vipId;
    }

    public LiveRoomInfo getInRoom() {
        return inRoom;
    }

    public void setInRoom(LiveRoomInfo inRoom) {
        this.inRoom = inRoom;
    }
    
        /** True while the user is in a room. */
        public boolean onLive() {
            return inRoom != null;
        }
}
