/*
 * Stores a turntable game's state as independent fields with plain getters and setters. No method
 * reads one field to compute another, so the code that fills an instance must keep the pond, the
 * counts and the participant list consistent.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A turntable game of a room: who started it (initiatorUid), the stake (gold), the pond, the
 * players and the winner (uid, nick, avatar).
 */
public class TurntableDetails implements Serializable {
    private static final long serialVersionUID = 1L;

    private long uid;
    private String nick;
    private String avatar;
    /**
     * initiatorUid is separate from uid. The two may hold different users, and both read 0 until
     * set.
     */
    private long initiatorUid;
    private int gold;
    private int pond;
    /**
     * people and totalPeople are independent ints. Nothing here keeps people at or below
     * totalPeople or ties either one to the size of participate.
     */
    private int people;
    private int totalPeople;
    /**
     * isRun and isActive default to false. Their getters keep the prefix (isRun(), isActive())
     * while their setters drop it (setRun, setActive).
     */
    private boolean isRun;
    private boolean isActive;
    /**
     * Null until set and stored by reference, so the caller's list and this field are the same
     * list.
     */
    private List<TurntableUserInfo> participate;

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

    public long getInitiatorUid() {
        return initiatorUid;
    }

    public void setInitiatorUid(long initiatorUid) {
        this.initiatorUid = initiatorUid;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public int getPond() {
        return pond;
    }

    public void setPond(int pond) {
        this.pond = pond;
    }

    public int getPeople() {
        return people;
    }

    public void setPeople(int people) {
        this.people = people;
    }

    public int getTotalPeople() {
        return totalPeople;
    }

    public void setTotalPeople(int totalPeople) {
        this.totalPeople = totalPeople;
    }

    public boolean isRun() {
        return isRun;
    }

    public void setRun(boolean isRun) {
        this.isRun = isRun;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean isActive) {
        this.isActive = isActive;
    }

    public List<TurntableUserInfo> getParticipate() {
        return participate;
    }

    public void setParticipate(List<TurntableUserInfo> participate) {
        this.participate = participate;
    }
}
