/*
 * Mixes data about a listed user (identity, gender, age, experience and charm levels, goldNum)
 * with isChecked, a selection flag. Because isChecked is not transient, Java serialization carries
 * it along with the rest.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * A user on a room's contribution list with the gold spent; checked marks the user as picked.
 */
public class RoomConsumeInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private long uid;
    private String nick;
    private String avatar;
    private int gender;
    private int age;
    private int experLevel;
    private int charmLevel;
    /**
     * As a long, goldNum holds totals above 2,147,483,647, the int limit.
     */
    private long goldNum;
    /**
     * This starts as false, and nothing here clears it, so a list that reuses these objects must
     * reset it itself.
     */
    private boolean isChecked;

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

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getExperLevel() {
        return experLevel;
    }

    public void setExperLevel(int experLevel) {
        this.experLevel = experLevel;
    }

    public int getCharmLevel() {
        return charmLevel;
    }

    public void setCharmLevel(int charmLevel) {
        this.charmLevel = charmLevel;
    }

    public long getGoldNum() {
        return goldNum;
    }

    public void setGoldNum(long goldNum) {
        this.goldNum = goldNum;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
