/*
 * Holds one serializable row of a PK contributor list (nick, avatar, rank, score) and a flag that
 * marks placeholder rows, all read and written through plain getters and setters with no logic.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * A contributor in a PK. empty marks a placeholder row.
 */
public class AudioPkUser implements Serializable {
    /**
     * Fixed at 1, so serialized rows stay readable as long as the field layout stays compatible.
     */
    private static final long serialVersionUID = 1L;

    private String nick;
    private String avatar;
    private int rank;
    private long score;
    private boolean empty;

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

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public long getScore() {
        return score;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public boolean getEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }
}
