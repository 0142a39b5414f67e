/*
 * Carries two members, each with an avatar, nick, uid, VIP id and date, an invisibility flag and a
 * gender, plus a tol value. packData writes every field except the two genders into one flat JSON
 * object. parseData first runs the base implementation and then reads the same keys back. Because
 * genders are never packed or parsed, a freshly parsed instance keeps genders 1 and 2 unless the
 * setters change them.
 */
package com.pelnemex.xchat_core.im.attachment;

import com.alibaba.fastjson.JSONObject;
import dimens.GiftConstants;

public class LoverUpMicAnimAttachment extends IMCustomAttachment {

    /**
     * A copy of GiftConstants.LOVER_GIFT_ID shared by all instances and returned by
     * getLoverGiftId; nothing else in this class reads it.
     */
    public static final int loverGiftId = GiftConstants.LOVER_GIFT_ID;
    private String firstAvatar;
    private String secondAvatar;
    private String firstNick;
    private String firstUid;
    private String secondNick;
    private String secondUid;
    private int firstVipId;
    private int firstVipDate;
    private boolean firstIsInvisible;
    private int secondVipId;
    private int secondVipDate;
    private boolean secondIsInvisible;
    /**
     * Defaults are 1 for the first member and 2 for the second; they survive parsing because
     * neither key is packed or parsed.
     */
    private int firstGender = 1;
    private int secondGender = 2;
    /**
     * Starts at -1, but parseData replaces it through getIntValue, which gives 0 for a missing
     * key, so a parsed payload without tol ends up with 0 rather than -1.
     */
    private int tol = -1;

    public LoverUpMicAnimAttachment(int first, int second) {
        super(first, second);
    }

    /**
     * Static, so callers can read the id without an instance.
     */
    public static int getLoverGiftId() {
        return loverGiftId;
    }

    public String getFirstAvatar() {
        return firstAvatar;
    }

    public int getFirstGender() {
        return firstGender;
    }

    public String getFirstNick() {
        return firstNick;
    }

    public String getFirstUid() {
        return firstUid;
    }

    public int getFirstVipDate() {
        return firstVipDate;
    }

    public int getFirstVipId() {
        return firstVipId;
    }

    public String getSecondAvatar() {
        return secondAvatar;
    }

    public int getSecondGender() {
        return secondGender;
    }

    public String getSecondNick() {
        return secondNick;
    }

    public String getSecondUid() {
        return secondUid;
    }

    public int getSecondVipDate() {
        return secondVipDate;
    }

    public int getSecondVipId() {
        return secondVipId;
    }

    public int getTol() {
        return tol;
    }

    public boolean isFirstIsInvisible() {
        return firstIsInvisible;
    }

    public boolean isSecondIsInvisible() {
        return secondIsInvisible;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();

        // Keys match the field names exactly and must stay in step with the reads in parseData.
        data.put("firstAvatar", firstAvatar);
        data.put("secondAvatar", secondAvatar);
        data.put("firstNick", firstNick);
        data.put("firstUid", firstUid);
        data.put("secondNick", secondNick);
        data.put("secondUid", secondUid);
        data.put("firstVipId", firstVipId);
        data.put("firstVipDate", firstVipDate);
        data.put("firstIsInvisible", firstIsInvisible);
        data.put("secondVipId", secondVipId);
        data.put("secondVipDate", secondVipDate);
        data.put("secondIsInvisible", secondIsInvisible);
        data.put("tol", tol);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Unlike packData, which builds its object alone, parsing first hands the same data to the
        // base implementation and then reads this class's keys.
        super.parseData(data);

        firstAvatar = data.getString("firstAvatar");
        secondAvatar = data.getString("secondAvatar");
        firstNick = data.getString("firstNick");
        firstUid = data.getString("firstUid");
        secondNick = data.getString("secondNick");
        secondUid = data.getString("secondUid");
        // getIntValue and getBooleanValue give 0 and false for missing keys, and the getString
        // calls above give null, so an absent member field parses as empty rather than failing.
        firstVipId = data.getIntValue("firstVipId");
        firstVipDate = data.getIntValue("firstVipDate");
        firstIsInvisible = data.getBooleanValue("firstIsInvisible");
        secondVipId = data.getIntValue("secondVipId");
        secondVipDate = data.getIntValue("secondVipDate");
        secondIsInvisible = data.getBooleanValue("secondIsInvisible");
        tol = data.getIntValue("tol");
    }

    public void setFirstAvatar(String firstAvatar) {
        this.firstAvatar = firstAvatar;
    }

    public void setFirstGender(int firstGender) {
        this.firstGender = firstGender;
    }

    public void setFirstIsInvisible(boolean firstIsInvisible) {
        this.firstIsInvisible = firstIsInvisible;
    }

    public void setFirstNick(String firstNick) {
        this.firstNick = firstNick;
    }

    public void setFirstUid(String firstUid) {
        this.firstUid = firstUid;
    }

    public void setFirstVipDate(int firstVipDate) {
        this.firstVipDate = firstVipDate;
    }

    public void setFirstVipId(int firstVipId) {
        this.firstVipId = firstVipId;
    }

    public void setSecondAvatar(String secondAvatar) {
        this.secondAvatar = secondAvatar;
    }

    public void setSecondGender(int secondGender) {
        this.secondGender = secondGender;
    }

    public void setSecondIsInvisible(boolean secondIsInvisible) {
        this.secondIsInvisible = secondIsInvisible;
    }

    public void setSecondNick(String secondNick) {
        this.secondNick = secondNick;
    }

    public void setSecondUid(String secondUid) {
        this.secondUid = secondUid;
    }

    public void setSecondVipDate(int secondVipDate) {
        this.secondVipDate = secondVipDate;
    }

    public void setSecondVipId(int secondVipId) {
        this.secondVipId = secondVipId;
    }

    /**
     * Any int is stored; -1 is only the starting value before parseData or this setter runs.
     */
    public void setTol(int tol) {
        this.tol = tol;
    }

    @Override
    public String toString() {
        // Lists every serialised field, but neither gender and not the lover gift id.
        return "LoverUpMicAnimAttachment{" +
                "firstAvatar='" + firstAvatar + '\'' +
                ", secondAvatar='" + secondAvatar + '\'' +
                ", firstNick='" + firstNick + '\'' +
                ", firstUid='" + firstUid + '\'' +
                ", secondNick='" + secondNick + '\'' +
                ", secondUid='" + secondUid + '\'' +
                ", firstVipId=" + firstVipId +
                ", firstVipDate=" + firstVipDate +
                ", firstIsInvisible=" + firstIsInvisible +
                ", secondVipId=" + secondVipId +
                ", secondVipDate=" + secondVipDate +
                ", secondIsInvisible=" + secondIsInvisible +
                ", tol=" + tol +
                '}';
    }
}
