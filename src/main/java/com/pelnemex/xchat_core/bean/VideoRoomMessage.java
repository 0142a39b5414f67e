/*
 * Extends ChatRoomMessage with extra fields about seats, invitations and room state, each with a
 * plain getter and setter. No method reads one field to fill another, so a handler must know which
 * fields its event sets; unset ones read as 0, false or null. Nested objects and lists are stored
 * by reference.
 */
package com.pelnemex.xchat_core.bean;

import com.pelnemex.xchat_core.im.ChatRoomMember;
import java.util.List;

/**
 * A room message about mic seats, invitations and video-room state; which fields are set
 * depends on the event that carries it.
 */
public class VideoRoomMessage extends ChatRoomMessage {
    /**
     * motherMember holds a whole ChatRoomMember and is null until set.
     */
    private ChatRoomMember motherMember;
    /**
     * type is an int and typeStr is a String. Both are stored separately and neither is derived
     * from the other, so a sender must set whichever one the receiver reads.
     */
    private int type;
    /**
     * needGold and silvercoin are separate ints with no checks. Neither is computed from count or
     * anything else here.
     */
    private int needGold;
    private int position;
    /**
     * roomUid and toUid are separate longs, and both read 0 when the event does not set them.
     */
    private long roomUid;
    private int gender;
    private int recommendType;
    /**
     * Both flags default to false, so a message that omits them reads as no invitation and no
     * pull.
     */
    private boolean inviteUpMic;
    private boolean pullUser;
    private int count;
    private long toUid;
    /**
     * countDown is a plain int and is only stored here.
     */
    private int countDown;
    private long recordId;
    private int silvercoin;
    private String typeStr;
    /**
     * This list and the two nested objects are null until set and are shared with the caller by
     * reference.
     */
    private List<NewUserGiftInfo> newUserGiftInfos;
    private PkValueInfo pkValueInfo;
    /**
     * WaitQueuePersonInfo declares only a four-int constructor, so building a new one requires all
     * four counts.
     */
    private WaitQueuePersonInfo waitQueuePersonInfo;

    public ChatRoomMember getMotherMember() {
        return motherMember;
    }

    public void setMotherMember(ChatRoomMember motherMember) {
        this.motherMember = motherMember;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNeedGold() {
        return needGold;
    }

    public void setNeedGold(int needGold) {
        this.needGold = needGold;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getRecommendType() {
        return recommendType;
    }

    public void setRecommendType(int recommendType) {
        this.recommendType = recommendType;
    }

    public boolean isInviteUpMic() {
        return inviteUpMic;
    }

    public void setInviteUpMic(boolean inviteUpMic) {
        this.inviteUpMic = inviteUpMic;
    }

    public boolean isPullUser() {
        return pullUser;
    }

    public void setPullUser(boolean pullUser) {
        this.pullUser = pullUser;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getToUid() {
        return toUid;
    }

    public void setToUid(long toUid) {
        this.toUid = toUid;
    }

    public int getCountDown() {
        return countDown;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public int getSilvercoin() {
        return silvercoin;
    }

    public void setSilvercoin(int silvercoin) {
        this.silvercoin = silvercoin;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public List<NewUserGiftInfo> getNewUserGiftInfos() {
        return newUserGiftInfos;
    }

    public void setNewUserGiftInfos(List<NewUserGiftInfo> newUserGiftInfos) {
        this.newUserGiftInfos = newUserGiftInfos;
    }

    public PkValueInfo getPkValueInfo() {
        return pkValueInfo;
    }

    public void setPkValueInfo(PkValueInfo pkValueInfo) {
        this.pkValueInfo = pkValueInfo;
    }

    public WaitQueuePersonInfo getWaitQueuePersonInfo() {
        return waitQueuePersonInfo;
    }

    public void setWaitQueuePersonInfo(WaitQueuePersonInfo waitQueuePersonInfo) {
        this.waitQueuePersonInfo = waitQueuePersonInfo;
    }
}
