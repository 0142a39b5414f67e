/*
 * A Serializable profile bean with display fields, an integer gender code, a long birth value and
 * a province string. It is set and read only through plain getters and setters.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

public class AudienceInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String nick;
    private String avatar;
    private int gender;
    /**
     * birth is kept as a raw long; nothing here turns it into an age or a date.
     */
    private long birth;
    private String province;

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

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public long getBirth() {
        return birth;
    }

    public void setBirth(long birth) {
        this.birth = birth;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
