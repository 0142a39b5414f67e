/*
 * Records one gift send as a flat data object with no logic: the sender, a single receiver in
 * targetUid or several in targetUids, the gift's id, name, count, price, type and media URLs, the
 * room, a send id, the combo counters and the purse values. Each member is a private field with a
 * plain getter and setter. Unset numbers read 0, flags false and strings and targetUids null, so a
 * 0 or null may mean the value was never set rather than a real value.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A gift that was sent: sender (uid), receivers (targetUid, or targetUids for several), the gift
 * and, for combos, the combo counters.
 */
public class GiftReceiveInfo implements Serializable {
    /**
     * Fixed version id, so serialized instances stay readable after fields are added or removed; a
     * changed field type still breaks old data.
     */
    private static final long serialVersionUID = 1L;

    private long uid;
    private String nick;
    private String avatar;
    private long targetUid;
    /**
     * getTargetUids hands back this same list and setTargetUids keeps the caller's list, so
     * changes on either side show in the other; it is null when no list was set.
     */
    private List<Long> targetUids;
    private String targetNick;
    private String targetAvatar;
    private int giftId;
    private String giftName;
    private int giftNum;
    private String giftUrl;
    /**
     * goldPrice and giftNum are both int, so work out a total in long: 100000 * 30000 is
     * 3,000,000,000, past the int limit of 2,147,483,647, and wraps to a negative number in int
     * arithmetic.
     */
    private int goldPrice;
    private int giftType;
    private String vggUrl;
    private String vapUrl;
    private String voiceUrl;
    /**
     * The setters drop the field's is prefix while the getters keep it: isHasVggPic and
     * setHasVggPic, and likewise isHasVapPic, isTop and isSendTargetTypeOfAllMic, so field-based
     * and property-based mappers use different keys.
     */
    private boolean isHasVggPic;
    private boolean isHasVapPic;
    private long roomId;
    private int roomType;
    private int personCount;
    private String sendUuid;
    /**
     * The five combo counters are separate longs; nothing here links them or keeps one within
     * another, so any relation between comboCount, comboRangEnd and the rest rests on whoever
     * fills them.
     */
    private long comboId;
    private long comboCount;
    private long comboRangEnd;
    private long ignoreComboCount;
    private long comboFrequencyCount;
    private boolean isTop;
    private boolean isSendTargetTypeOfAllMic;
    /**
     * userGiftPurseNum and useGiftPurseGold are two distinct ints with close names; keep them
     * apart when mapping or copying values.
     */
    private int userGiftPurseNum;
    private int useGiftPurseGold;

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

    public long getTargetUid() {
        return targetUid;
    }

    public void setTargetUid(long targetUid) {
        this.targetUid = targetUid;
    }

    public List<Long> getTargetUids() {
        return targetUids;
    }

    public void setTargetUids(List<Long> targetUids) {
        this.targetUids = targetUids;
    }

    public String getTargetNick() {
        return targetNick;
    }

    public void setTargetNick(String targetNick) {
        this.targetNick = targetNick;
    }

    public String getTargetAvatar() {
        return targetAvatar;
    }

    public void setTargetAvatar(String targetAvatar) {
        this.targetAvatar = targetAvatar;
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public int getGoldPrice() {
        return goldPrice;
    }

    public void setGoldPrice(int goldPrice) {
        this.goldPrice = goldPrice;
    }

    public int getGiftType() {
        return giftType;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public String getVggUrl() {
        return vggUrl;
    }

    public void setVggUrl(String vggUrl) {
        this.vggUrl = vggUrl;
    }

    public String getVapUrl() {
        return vapUrl;
    }

    public void setVapUrl(String vapUrl) {
        this.vapUrl = vapUrl;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public boolean isHasVggPic() {
        return isHasVggPic;
    }

    public void setHasVggPic(boolean isHasVggPic) {
        this.isHasVggPic = isHasVggPic;
    }

    public boolean isHasVapPic() {
        return isHasVapPic;
    }

    public void setHasVapPic(boolean isHasVapPic) {
        this.isHasVapPic = isHasVapPic;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public int getPersonCount() {
        return personCount;
    }

    public void setPersonCount(int personCount) {
        this.personCount = personCount;
    }

    public String getSendUuid() {
        return sendUuid;
    }

    public void setSendUuid(String sendUuid) {
        this.sendUuid = sendUuid;
    }

    public long getComboId() {
        return comboId;
    }

    public void setComboId(long comboId) {
        this.comboId = comboId;
    }

    public long getComboCount() {
        return comboCount;
    }

    public void setComboCount(long comboCount) {
        this.comboCount = comboCount;
    }

    public long getComboRangEnd() {
        return comboRangEnd;
    }

    public void setComboRangEnd(long comboRangEnd) {
        this.comboRangEnd = comboRangEnd;
    }

    public long getIgnoreComboCount() {
        return ignoreComboCount;
    }

    public void setIgnoreComboCount(long ignoreComboCount) {
        this.ignoreComboCount = ignoreComboCount;
    }

    public long getComboFrequencyCount() {
        return comboFrequencyCount;
    }

    public void setComboFrequencyCount(long comboFrequencyCount) {
        this.comboFrequencyCount = comboFrequencyCount;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean isTop) {
        this.isTop = isTop;
    }

    public boolean isSendTargetTypeOfAllMic() {
        return isSendTargetTypeOfAllMic;
    }

    public void setSendTargetTypeOfAllMic(boolean isSendTargetTypeOfAllMic) {
        this.isSendTargetTypeOfAllMic = isSendTargetTypeOfAllMic;
    }

    public int getUserGiftPurseNum() {
        return userGiftPurseNum;
    }

    public void setUserGiftPurseNum(int userGiftPurseNum) {
        this.userGiftPurseNum = userGiftPurseNum;
    }

    public int getUseGiftPurseGold() {
        return useGiftPurseGold;
    }

    public void setUseGiftPurseGold(int useGiftPurseGold) {
        this.useGiftPurseGold = useGiftPurseGold;
    }
}
