/*
 * Stores the notice values unchanged; each getter returns what its setter last stored, so any
 * rounding or stage lookup happens in the code that reads them.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * An extra-experience notice of a room: who added how much experience, how, and the stage reached.
 */
public class RoomAdditionalEXPEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    private int addType;
    private String nick;
    private int detonateLevel;
    /**
     * As a double it keeps fractional amounts: printed directly, 12.5 gives "12.5", while a whole
     * amount such as 12 prints as "12.0".
     */
    private double addExpNum;
    private int stage;

    public int getAddType() {
        return addType;
    }

    public void setAddType(int addType) {
        this.addType = addType;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getDetonateLevel() {
        return detonateLevel;
    }

    public void setDetonateLevel(int detonateLevel) {
        this.detonateLevel = detonateLevel;
    }

    public double getAddExpNum() {
        return addExpNum;
    }

    public void setAddExpNum(double addExpNum) {
        this.addExpNum = addExpNum;
    }

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }
}
