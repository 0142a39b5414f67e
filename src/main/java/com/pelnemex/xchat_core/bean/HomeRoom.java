/*
 * Describes one room entry for a room list: ids and type, title and description, an avatar, nick
 * and erbanNo, online count, validity and block flags, country, frame images, tags and several
 * status ints. It is a flat data object; each field has one getter and one setter and nothing is
 * derived or checked. Unset ints read 0, flags false, and strings, countryInfo and hasFrameVggPic
 * null.
 */
package com.pelnemex.xchat_core.bean;

import com.pelnemex.xchat_core.bean.CountryInfo;
import java.io.Serializable;

/**
 * A room on the home and search lists. valid is false when the room is closed, and a click then
 * opens the owner's profile.
 */
public class HomeRoom implements Serializable {
    /**
     * Fixed version id: rooms saved by Java serialization stay readable after fields are added,
     * but a changed field type breaks them.
     */
    private static final long serialVersionUID = 1L;

    private long uid;
    private long roomId;
    private int type;
    private String title;
    private String roomDesc;
    private String avatar;
    /**
     * Read through isAvatarGif but written through setAvatarGif, so field-based and property-based
     * mappers see different keys; the same holds for isBlock and isHasFhd.
     */
    private boolean isAvatarGif;
    private String nick;
    private long erbanNo;
    /**
     * Read through getHasPrettyErbanNo, a get prefix on a boolean; bean introspection still takes
     * it as the property hasPrettyErbanNo.
     */
    private boolean hasPrettyErbanNo;
    private int prettyErbanNoLevel;
    private int onlineNum;
    private int anchorLv;
    private boolean valid;
    private boolean isBlock;
    /**
     * Null when no country was set; check it before reading from it.
     */
    private CountryInfo countryInfo;
    private String frameUrl;
    /**
     * frameUrl and frameUrlAr are two independent URLs; nothing here chooses between them, so a
     * caller picks the one it wants.
     */
    private String frameUrlAr;
    /**
     * Boxed Boolean, so it can be null; if (room.getHasFrameVggPic()) then throws
     * NullPointerException, while Boolean.TRUE.equals(room.getHasFrameVggPic()) gives false.
     */
    private Boolean hasFrameVggPic;
    private boolean isHasFhd;
    /**
     * recomType, region and roomPkStatus are raw ints with no named values here; 0 is also what
     * they read when unset, so a real 0 and a missing value look the same.
     */
    private int recomType;
    private int region;
    private int roomPkStatus;
    private String roomPwd;
    /**
     * roomTag, roomTagAr and roomTagEn are kept side by side with no fallback; if the chosen one
     * is null, nothing here substitutes another.
     */
    private String roomTag;
    private String roomTagAr;
    private String roomTagEn;
    /**
     * tagId and tagPict are stored apart from the three tag strings, with no link between them
     * checked.
     */
    private int tagId;
    private String tagPict;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRoomDesc() {
        return roomDesc;
    }

    public void setRoomDesc(String roomDesc) {
        this.roomDesc = roomDesc;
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

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public boolean getHasPrettyErbanNo() {
        return hasPrettyErbanNo;
    }

    public void setHasPrettyErbanNo(boolean hasPrettyErbanNo) {
        this.hasPrettyErbanNo = hasPrettyErbanNo;
    }

    public int getPrettyErbanNoLevel() {
        return prettyErbanNoLevel;
    }

    public void setPrettyErbanNoLevel(int prettyErbanNoLevel) {
        this.prettyErbanNoLevel = prettyErbanNoLevel;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public int getAnchorLv() {
        return anchorLv;
    }

    public void setAnchorLv(int anchorLv) {
        this.anchorLv = anchorLv;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public boolean isBlock() {
        return isBlock;
    }

    public void setBlock(boolean isBlock) {
        this.isBlock = isBlock;
    }

    public CountryInfo getCountryInfo() {
        return countryInfo;
    }

    public void setCountryInfo(CountryInfo countryInfo) {
        this.countryInfo = countryInfo;
    }

    public String getFrameUrl() {
        return frameUrl;
    }

    public void setFrameUrl(String frameUrl) {
        this.frameUrl = frameUrl;
    }

    public String getFrameUrlAr() {
        return frameUrlAr;
    }

    public void setFrameUrlAr(String frameUrlAr) {
        this.frameUrlAr = frameUrlAr;
    }

    public Boolean getHasFrameVggPic() {
        return hasFrameVggPic;
    }

    public void setHasFrameVggPic(Boolean hasFrameVggPic) {
        this.hasFrameVggPic = hasFrameVggPic;
    }

    public boolean isHasFhd() {
        return isHasFhd;
    }

    public void setHasFhd(boolean isHasFhd) {
        this.isHasFhd = isHasFhd;
    }

    public int getRecomType() {
        return recomType;
    }

    public void setRecomType(int recomType) {
        this.recomType = recomType;
    }

    public int getRegion() {
        return region;
    }

    public void setRegion(int region) {
        this.region = region;
    }

    public int getRoomPkStatus() {
        return roomPkStatus;
    }

    public void setRoomPkStatus(int roomPkStatus) {
        this.roomPkStatus = roomPkStatus;
    }

    public String getRoomPwd() {
        return roomPwd;
    }

    public void setRoomPwd(String roomPwd) {
        this.roomPwd = roomPwd;
    }

    public String getRoomTag() {
        return roomTag;
    }

    public void setRoomTag(String roomTag) {
        this.roomTag = roomTag;
    }

    public String getRoomTagAr() {
        return roomTagAr;
    }

    public void setRoomTagAr(String roomTagAr) {
        this.roomTagAr = roomTagAr;
    }

    public String getRoomTagEn() {
        return roomTagEn;
    }

    public void setRoomTagEn(String roomTagEn) {
        this.roomTagEn = roomTagEn;
    }

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public String getTagPict() {
        return tagPict;
    }

    public void setTagPict(String tagPict) {
        this.tagPict = tagPict;
    }
}
