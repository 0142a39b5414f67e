/*
 * Plain serializable bean whose fields are filled by setters and read back unchanged, and no
 * method checks that uid, type, title, avatar or cover are set.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * A room the user can open or go live in: its owner, type, title and cover.
 */
public class LivePrepareInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private long uid;
    private int type;
    private String title;
    private String avatar;
    /**
     * cover and avatar are separate image references, so a caller showing the room must pick the
     * one it needs, and either may be null.
     */
    private String cover;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
