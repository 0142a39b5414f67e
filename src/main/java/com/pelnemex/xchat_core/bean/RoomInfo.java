/*
 * Holds the full room state as one flat serializable object: identity and display fields,
 * counters, feature switches, rocket and tag data, level data in the nested RoomLevelExtDTO,
 * manager counts, a password string and a PK status. Beyond the plain accessors it derives two
 * answers. isVideoRoom classifies the type through the static isAudioRoom/isVideoRoom pair built
 * on TYPE_AUDIO, and isPking reads roomPkStatus. Every other getter returns the stored value
 * unchanged, so a new instance reports 0, false or null until it is set.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * A chat room as the server sends it. Type 3 is the audio (party) room; the other positive
 * types (4, 9, ...) are video rooms.
 */
public class RoomInfo implements Serializable {
    /**
     * A fixed serialVersionUID lets serialized instances still load after compatible field
     * changes, since the id no longer changes with the class shape.
     */
    private static final long serialVersionUID = 1L;

    private long uid;
    private long roomId;
    private int type;
    private long erbanNo;
    private String title;
    private String avatar;
    /**
     * Bean tools see this as the property avatarGif through isAvatarGif/setAvatarGif, while
     * field-based serialization uses isAvatarGif.
     */
    private boolean isAvatarGif;
    private String backPic;
    private String roomDesc;
    private String roomNotice;
    private String playInfo;
    /**
     * micNum and onlineNum are counts as received, and they change only when their setters are
     * called.
     */
    private int micNum;
    private int onlineNum;
    private int roomRank;
    private int anchorLv;
    /**
     * dayGold is an int, so it cannot hold values above 2,147,483,647; honeyValue, a long, has no
     * such limit.
     */
    private int dayGold;
    /** The room's experience multiple, and when it ends (ms). */
    private double multiply;
    /**
     * Remaining time is multiplyTime minus the current time in milliseconds; nothing here checks
     * expiry, so multiply keeps its value past that point.
     */
    private long multiplyTime;
    private int ticketGiftNum;
    /**
     * 0 is also the default, so this class alone cannot tell an id of 0 from one that was never
     * set.
     */
    private long redPkgId;
    private long honeyValue;
    private boolean isApplyMic;
    private boolean joinFamily;
    private boolean banned;
    private boolean attention;
    private boolean seatRoom;
    private int upMicAwardRemain;
    private int upMicType;
    private String upMicText;
    /**
     * remindSwitch, publicChatSwitch and giftEffectSwitch are ints while charmSwitch is a boolean,
     * so the int switches can hold more than two states, and what each value means is decided by
     * their readers.
     */
    private int remindSwitch;
    private int publicChatSwitch;
    private int giftEffectSwitch;
    private boolean charmSwitch;
    private boolean isShowEgg;
    private String blastGrade;
    private String rocketGrade;
    private int rocketTime;
    private double rocketWater;
    /**
     * tagId and tagIdNew are kept side by side, and nothing copies one into the other, so readers
     * choose which one to use.
     */
    private long tagId;
    private long tagIdNew;
    private String tagPict;
    /**
     * roomTagEn and roomTagAr are two variants of the tag, and nothing here picks between them, so
     * the reader selects one.
     */
    private String roomTagEn;
    private String roomTagAr;
    /**
     * This is null until set, so code that reads its stage or seat URLs must check it first.
     */
    private RoomLevelExtDTO roomLevelExtDTO;
    private int roomLevel;
    /**
     * managerNum and maxManagerNum are independent, and nothing keeps one at or below the other; a
     * caller must make checks such as managerNum < maxManagerNum itself (4 < 5, for example,
     * leaves room for one more).
     */
    private int managerNum;
    private int maxManagerNum;
    /**
     * Because the field is not transient, it is included whenever the object is serialized.
     */
    private String roomPwd;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isAvatarGif() {
        return isAvatarGif;
    }

    public void setAvatarGif(boolean isAvatarGif) {
        this.isAvatarGif = isAvatarGif;
    }

    public String getBackPic() {
        return backPic;
    }

    public void setBackPic(String backPic) {
        this.backPic = backPic;
    }

    public String getRoomDesc() {
        return roomDesc;
    }

    public void setRoomDesc(String roomDesc) {
        this.roomDesc = roomDesc;
    }

    public String getRoomNotice() {
        return roomNotice;
    }

    public void setRoomNotice(String roomNotice) {
        this.roomNotice = roomNotice;
    }

    public String getPlayInfo() {
        return playInfo;
    }

    public void setPlayInfo(String playInfo) {
        this.playInfo = playInfo;
    }

    public int getMicNum() {
        return micNum;
    }

    public void setMicNum(int micNum) {
        this.micNum = micNum;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public int getRoomRank() {
        return roomRank;
    }

    public void setRoomRank(int roomRank) {
        this.roomRank = roomRank;
    }

    public int getAnchorLv() {
        return anchorLv;
    }

    public void setAnchorLv(int anchorLv) {
        this.anchorLv = anchorLv;
    }

    public int getDayGold() {
        return dayGold;
    }

    public void setDayGold(int dayGold) {
        this.dayGold = dayGold;
    }

    public double getMultiply() {
        return multiply;
    }

    public void setMultiply(double multiply) {
        this.multiply = multiply;
    }

    public long getMultiplyTime() {
        return multiplyTime;
    }

    public void setMultiplyTime(long multiplyTime) {
        this.multiplyTime = multiplyTime;
    }

    public int getTicketGiftNum() {
        return ticketGiftNum;
    }

    public void setTicketGiftNum(int ticketGiftNum) {
        this.ticketGiftNum = ticketGiftNum;
    }

    public long getRedPkgId() {
        return redPkgId;
    }

    public void setRedPkgId(long redPkgId) {
        this.redPkgId = redPkgId;
    }

    public long getHoneyValue() {
        return honeyValue;
    }

    public void setHoneyValue(long honeyValue) {
        this.honeyValue = honeyValue;
    }

    public boolean getIsApplyMic() {
        return isApplyMic;
    }

    public void setApplyMic(boolean isApplyMic) {
        this.isApplyMic = isApplyMic;
    }

    public boolean isJoinFamily() {
        return joinFamily;
    }

    public void setJoinFamily(boolean joinFamily) {
        this.joinFamily = joinFamily;
    }

    public boolean isBanned() {
        return banned;
    }

    public void setBanned(boolean banned) {
        this.banned = banned;
    }

    public boolean isAttention() {
        return attention;
    }

    public void setAttention(boolean attention) {
        this.attention = attention;
    }

    public boolean isSeatRoom() {
        return seatRoom;
    }

    public void setSeatRoom(boolean seatRoom) {
        this.seatRoom = seatRoom;
    }

    public int getUpMicAwardRemain() {
        return upMicAwardRemain;
    }

    public void setUpMicAwardRemain(int upMicAwardRemain) {
        this.upMicAwardRemain = upMicAwardRemain;
    }

    public int getUpMicType() {
        return upMicType;
    }

    public void setUpMicType(int upMicType) {
        this.upMicType = upMicType;
    }

    public String getUpMicText() {
        return upMicText;
    }

    public void setUpMicText(String upMicText) {
        this.upMicText = upMicText;
    }

    public int getRemindSwitch() {
        return remindSwitch;
    }

    public void setRemindSwitch(int remindSwitch) {
        this.remindSwitch = remindSwitch;
    }

    public int getPublicChatSwitch() {
        return publicChatSwitch;
    }

    public void setPublicChatSwitch(int publicChatSwitch) {
        this.publicChatSwitch = publicChatSwitch;
    }

    public int getGiftEffectSwitch() {
        return giftEffectSwitch;
    }

    public void setGiftEffectSwitch(int giftEffectSwitch) {
        this.giftEffectSwitch = giftEffectSwitch;
    }

    public boolean isCharmSwitch() {
        return charmSwitch;
    }

    public void setCharmSwitch(boolean charmSwitch) {
        this.charmSwitch = charmSwitch;
    }

    public boolean isShowEgg() {
        return isShowEgg;
    }

    public void setShowEgg(boolean isShowEgg) {
        this.isShowEgg = isShowEgg;
    }

    public String getBlastGrade() {
        return blastGrade;
    }

    public void setBlastGrade(String blastGrade) {
        this.blastGrade = blastGrade;
    }

    public String getRocketGrade() {
        return rocketGrade;
    }

    public void setRocketGrade(String rocketGrade) {
        this.rocketGrade = rocketGrade;
    }

    public int getRocketTime() {
        return rocketTime;
    }

    public void setRocketTime(int rocketTime) {
        this.rocketTime = rocketTime;
    }

    public double getRocketWater() {
        return rocketWater;
    }

    public void setRocketWater(double rocketWater) {
        this.rocketWater = rocketWater;
    }

    public long getTagId() {
        return tagId;
    }

    public void setTagId(long tagId) {
        this.tagId = tagId;
    }

    public long getTagIdNew() {
        return tagIdNew;
    }

    public void setTagIdNew(long tagIdNew) {
        this.tagIdNew = tagIdNew;
    }

    public String getTagPict() {
        return tagPict;
    }

    public void setTagPict(String tagPict) {
        this.tagPict = tagPict;
    }

    public String getRoomTagEn() {
        return roomTagEn;
    }

    public void setRoomTagEn(String roomTagEn) {
        this.roomTagEn = roomTagEn;
    }

    public String getRoomTagAr() {
        return roomTagAr;
    }

    public void setRoomTagAr(String roomTagAr) {
        this.roomTagAr = roomTagAr;
    }

    public RoomLevelExtDTO getRoomLevelExtDTO() {
        return roomLevelExtDTO;
    }

    public void setRoomLevelExtDTO(RoomLevelExtDTO roomLevelExtDTO) {
        this.roomLevelExtDTO = roomLevelExtDTO;
    }
    
        /**
         * This is the only type value treated as audio; isVideoRoom is defined as the positive
         * types other than this one, so changing it shifts both classifications.
         */
        public static final int TYPE_AUDIO = 3;
    
        /**
         * The comparison is exact: 3 gives true, and any other value, 0 included, gives false.
         */
        public static boolean isAudioRoom(int type) {
            return type == TYPE_AUDIO;
        }
    
        /** Any known type other than the audio room is a video room; 0 (unset) is neither. */
        public static boolean isVideoRoom(int type) {
            // Trace: type 9 passes 9 > 0 and 9 ≠ 3, giving true; type 3 fails the second test;
            // type -1 fails the first.
            return type > 0 && !isAudioRoom(type);
        }
    
        /**
         * This delegates to the static form with the stored type, so the two forms always agree
         * for the same value.
         */
        public boolean isVideoRoom() {
            return isVideoRoom(type);
        }

    /**
     * Holds level-specific display data inside the room: a stage number, a dynamic-cover flag, and
     * mic-seat image URLs in two variants, micSeatsUrl and micSeatsUrlAr. As a static nested class
     * it holds no link back to its RoomInfo.
     */
    public static class RoomLevelExtDTO implements Serializable {
        private static final long serialVersionUID = 1L;

        private int stage;
        /**
         * Bean tools see this as the property dynamicCover through isDynamicCover/setDynamicCover.
         */
        private boolean isDynamicCover;
        private String micSeatsUrl;
        private String micSeatsUrlAr;

        public int getStage() {
            return stage;
        }

        public void setStage(int stage) {
            this.stage = stage;
        }

        public boolean isDynamicCover() {
            return isDynamicCover;
        }

        public void setDynamicCover(boolean isDynamicCover) {
            this.isDynamicCover = isDynamicCover;
        }

        public String getMicSeatsUrl() {
            return micSeatsUrl;
        }

        public void setMicSeatsUrl(String micSeatsUrl) {
            this.micSeatsUrl = micSeatsUrl;
        }

        public String getMicSeatsUrlAr() {
            return micSeatsUrlAr;
        }

        public void setMicSeatsUrlAr(String micSeatsUrlAr) {
            this.micSeatsUrlAr = micSeatsUrlAr;
        }
    }

    public int getRoomLevel() {
        return roomLevel;
    }

    public void setRoomLevel(int roomLevel) {
        this.roomLevel = roomLevel;
    }

    public int getManagerNum() {
        return managerNum;
    }

    public void setManagerNum(int managerNum) {
        this.managerNum = managerNum;
    }

    public int getMaxManagerNum() {
        return maxManagerNum;
    }

    public void setMaxManagerNum(int maxManagerNum) {
        this.maxManagerNum = maxManagerNum;
    }

    public String getRoomPwd() {
        return roomPwd;
    }

    public void setRoomPwd(String roomPwd) {
        this.roomPwd = roomPwd;
    }

    /** 房间内 pk 状态: 1 进行中, 0 没有 pk */
    private int roomPkStatus;

    public int getRoomPkStatus() {
        return roomPkStatus;
    }

    public void setRoomPkStatus(int roomPkStatus) {
        this.roomPkStatus = roomPkStatus;
    }

    /**
     * Only the exact value 1 counts, so a status of 2 or -1 returns false, just as 0 does.
     */
    public boolean isPking() {
        return roomPkStatus == 1;
    }
}
