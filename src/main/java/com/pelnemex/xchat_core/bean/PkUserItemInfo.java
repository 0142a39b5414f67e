/*
 * Holds display data for one user: nick, avatar, a gender code, charm and experience levels, and
 * an isMyFriend flag. Each accessor reads or writes one field, and nothing is validated.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

public class PkUserItemInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String nick;
    private String avatar;
    private int gender;
    private int charmLevel;
    private int expLevel;
    /**
     * The field is named isMyFriend but the accessors are isMyFriend/setMyFriend, so JavaBeans
     * introspection sees a property called myFriend, while a field-based serializer uses the name
     * isMyFriend.
     */
    private boolean isMyFriend;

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

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getCharmLevel() {
        return charmLevel;
    }

    public void setCharmLevel(int charmLevel) {
        this.charmLevel = charmLevel;
    }

    public int getExpLevel() {
        return expLevel;
    }

    public void setExpLevel(int expLevel) {
        this.expLevel = expLevel;
    }

    public boolean isMyFriend() {
        return isMyFriend;
    }

    public void setMyFriend(boolean isMyFriend) {
        this.isMyFriend = isMyFriend;
    }
}
