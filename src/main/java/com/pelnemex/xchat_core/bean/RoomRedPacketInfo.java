/*
 * Describes a red packet by a nick and avatar, a wish text and a remaining count; hasRemain turns
 * that count into a yes or no.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

public class RoomRedPacketInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String nick;
    private String avatar;
    private String wish;
    private int remainNum;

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

    public String getWish() {
        return wish;
    }

    public void setWish(String wish) {
        this.wish = wish;
    }

    public int getRemainNum() {
        return remainNum;
    }

    public void setRemainNum(int remainNum) {
        this.remainNum = remainNum;
    }
    
        /** True while packets are left to receive. */
        public boolean hasRemain() {
            // The test is strictly greater than 0, so 0 and any negative count both mean none
            // left: remainNum 1 gives true and 0 gives false.
            return remainNum > 0;
        }
}
