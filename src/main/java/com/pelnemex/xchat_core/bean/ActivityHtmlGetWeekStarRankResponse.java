/*
 * Holds the week-star ranking as a tree of Serializable beans. The response holds a list of Gift,
 * and each Gift holds a list of Rank entries with a user's uid, nick and avatar.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The week-star gifts, each with its receivers ranked.
 */
public class ActivityHtmlGetWeekStarRankResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * No default list is assigned, so gifts is null until it is set, and callers must check before
     * iterating. The same holds for receiveRanks.
     */
    private List<Gift> gifts;

    public List<Gift> getGifts() {
        return gifts;
    }

    public void setGifts(List<Gift> gifts) {
        this.gifts = gifts;
    }

    /**
     * These are static nested classes, each with its own serialVersionUID, so a Gift or Rank
     * serializes without an outer response instance.
     */
    public static class Gift implements Serializable {
        private static final long serialVersionUID = 1L;

        private List<Rank> receiveRanks;

        public List<Rank> getReceiveRanks() {
            return receiveRanks;
        }

        public void setReceiveRanks(List<Rank> receiveRanks) {
            this.receiveRanks = receiveRanks;
        }
    }

    public static class Rank implements Serializable {
        private static final long serialVersionUID = 1L;

        private long uid;
        private String nick;
        private String avatar;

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
    }
}
