/*
 * Carries one entering member's profile (uid, nick, avatar, levels, vip id), the car's assets and
 * a room effect, as a Serializable bean of paired getters and setters with no logic. Each getter
 * returns the stored value and each setter overwrites it, and nothing checks ranges or nulls.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * A member who just entered the room, with the car and entrance effect to play.
 */
public class RoomMemberComeInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Primitive, so an unset uid reads as 0 rather than null.
     */
    private long uid;
    private String nickName;
    private String userAvatar;
    private int experLevel;
    private int charmLevel;
    private int vipId;
    /**
     * The car fields are set one by one and nothing ties them together, so any of the name and
     * URLs may be null while the others are set.
     */
    private String carName;
    private String carImgUrl;
    private String carSvgaUrl;
    private String carVapUrl;
    private String carVoiceUrl;
    /**
     * A separate flag, not derived from carVoiceUrl; the two can disagree, for example true with a
     * null URL, so read both before relying on a sound.
     */
    private boolean carHasVoice;
    /**
     * Null unless set; when it is non-null, serializing this bean also needs RoomEffectInfo to be
     * serializable, or writing the object fails.
     */
    private RoomEffectInfo roomEffectInfo;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public int getExperLevel() {
        return experLevel;
    }

    public void setExperLevel(int experLevel) {
        this.experLevel = experLevel;
    }

    public int getCharmLevel() {
        return charmLevel;
    }

    public void setCharmLevel(int charmLevel) {
        this.charmLevel = charmLevel;
    }

    public int getVipId() {
        return vipId;
    }

    public void setVipId(int vipId) {
        this.vipId = vipId;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getCarImgUrl() {
        return carImgUrl;
    }

    public void setCarImgUrl(String carImgUrl) {
        this.carImgUrl = carImgUrl;
    }

    public String getCarSvgaUrl() {
        return carSvgaUrl;
    }

    public void setCarSvgaUrl(String carSvgaUrl) {
        this.carSvgaUrl = carSvgaUrl;
    }

    public String getCarVapUrl() {
        return carVapUrl;
    }

    public void setCarVapUrl(String carVapUrl) {
        this.carVapUrl = carVapUrl;
    }

    public String getCarVoiceUrl() {
        return carVoiceUrl;
    }

    public void setCarVoiceUrl(String carVoiceUrl) {
        this.carVoiceUrl = carVoiceUrl;
    }

    public boolean getCarHasVoice() {
        return carHasVoice;
    }

    public void setCarHasVoice(boolean carHasVoice) {
        this.carHasVoice = carHasVoice;
    }

    public RoomEffectInfo getRoomEffectInfo() {
        return roomEffectInfo;
    }

    public void setRoomEffectInfo(RoomEffectInfo roomEffectInfo) {
        this.roomEffectInfo = roomEffectInfo;
    }
}
