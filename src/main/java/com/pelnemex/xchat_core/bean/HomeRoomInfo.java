/*
 * Holds a room entry together with its owner's public profile as a plain serializable bean that is
 * filled through setters and read through getters. The nested MemberInfo carries the owner's nick,
 * avatar and age, and it is Serializable too, so the whole object can be serialized.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * A recommended room with its owner.
 */
public class HomeRoomInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private MemberInfo member;

    public MemberInfo getMember() {
        return member;
    }

    public void setMember(MemberInfo member) {
        this.member = member;
    }

    public static class MemberInfo implements Serializable {
        private static final long serialVersionUID = 1L;

        private String nick;
        private String avatar;
        /**
         * age is a primitive, so an owner whose age was never set reads as 0.
         */
        private int age;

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
    }
}
