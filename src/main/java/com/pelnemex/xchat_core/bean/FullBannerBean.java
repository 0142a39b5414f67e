/*
 * Holds one full-screen banner as a plain data object: the kind in type, two names and a nick with
 * avatar and header URLs, a gift name and image, a gold amount, the room uid and a voice URL, plus
 * room state and two entity objects. Nothing is computed or checked; ints, longs and the double
 * start at 0, the boolean at false and references at null until set. The eleven private fields go
 * through getters and setters, while the last five are public fields that callers read and write
 * directly.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * A full-screen banner. type says which kind (lucky gift, egg, turntable, couple, room upgrade...).
 */
public class FullBannerBean implements Serializable {
    /**
     * Fixed version id: Java serialization keeps reading stored banners after compatible field
     * changes such as an added field, but a changed field type still fails on old data.
     */
    private static final long serialVersionUID = 1L;

    private int type;
    private String name;
    private String taName;
    private String nick;
    private String avatar;
    private String headerUrl;
    private String giftName;
    private String giftUrl;
    private long gold;
    private long roomUid;
    private String voiceUrl;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTaName() {
        return taName;
    }

    public void setTaName(String taName) {
        this.taName = taName;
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

    public String getHeaderUrl() {
        return headerUrl;
    }

    public void setHeaderUrl(String headerUrl) {
        this.headerUrl = headerUrl;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public long getGold() {
        return gold;
    }

    public void setGold(long gold) {
        this.gold = gold;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }
        public int roomType;
        public boolean inRoom;
        public double luckyGiftFullBannerMessageProportion;
        public RoomFullMultipleEXPEntity roomFullMultipleEXPEntity;
        public RoomFullStageUpgradesEntity roomFullStageUpgradesEntity;
    
        /**
         * Returns the public field itself, so it is null until someone assigns it; there is no
         * setter, so writers assign the field directly and the change shows here at once.
         */
        public RoomFullMultipleEXPEntity getRoomFullMultipleEXPEntity() {
            return roomFullMultipleEXPEntity;
        }
    
        public RoomFullStageUpgradesEntity getRoomFullStageUpgradesEntity() {
            return roomFullStageUpgradesEntity;
        }
}
