package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * The user's level: its name, progress (0 to 1) and the gold still needed.
 */
public class LevelExperienceGetResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    private String levelName;
    private Double levelPercent;
    private Integer leftGoldNum;
    /** Experience so far, and the experience at which the current level starts and ends. */
    private double experience;
    private double needMin;
    private double needMax;

    public double getExperience() {
        return experience;
    }

    public double getNeedMin() {
        return needMin;
    }

    public double getNeedMax() {
        return needMax;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public Double getLevelPercent() {
        return levelPercent;
    }

    public void setLevelPercent(Double levelPercent) {
        this.levelPercent = levelPercent;
    }

    public Integer getLeftGoldNum() {
        return leftGoldNum;
    }

    public void setLeftGoldNum(Integer leftGoldNum) {
        this.leftGoldNum = leftGoldNum;
    }
}
