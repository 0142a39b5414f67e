/*
 * Holds the state of a voice-room PK as Serializable beans: a list of camps, each with its members
 * and supporters, the host, and end-of-PK results such as the winning camp and rewards.
 * setRoomPkValue is the only logic here: it walks campDetail and copies each member's score from
 * every camp's pkUserList into the red or blue map, keyed by uid.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 语音房内 pk 的信息: 两个阵营, 主持人, 结束时的结果与奖励
 */
public class AudioPkModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Starts as an empty list so a fresh model iterates safely, but setCampDetail can still store
     * null, which setRoomPkValue checks for.
     */
    private List<CampDetail> campDetail = new ArrayList<>();
    private PkHost pkHost;
    /** 1 红方, 2 蓝方 */
    private int winCamp;
    /**
     * winUserInfo reuses PkUserInfo, so it carries the same uid, nick, avatar and score fields as
     * a camp member.
     */
    private PkUserInfo winUserInfo;
    private boolean publicity;
    private boolean reward;
    private List<PkRewardModel> rewardData;
    /** Seconds left of a timed PK; 0 for a coin PK */
    private long countdown;

    public long getCountdown() {
        return countdown;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    /**
     * 把两个阵营中各人的 pk 值写入红方与蓝方的 map (uid -> pk值)
     */
    public void setRoomPkValue(Map<Long, Double> redValueMap, Map<Long, Double> blueValueMap) {
        // A null camp list leaves both maps untouched.
        if (campDetail == null) {
            return;
        }
        for (CampDetail camp : campDetail) {
            // Only campType 2 goes to the blue map; 1 and any other value, including an unset 0,
            // go to the red map.
            Map<Long, Double> target = camp.getCampType() == 2 ? blueValueMap : redValueMap;
            // A camp with a null member list is skipped, but the other camps still fill their
            // maps.
            if (camp.getPkUserList() == null) {
                continue;
            }
            // Each member's score is put under their uid, overwriting any earlier value for that
            // uid. For example, a type 2 camp holding uid 7 with score 30.0 yields blueValueMap
            // {7=30.0}. The target map must be non-null whenever its camp has members.
            for (PkUserInfo user : camp.getPkUserList()) {
                target.put(user.getUid(), user.getScore());
            }
        }
    }

    public List<CampDetail> getCampDetail() {
        return campDetail;
    }

    public void setCampDetail(List<CampDetail> campDetail) {
        this.campDetail = campDetail;
    }

    public PkHost getPkHost() {
        return pkHost;
    }

    public void setPkHost(PkHost pkHost) {
        this.pkHost = pkHost;
    }

    public int getWinCamp() {
        return winCamp;
    }

    public void setWinCamp(int winCamp) {
        this.winCamp = winCamp;
    }

    public PkUserInfo getWinUserInfo() {
        return winUserInfo;
    }

    public void setWinUserInfo(PkUserInfo winUserInfo) {
        this.winUserInfo = winUserInfo;
    }

    public boolean isPublicity() {
        return publicity;
    }

    public void setPublicity(boolean publicity) {
        this.publicity = publicity;
    }

    public boolean isReward() {
        return reward;
    }

    public void setReward(boolean reward) {
        this.reward = reward;
    }

    public List<PkRewardModel> getRewardData() {
        return rewardData;
    }

    public void setRewardData(List<PkRewardModel> rewardData) {
        this.rewardData = rewardData;
    }

    /**
     * 一个阵营: 送礼总值, 支持者, 麦上成员的 pk 值
     */
    public static class CampDetail implements Serializable {
        private static final long serialVersionUID = 1L;

        private int campType;
        private double sendTol;
        /**
         * Both lists start empty, but their setters accept null. Only pkUserList feeds
         * setRoomPkValue; supportList is not read there.
         */
        private List<PkUserInfo> supportList = new ArrayList<>();
        private List<PkUserInfo> pkUserList = new ArrayList<>();

        public int getCampType() {
            return campType;
        }

        public void setCampType(int campType) {
            this.campType = campType;
        }

        public double getSendTol() {
            return sendTol;
        }

        public void setSendTol(double sendTol) {
            this.sendTol = sendTol;
        }

        public List<PkUserInfo> getSupportList() {
            return supportList;
        }

        public void setSupportList(List<PkUserInfo> supportList) {
            this.supportList = supportList;
        }

        public List<PkUserInfo> getPkUserList() {
            return pkUserList;
        }

        public void setPkUserList(List<PkUserInfo> pkUserList) {
            this.pkUserList = pkUserList;
        }
    }

    public static class PkUserInfo implements Serializable {
        private static final long serialVersionUID = 1L;

        private long uid;
        private String nick;
        private String avatar;
        /**
         * score is the PK value that setRoomPkValue copies into the side maps.
         */
        private double score;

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

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }
    }
}
