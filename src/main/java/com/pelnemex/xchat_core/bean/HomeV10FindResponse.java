/*
 * Carries one explore-page entry as a serializable bean: identifiers (id, uid), a type code, and
 * the profile fields shown for it (nick, avatar, description, gender, age). Fields are only set
 * and read back, and no method checks the type or keeps the fields consistent with each other.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * An item of the explore page: a user (type 1) or another kind of entry.
 */
public class HomeV10FindResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    private long id;
    private int type;
    private long uid;
    private String nick;
    private String avatar;
    private String userDesc;
    private int gender;
    /**
     * Unlike gender, age is boxed, so getAge returns null when no age was set, and a caller
     * unboxing it into an int must check for null first.
     */
    private Integer age;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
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

    public String getUserDesc() {
        return userDesc;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }
}
