/*
 * Pairs a photo id, pid, with its photoUrl string. UserInfo keeps a list of these as privatePhoto,
 * and the two fields read 0 and null until set.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

public class UserPhoto implements Serializable {
    private static final long serialVersionUID = 1L;

    private long pid;
    private String photoUrl;

    public long getPid() {
        return pid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }
}
