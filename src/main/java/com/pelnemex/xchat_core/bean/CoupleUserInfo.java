/*
 * Holds one user's couple data: uid, nick, avatar, cpLevel, cpScore, cpUrl, and the cpDeclaration
 * text in a default, an English and an Arabic field. All members are plain getters and setters
 * with no logic.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

public class CoupleUserInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A primitive long, so a missing uid reads as 0 rather than null.
     */
    private long uid;
    private String nick;
    private String avatar;
    private int cpLevel;
    /**
     * cpScore is a long, while cpLevel is an int.
     */
    private long cpScore;
    private String cpUrl;
    /**
     * The three declaration fields are independent, and nothing here falls back from one to
     * another. A caller that wants a localized text must choose a field and null-check it itself.
     */
    private String cpDeclaration;
    private String cpDeclarationEn;
    private String cpDeclarationAr;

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

    public int getCpLevel() {
        return cpLevel;
    }

    public void setCpLevel(int cpLevel) {
        this.cpLevel = cpLevel;
    }

    public long getCpScore() {
        return cpScore;
    }

    public void setCpScore(long cpScore) {
        this.cpScore = cpScore;
    }

    public String getCpUrl() {
        return cpUrl;
    }

    public void setCpUrl(String cpUrl) {
        this.cpUrl = cpUrl;
    }

    public String getCpDeclaration() {
        return cpDeclaration;
    }

    public void setCpDeclaration(String cpDeclaration) {
        this.cpDeclaration = cpDeclaration;
    }

    public String getCpDeclarationEn() {
        return cpDeclarationEn;
    }

    public void setCpDeclarationEn(String cpDeclarationEn) {
        this.cpDeclarationEn = cpDeclarationEn;
    }

    public String getCpDeclarationAr() {
        return cpDeclarationAr;
    }

    public void setCpDeclarationAr(String cpDeclarationAr) {
        this.cpDeclarationAr = cpDeclarationAr;
    }
}
