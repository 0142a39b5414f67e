/*
 * Carries one reward record as plain serializable state: the numeric codes type, rewardRoles and
 * rewardLevel, a room number, an exceedGold amount and the RewardVo entries that make up the
 * reward. No method computes anything, and each getter returns the stored value unchanged.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The rewards of a PK for one role. rewardVos holds one or two rewards.
 */
public class PkRewardModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The user the reward goes to. */
    private long uid;
    private int type;
    private int rewardRoles;
    private int rewardLevel;
    private long roomErbanNo;
    private long exceedGold;
    /**
     * The setter keeps the caller's list and the getter hands back that same list, so a caller
     * that edits the returned list edits this object; it is null until set.
     */
    private List<RewardVo> rewardVos;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getRewardRoles() {
        return rewardRoles;
    }

    public void setRewardRoles(int rewardRoles) {
        this.rewardRoles = rewardRoles;
    }

    public int getRewardLevel() {
        return rewardLevel;
    }

    public void setRewardLevel(int rewardLevel) {
        this.rewardLevel = rewardLevel;
    }

    public long getRoomErbanNo() {
        return roomErbanNo;
    }

    public void setRoomErbanNo(long roomErbanNo) {
        this.roomErbanNo = roomErbanNo;
    }

    public long getExceedGold() {
        return exceedGold;
    }

    public void setExceedGold(long exceedGold) {
        this.exceedGold = exceedGold;
    }

    public List<RewardVo> getRewardVos() {
        return rewardVos;
    }

    public void setRewardVos(List<RewardVo> rewardVos) {
        this.rewardVos = rewardVos;
    }
}
