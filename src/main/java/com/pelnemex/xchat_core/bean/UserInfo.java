/*
 * Carries one user's profile: identity, personal details, level and VIP values, social counts,
 * decorations, guild, couple and room links, photos, roles and authorities, and many block and
 * status flags. Most fields are private with a getter and setter that store and return references
 * as given, so lists and nested objects are shared with the caller. A few helpers read stored
 * fields without changing them: a shortened nick, a gender test and a VIP threshold test. Three
 * public boolean fields and a length constant sit outside the getter and setter pattern. The car
 * fields have getters but no setters.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;
import java.util.List;
import java.util.TreeSet;

/**
 * A user's profile as the server sends it.
 */
public class UserInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * uid and erbanNo are separate longs. Nothing here derives one from the other, and both read 0
     * until set.
     */
    private long uid;
    private long erbanNo;
    private String nick;
    private String avatar;
    private String carPic;
    private String carUrl;
    private String carVapUrl;
    private String carVoiceUrl;
    private boolean carHasVoice;
    /**
     * gender is a plain int with no range check. checkGender compares it by exact equality.
     */
    private int gender;
    /**
     * birth, birthStr and age are stored independently. No method computes age or the string from
     * birth, so they agree only if whoever fills them keeps them in step.
     */
    private long birth;
    private String birthStr;
    private int age;
    private String country;
    private String province;
    private String city;
    private String signature;
    private String userDesc;
    private String makingFriendsDesc;
    private String phone;
    private String wechat;
    /**
     * charm is a String while charmLevel and experLevel are ints, so charm must be parsed before
     * any numeric use.
     */
    private String charm;
    private int charmLevel;
    private int experLevel;
    /**
     * vipId starts at 0 and is the only input to isVipLevel5. vipStatus and vipVap are separate
     * values and are not consulted there.
     */
    private int vipId;
    private boolean vipStatus;
    private String vipVap;
    /**
     * These counters are plain ints with no lower bound. They are never recomputed here and hold
     * whatever was last set.
     */
    private int fansNum;
    private int followNum;
    private int friendNum;
    private int visitors;
    private int sendNum;
    private int recvNum;
    private String headwearUrl;
    /**
     * The field keeps its is prefix while its setter, setHasVggPic, drops it. The other
     * is-prefixed boolean fields below follow the same pattern.
     */
    private boolean isHasVggPic;
    private String bubbleUrl;
    /**
     * wearList holds strings and wearTitles holds MedalWearInfo objects. The two lists are
     * separate, either may be null, and each setter stores the caller's list itself, so later
     * changes to that list show here.
     */
    private List<String> wearList;
    private List<MedalWearInfo> wearTitles;
    private String cover;
    private String title;
    private GuildInfo guildInfo;
    private List<String> topGuildList;
    private CoupleUserInfo cpUser;
    private LiveRoomInfo inRoom;
    private GiftInfo joinFriendGift;
    /**
     * Null until set. The setter keeps the caller's list, so this object shares the same UserPhoto
     * entries.
     */
    private List<UserPhoto> privatePhoto;
    /**
     * userRoles is a List, so it keeps insertion order and allows duplicates. userAuthorities is a
     * TreeSet, so it holds each value once in ascending order; adding 5, 1 and 3 iterates as 1, 3,
     * 5. userRoleValue is a separate int and is not derived from either collection.
     */
    private List<Integer> userRoles;
    private TreeSet<Integer> userAuthorities;
    private int userRoleValue;
    /**
     * isSuper is a boxed Boolean that stays null until set, unlike the primitive flags here, which
     * default to false.
     */
    private Boolean isSuper;
    private boolean isGlobalAdmin;
    private boolean isOperationsStaff;
    private boolean isMiddleEast;
    private boolean isAnchor;
    /**
     * deviceBlock is read through getDeviceBlock rather than an is-getter. None of the block and
     * ban flags that follow is derived from another.
     */
    private boolean deviceBlock;
    private boolean isDeviceBlockFromMe;
    private boolean isAccountBlockFromMe;
    private boolean isBlock;
    private boolean isBanned;
    private boolean isAttention;
    /**
     * isLike is an int, not a boolean, so its getter is getIsLike and its value is compared rather
     * than tested for truth.
     */
    private int isLike;
    private int roomManager;
    /**
     * These status ints default to 0 and have no range checks; this class gives no meaning to any
     * particular value.
     */
    private int prettyErbanNoLevel;
    private int usersAvatarStatus;
    private int traceRotection;
    private int unknownMsgBlock;
    private int auditStatus;
    /**
     * Both string lists are null until set and are stored by reference.
     */
    private List<String> userInterest;
    private List<String> userFeatures;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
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

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public long getBirth() {
        return birth;
    }

    public void setBirth(long birth) {
        this.birth = birth;
    }

    public String getBirthStr() {
        return birthStr;
    }

    public void setBirthStr(String birthStr) {
        this.birthStr = birthStr;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

    public String getMakingFriendsDesc() {
        return makingFriendsDesc;
    }

    public void setMakingFriendsDesc(String makingFriendsDesc) {
        this.makingFriendsDesc = makingFriendsDesc;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getCharm() {
        return charm;
    }

    public void setCharm(String charm) {
        this.charm = charm;
    }

    public int getCharmLevel() {
        return charmLevel;
    }

    public void setCharmLevel(int charmLevel) {
        this.charmLevel = charmLevel;
    }

    public int getExperLevel() {
        return experLevel;
    }

    public void setExperLevel(int experLevel) {
        this.experLevel = experLevel;
    }

    public int getVipId() {
        return vipId;
    }

    public void setVipId(int vipId) {
        this.vipId = vipId;
    }

    public boolean getVipStatus() {
        return vipStatus;
    }

    public void setVipStatus(boolean vipStatus) {
        this.vipStatus = vipStatus;
    }

    public String getVipVap() {
        return vipVap;
    }

    public void setVipVap(String vipVap) {
        this.vipVap = vipVap;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public int getFollowNum() {
        return followNum;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    public int getFriendNum() {
        return friendNum;
    }

    public void setFriendNum(int friendNum) {
        this.friendNum = friendNum;
    }

    public int getVisitors() {
        return visitors;
    }

    public void setVisitors(int visitors) {
        this.visitors = visitors;
    }

    public int getSendNum() {
        return sendNum;
    }

    public void setSendNum(int sendNum) {
        this.sendNum = sendNum;
    }

    public int getRecvNum() {
        return recvNum;
    }

    public void setRecvNum(int recvNum) {
        this.recvNum = recvNum;
    }

    public String getHeadwearUrl() {
        return headwearUrl;
    }

    public void setHeadwearUrl(String headwearUrl) {
        this.headwearUrl = headwearUrl;
    }

    public boolean isHasVggPic() {
        return isHasVggPic;
    }

    public void setHasVggPic(boolean isHasVggPic) {
        this.isHasVggPic = isHasVggPic;
    }

    public String getBubbleUrl() {
        return bubbleUrl;
    }

    public void setBubbleUrl(String bubbleUrl) {
        this.bubbleUrl = bubbleUrl;
    }

    public List<String> getWearList() {
        return wearList;
    }

    public void setWearList(List<String> wearList) {
        this.wearList = wearList;
    }

    public List<MedalWearInfo> getWearTitles() {
        return wearTitles;
    }

    public void setWearTitles(List<MedalWearInfo> wearTitles) {
        this.wearTitles = wearTitles;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public GuildInfo getGuildInfo() {
        return guildInfo;
    }

    public void setGuildInfo(GuildInfo guildInfo) {
        this.guildInfo = guildInfo;
    }

    public List<String> getTopGuildList() {
        return topGuildList;
    }

    public void setTopGuildList(List<String> topGuildList) {
        this.topGuildList = topGuildList;
    }

    public CoupleUserInfo getCpUser() {
        return cpUser;
    }

    public void setCpUser(CoupleUserInfo cpUser) {
        this.cpUser = cpUser;
    }

    public LiveRoomInfo getInRoom() {
        return inRoom;
    }

    public void setInRoom(LiveRoomInfo inRoom) {
        this.inRoom = inRoom;
    }

    public GiftInfo getJoinFriendGift() {
        return joinFriendGift;
    }

    public void setJoinFriendGift(GiftInfo joinFriendGift) {
        this.joinFriendGift = joinFriendGift;
    }

    public List<UserPhoto> getPrivatePhoto() {
        return privatePhoto;
    }

    public void setPrivatePhoto(List<UserPhoto> privatePhoto) {
        this.privatePhoto = privatePhoto;
    }

    public List<Integer> getUserRoles() {
        return userRoles;
    }

    public void setUserRoles(List<Integer> userRoles) {
        this.userRoles = userRoles;
    }

    public TreeSet<Integer> getUserAuthorities() {
        return userAuthorities;
    }

    public void setUserAuthorities(TreeSet<Integer> userAuthorities) {
        this.userAuthorities = userAuthorities;
    }

    public int getUserRoleValue() {
        return userRoleValue;
    }

    public void setUserRoleValue(int userRoleValue) {
        this.userRoleValue = userRoleValue;
    }

    /**
     * May return null. Callers must null-check the result before using it in a condition, because
     * unboxing null throws NullPointerException.
     */
    public Boolean isSuper() {
        return isSuper;
    }

    public void setIsSuper(Boolean isSuper) {
        this.isSuper = isSuper;
    }

    public boolean isGlobalAdmin() {
        return isGlobalAdmin;
    }

    public void setGlobalAdmin(boolean isGlobalAdmin) {
        this.isGlobalAdmin = isGlobalAdmin;
    }

    public boolean isOperationsStaff() {
        return isOperationsStaff;
    }

    public void setOperationsStaff(boolean isOperationsStaff) {
        this.isOperationsStaff = isOperationsStaff;
    }

    public boolean isMiddleEast() {
        return isMiddleEast;
    }

    public void setMiddleEast(boolean isMiddleEast) {
        this.isMiddleEast = isMiddleEast;
    }

    public boolean isAnchor() {
        return isAnchor;
    }

    public void setAnchor(boolean isAnchor) {
        this.isAnchor = isAnchor;
    }

    public boolean getDeviceBlock() {
        return deviceBlock;
    }

    public void setDeviceBlock(boolean deviceBlock) {
        this.deviceBlock = deviceBlock;
    }

    public boolean isDeviceBlockFromMe() {
        return isDeviceBlockFromMe;
    }

    public void setDeviceBlockFromMe(boolean isDeviceBlockFromMe) {
        this.isDeviceBlockFromMe = isDeviceBlockFromMe;
    }

    public boolean isAccountBlockFromMe() {
        return isAccountBlockFromMe;
    }

    public void setAccountBlockFromMe(boolean isAccountBlockFromMe) {
        this.isAccountBlockFromMe = isAccountBlockFromMe;
    }

    public boolean isBlock() {
        return isBlock;
    }

    public void setBlock(boolean isBlock) {
        this.isBlock = isBlock;
    }

    public boolean isBanned() {
        return isBanned;
    }

    public void setBanned(boolean isBanned) {
        this.isBanned = isBanned;
    }

    public boolean isAttention() {
        return isAttention;
    }

    public void setAttention(boolean isAttention) {
        this.isAttention = isAttention;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getRoomManager() {
        return roomManager;
    }

    public void setRoomManager(int roomManager) {
        this.roomManager = roomManager;
    }

    public int getPrettyErbanNoLevel() {
        return prettyErbanNoLevel;
    }

    public void setPrettyErbanNoLevel(int prettyErbanNoLevel) {
        this.prettyErbanNoLevel = prettyErbanNoLevel;
    }

    public int getUsersAvatarStatus() {
        return usersAvatarStatus;
    }

    public void setUsersAvatarStatus(int usersAvatarStatus) {
        this.usersAvatarStatus = usersAvatarStatus;
    }

    public int getTraceRotection() {
        return traceRotection;
    }

    public void setTraceRotection(int traceRotection) {
        this.traceRotection = traceRotection;
    }

    public int getUnknownMsgBlock() {
        return unknownMsgBlock;
    }

    public void setUnknownMsgBlock(int unknownMsgBlock) {
        this.unknownMsgBlock = unknownMsgBlock;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public List<String> getUserInterest() {
        return userInterest;
    }

    public void setUserInterest(List<String> userInterest) {
        this.userInterest = userInterest;
    }

    public List<String> getUserFeatures() {
        return userFeatures;
    }

    public void setUserFeatures(List<String> userFeatures) {
        this.userFeatures = userFeatures;
    }
    
        /**
         * These public fields sit outside the getter and setter pattern. They default to false,
         * and any code holding the object can write them directly.
         */
        public boolean hasPrettyErbanNo;
        public boolean hasGoogle;
        public boolean hasFaceBook;
    
        /**
         * getEllipsizeNick uses this value both as the length threshold and as the cut point.
         */
        public static final int ELLIPSIZE_NICK_LENGTH = 12;
    
        /** The nick cut to ELLIPSIZE_NICK_LENGTH characters with an ellipsis; never null. */
        public String getEllipsizeNick() {
            if (nick == null) {
                return "";
            }
            // The test is strictly greater, so a 12-character nick is returned unchanged. A
            // 15-character nick keeps its first 12 characters plus one ellipsis character, 13 in
            // all.
            return nick.length() > ELLIPSIZE_NICK_LENGTH ? nick.substring(0, ELLIPSIZE_NICK_LENGTH) + "…" : nick;
        }
    
        /**
         * True only when the stored gender equals the argument exactly. An unset gender is 0, so
         * checkGender(0) is true for a profile whose gender was never set.
         */
        public boolean checkGender(int gender) {
            return this.gender == gender;
        }
    
        /**
         * Reads the same isMiddleEast field as isMiddleEast(), so the two calls always agree.
         */
        public boolean isTheMiddleEast() {
            return isMiddleEast;
        }
    
        /**
         * True for any vipId of five or more, such as 5 or 7. False for 4, and for 0, the value
         * when vipId was never set.
         */
        public boolean isVipLevel5() {
            return vipId >= 5;
        }

        /**
         * The five car fields have no setters in this class. They stay null or false unless they
         * are written by some means other than a setter.
         */
        public String getCarPic() {
            return carPic;
        }

        public String getCarUrl() {
            return carUrl;
        }

        public String getCarVapUrl() {
            return carVapUrl;
        }

        public String getCarVoiceUrl() {
            return carVoiceUrl;
        }

        public boolean isCarHasVoice() {
            return carHasVoice;
        }
}
