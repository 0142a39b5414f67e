/*
 * Wraps a list of GuardInfo entries, each a guardian's uid, nick, avatar, age, province and the
 * gold it sent, in plain getters and setters with no logic.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The guardians of a room owner.
 */
public class GuardListInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Returned as stored, not copied, and null when absent.
     */
    private List<GuardInfo> list;

    public List<GuardInfo> getList() {
        return list;
    }

    public void setList(List<GuardInfo> list) {
        this.list = list;
    }

    /**
     * Static nested, so a GuardInfo can be built without a GuardListInfo; it is Serializable on
     * its own with its own fixed version id, which lets the list inside the outer object
     * serialize.
     */
    public static class GuardInfo implements Serializable {
        private static final long serialVersionUID = 1L;

        private long uid;
        private String nick;
        private String avatar;
        private int age;
        private String province;
        private long sendGoldNum;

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

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public long getSendGoldNum() {
            return sendGoldNum;
        }

        public void setSendGoldNum(long sendGoldNum) {
            this.sendGoldNum = sendGoldNum;
        }
    }
}
