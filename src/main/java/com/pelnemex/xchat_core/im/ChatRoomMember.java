/*
 * Plain data holder for one room member: identity, profile, level, role, decoration and car
 * fields, each with a getter and setter except user_roles, which has only a getter, plus
 * checkGender. FaceManagerImpl reads the nick from it and attaches it to outgoing face messages
 * through setImChatRoomMember.
 */
package com.pelnemex.xchat_core.im;

import com.pelnemex.xchat_core.bean.RoomEffectInfo;
import com.pelnemex.xchat_core.bean.RoomLVTagEntity;
import java.io.Serializable;
import java.util.List;

/**
 * A member of a chat room as the IM server sends it (the "member" object of a room message).
 */
public class ChatRoomMember implements Serializable {
    /**
     * The fixed id keeps data written before a compatible field change readable; a non-null
     * roomEffectInfo or element of userActLabelVoList must itself be Serializable, or writing this
     * object fails with NotSerializableException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Unset fields keep Java defaults: 0 for numbers, false for flags and null for strings, lists
     * and objects; no getter puts another value in their place.
     */
    private String account;
    /**
     * uid, account and userAccount are stored independently; nothing in this class keeps them in
     * step.
     */
    private long uid;
    private long erbanNo;
    private String nick;
    private String avatar;
    /**
     * A raw int code that checkGender compares; this class gives its values no meaning.
     */
    private int gender;
    private int age;
    private String height;
    private String province;
    private int charmLevel;
    private int experLevel;
    private int richLevel;
    private int vipId;
    private boolean vipStatus;
    /**
     * roomManager and is_manager are separate fields, so setting one leaves the other unchanged.
     */
    private int roomManager;
    private boolean is_manager;
    private boolean isNewUser;
    private boolean isHasVggPic;
    private String headwear_url;
    private String bubbleUrl;
    /**
     * The list getters return the stored list itself, so a change made through the returned list
     * changes this member.
     */
    private List<String> wearList;
    private List<Integer> user_roles;
    private String userAccount;
    private List<RoomLVTagEntity> userActLabelVoList;
    private RoomEffectInfo roomEffectInfo;
    private String car_name;
    private String car_url;
    private String carRawUrl;
    private String car_vap_url;
    private String car_voice_url;
    private boolean car_has_voice;
    private int datingCardNum;
    private long insert_time;
    private int online_num;
    private long timestamp;
    private boolean defaultInfo;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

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

    /**
     * Plain equality: with gender 2 stored, checkGender(2) is true and checkGender(1) false, and a
     * member never given a gender holds 0, so checkGender(0) is true for it.
     */
    public boolean checkGender(int gender) {
        return this.gender == gender;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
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

    public int getRichLevel() {
        return richLevel;
    }

    public void setRichLevel(int richLevel) {
        this.richLevel = richLevel;
    }

    public int getVipId() {
        return vipId;
    }

    public void setVipId(int vipId) {
        this.vipId = vipId;
    }

    public boolean isVipStatus() {
        return vipStatus;
    }

    public void setVipStatus(boolean vipStatus) {
        this.vipStatus = vipStatus;
    }

    public int getRoomManager() {
        return roomManager;
    }

    public void setRoomManager(int roomManager) {
        this.roomManager = roomManager;
    }

    public boolean isIs_manager() {
        return is_manager;
    }

    public void setIs_manager(boolean is_manager) {
        this.is_manager = is_manager;
    }

    /**
     * Under JavaBeans naming isNewUser() and setNewUser form the property newUser, and
     * isHasVggPic() with setHasVggPic form hasVggPic, so tools that go by accessors see other
     * names than tools that go by fields.
     */
    public boolean isNewUser() {
        return isNewUser;
    }

    public void setNewUser(boolean isNewUser) {
        this.isNewUser = isNewUser;
    }

    public boolean isHasVggPic() {
        return isHasVggPic;
    }

    public void setHasVggPic(boolean isHasVggPic) {
        this.isHasVggPic = isHasVggPic;
    }

    public String getHeadwear_url() {
        return headwear_url;
    }

    public void setHeadwear_url(String headwear_url) {
        this.headwear_url = headwear_url;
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

    /**
     * With no setter, user_roles is filled only by code that writes the field directly, such as a
     * field-based parser or reflection; otherwise it stays null.
     */
    public List<Integer> getUser_roles() {
        return user_roles;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public List<RoomLVTagEntity> getUserActLabelVoList() {
        return userActLabelVoList;
    }

    public void setUserActLabelVoList(List<RoomLVTagEntity> userActLabelVoList) {
        this.userActLabelVoList = userActLabelVoList;
    }

    public RoomEffectInfo getRoomEffectInfo() {
        return roomEffectInfo;
    }

    public void setRoomEffectInfo(RoomEffectInfo roomEffectInfo) {
        this.roomEffectInfo = roomEffectInfo;
    }

    public String getCar_name() {
        return car_name;
    }

    public void setCar_name(String car_name) {
        this.car_name = car_name;
    }

    public String getCar_url() {
        return car_url;
    }

    public void setCar_url(String car_url) {
        this.car_url = car_url;
    }

    public String getCarRawUrl() {
        return carRawUrl;
    }

    public void setCarRawUrl(String carRawUrl) {
        this.carRawUrl = carRawUrl;
    }

    public String getCar_vap_url() {
        return car_vap_url;
    }

    public void setCar_vap_url(String car_vap_url) {
        this.car_vap_url = car_vap_url;
    }

    public String getCar_voice_url() {
        return car_voice_url;
    }

    public void setCar_voice_url(String car_voice_url) {
        this.car_voice_url = car_voice_url;
    }

    /**
     * This boolean uses a get prefix, so its JavaBeans property is car_has_voice, the same as the
     * field name.
     */
    public boolean getCar_has_voice() {
        return car_has_voice;
    }

    public void setCar_has_voice(boolean car_has_voice) {
        this.car_has_voice = car_has_voice;
    }

    public int getDatingCardNum() {
        return datingCardNum;
    }

    public void setDatingCardNum(int datingCardNum) {
        this.datingCardNum = datingCardNum;
    }

    /**
     * insert_time and timestamp are separate values; this class sets no relation between them.
     */
    public long getInsert_time() {
        return insert_time;
    }

    public void setInsert_time(long insert_time) {
        this.insert_time = insert_time;
    }

    public int getOnline_num() {
        return online_num;
    }

    public void setOnline_num(int online_num) {
        this.online_num = online_num;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Only a stored flag; nothing in this class sets or reads it beyond this accessor pair.
     */
    public boolean isDefaultInfo() {
        return defaultInfo;
    }

    public void setDefaultInfo(boolean defaultInfo) {
        this.defaultInfo = defaultInfo;
    }
}
