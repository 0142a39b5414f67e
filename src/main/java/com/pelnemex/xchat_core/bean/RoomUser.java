package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * The owner of the current room.
 */
public class RoomUser implements Serializable {
    private static final long serialVersionUID = 1L;

    private long uid;
    private String avatar;
    private Boolean hasPrettyErbanNo;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Boolean getHasPrettyErbanNo() {
        return hasPrettyErbanNo;
    }

    public void setHasPrettyErbanNo(Boolean hasPrettyErbanNo) {
        this.hasPrettyErbanNo = hasPrettyErbanNo;
    }
}
