/*
 * Serializable bean for a silver-coin task or coin record. Besides getters and setters, it defines
 * three status codes and checkMissionStatusEqual, which compares missionStatus with one of them.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * A silver-coin task, or a record of coins got or spent.
 */
public class MissionInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private int missionId;
    private String missionName;
    private String missionIcon;
    private String typeName;
    private int silvercoinNum;
    private boolean coinNumType;
    private long recordTime;
    /**
     * Meant to hold one of the three codes below. It defaults to 0, so a mission whose status was
     * never set counts as NOT_FINISHED.
     */
    private int missionStatus;

    public int getMissionId() {
        return missionId;
    }

    public void setMissionId(int missionId) {
        this.missionId = missionId;
    }

    public String getMissionName() {
        return missionName;
    }

    public void setMissionName(String missionName) {
        this.missionName = missionName;
    }

    public String getMissionIcon() {
        return missionIcon;
    }

    public void setMissionIcon(String missionIcon) {
        this.missionIcon = missionIcon;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getSilvercoinNum() {
        return silvercoinNum;
    }

    public void setSilvercoinNum(int silvercoinNum) {
        this.silvercoinNum = silvercoinNum;
    }

    public boolean getCoinNumType() {
        return coinNumType;
    }

    public void setCoinNumType(boolean coinNumType) {
        this.coinNumType = coinNumType;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public int getMissionStatus() {
        return missionStatus;
    }

    public void setMissionStatus(int missionStatus) {
        this.missionStatus = missionStatus;
    }
    
        /**
         * The setter accepts any int, so a status outside 0 to 2 matches none of these codes.
         */
        public static final int NOT_FINISHED = 0;
        public static final int ALREADY_FINISHED = 1;
        public static final int ALREADY_RECEIVED = 2;
    
        /**
         * Plain int equality: checkMissionStatusEqual(ALREADY_FINISHED) is true only when
         * missionStatus is 1, so a received mission (2) fails this test.
         */
        public boolean checkMissionStatusEqual(int status) {
            return missionStatus == status;
        }
}
