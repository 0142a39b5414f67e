package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * A user drawn in a banner. avatarKey and idKey are the SVGA layers the avatar and the ID go to.
 */
public class BannerUser implements Serializable {
    private static final long serialVersionUID = 1L;

    private String avatar;
    private long erbanNo;
    private String avatarKey;
    private String idKey;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public String getAvatarKey() {
        return avatarKey;
    }

    public void setAvatarKey(String avatarKey) {
        this.avatarKey = avatarKey;
    }

    public String getIdKey() {
        return idKey;
    }

    public void setIdKey(String idKey) {
        this.idKey = idKey;
    }
}
