/*
 * Serializable supporter record with value-based equality: two instances are equal when nick,
 * avatar, empty and isFirst all match.
 */
package com.pelnemex.xchat_core.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A supporter in a PK result. empty marks a placeholder; isFirst the top supporter.
 */
public class Support implements Serializable {
    private static final long serialVersionUID = 1L;

    private String nick;
    private String avatar;
    private boolean empty;
    private boolean isFirst;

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

    public boolean getEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean isFirst) {
        this.isFirst = isFirst;
    }
    
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Support)) return false;
            Support that = (Support) o;
            // The booleans are compared first, then the strings with Objects.equals, so two null
            // nicks count as equal; two placeholders with empty true, isFirst false and null nick
            // and avatar are equal.
            return empty == that.empty && isFirst == that.isFirst
                    && java.util.Objects.equals(nick, that.nick) && java.util.Objects.equals(avatar, that.avatar);
        }
    
        @Override
        public int hashCode() {
            // Hashes the same four fields that equals compares, so equal objects share a hash
            // code; changing any of them while an instance sits in a HashSet or is a HashMap key
            // breaks lookups.
            return java.util.Objects.hash(nick, avatar, empty, isFirst);
        }
}
