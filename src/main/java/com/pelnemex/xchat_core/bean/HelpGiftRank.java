/*
 * Holds one helper of a gift: uid, nick, avatar, a total and a ranking position, with plain
 * getters and setters.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

public class HelpGiftRank implements Serializable {
    private static final long serialVersionUID = 1L;

    private long uid;
    private String nick;
    private String avatar;
    /**
     * Boxed Long, so it can be null; assigning getTotal() to a long throws NullPointerException
     * when no total was set.
     */
    private Long total;
    private int ranking;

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

    public Long getTotal() {
        return total;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }
}
