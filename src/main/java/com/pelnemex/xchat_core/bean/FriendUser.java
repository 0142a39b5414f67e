/*
 * Holds one friend row for the friend lists (uid, erbanNo, nick, avatar, gender, vipId) and check,
 * a UI flag the share list sets when the friend is picked. All members are plain getters and
 * setters.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * A friend in the friend lists. check marks the friend as picked in the share list.
 */
public class FriendUser implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * uid and gender are boxed, so they can be null. Unboxing a null, as in long id = getUid(),
     * throws NullPointerException, while erbanNo and vipId default to 0.
     */
    private Long uid;
    private long erbanNo;
    private String nick;
    private String avatar;
    private Integer gender;
    private int vipId;
    private boolean check;

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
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

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public int getVipId() {
        return vipId;
    }

    public void setVipId(int vipId) {
        this.vipId = vipId;
    }

    /**
     * Uses getCheck rather than isCheck. check starts false on every new instance.
     */
    public boolean getCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
