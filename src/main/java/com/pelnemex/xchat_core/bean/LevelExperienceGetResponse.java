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
