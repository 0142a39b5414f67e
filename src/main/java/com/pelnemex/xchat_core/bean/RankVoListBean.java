/*
 * Holds one ranking response: the ranked entries, two reset-timing values, and the nested
 * Rankvolist type that describes each entry. An entry bundles a user's identity and display data
 * with level, pretty-number and room fields, an optional LiveRoomInfo and a list of worn-item
 * strings. The outer class has getters only for countdown and gmt, and nothing in it assigns them,
 * so Java callers can read those two but not set them.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A ranking list.
 */
public class RankVoListBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Entries keep the order they are given in; the class neither sorts them nor checks for
     * duplicate uids, and the setter stores the caller's list itself rather than a copy.
     */
    private List<Rankvolist> rankvolist;
    /** Milliseconds until the list resets. */
    private long countdown;
    /** Time-zone offset of the reset time, in hours from GMT. */
    private int gmt;

    /**
     * The value is fixed when it is read and does not count down by itself; for example, 90000
     * means 90 seconds (1.5 minutes) were left at that moment.
     */
    public long getCountdown() {
        return countdown;
    }

    /**
     * An offset of 3 means the reset time is in GMT+3, and a negative value lies west of GMT.
     */
    public int getGmt() {
        return gmt;
    }

    public List<Rankvolist> getRankvolist() {
        return rankvolist;
    }

    public void setRankvolist(List<Rankvolist> rankvolist) {
        this.rankvolist = rankvolist;
    }

    /**
     * One ranked user, with its own serialVersionUID; as a static nested class it holds no
     * reference to an outer RankVoListBean.
     */
    public static class Rankvolist implements Serializable {
        private static final long serialVersionUID = 1L;

        private long uid;
        private long erbanno;
        private String nick;
        private String avatar;
        /**
         * The accessors isAvatarGif/setAvatarGif expose this to bean tools as avatarGif, while
         * field-based serialization uses isAvatarGif; isHasPrettyErbanNo below works the same way.
         */
        private boolean isAvatarGif;
        private int gender;
        private int vipId;
        private int charmLevel;
        private int experLevel;
        private String countryIcon;
        /**
         * The double 0.0 is both the default and a possible real value, so it cannot mark an
         * unknown distance.
         */
        private double distance;
        private boolean isHasPrettyErbanNo;
        private int prettyErbanNoLevel;
        private long roomId;
        private long roomUid;
        private int roomType;
        /**
         * This is null unless set, and nothing supplies a default, so readers must handle null.
         */
        private LiveRoomInfo inRoom;
        /**
         * The setter stores the given list and the getter returns it, so edits made through either
         * one are shared.
         */
        private List<String> wearList;

        public long getUid() {
            return uid;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public long getErbanno() {
            return erbanno;
        }

        public void setErbanno(long erbanno) {
            this.erbanno = erbanno;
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

        public boolean isAvatarGif() {
            return isAvatarGif;
        }

        public void setAvatarGif(boolean isAvatarGif) {
            this.isAvatarGif = isAvatarGif;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public int getVipId() {
            return vipId;
        }

        public void setVipId(int vipId) {
            this.vipId = vipId;
        }

        public int getCharmLevel() {
            return charmLevel;
        }

        public void setCharmLevel(int charmLevel) {
            this.charmLevel = charmLevel;
        }

        public int getExperLevel() {
            return experLevel;
        }

        public void setExperLevel(int experLevel) {
            this.experLevel = experLevel;
        }

        public String getCountryIcon() {
            return countryIcon;
        }

        public void setCountryIcon(String countryIcon) {
            this.countryIcon = countryIcon;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public boolean isHasPrettyErbanNo() {
            return isHasPrettyErbanNo;
        }

        public void setHasPrettyErbanNo(boolean isHasPrettyErbanNo) {
            this.isHasPrettyErbanNo = isHasPrettyErbanNo;
        }

        public int getPrettyErbanNoLevel() {
            return prettyErbanNoLevel;
        }

        public void setPrettyErbanNoLevel(int prettyErbanNoLevel) {
            this.prettyErbanNoLevel = prettyErbanNoLevel;
        }

        public long getRoomId() {
            return roomId;
        }

        public void setRoomId(long roomId) {
            this.roomId = roomId;
        }

        public long getRoomUid() {
            return roomUid;
        }

        public void setRoomUid(long roomUid) {
            this.roomUid = roomUid;
        }

        public int getRoomType() {
            return roomType;
        }

        public void setRoomType(int roomType) {
            this.roomType = roomType;
        }

        public LiveRoomInfo getInRoom() {
            return inRoom;
        }

        public void setInRoom(LiveRoomInfo inRoom) {
            this.inRoom = inRoom;
        }

        public List<String> getWearList() {
            return wearList;
        }

        public void setWearList(List<String> wearList) {
            this.wearList = wearList;
        }
    }
}
