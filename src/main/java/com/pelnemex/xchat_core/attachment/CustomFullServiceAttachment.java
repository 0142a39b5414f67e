/*
 * parseData fills every field from the message's data object and falls back to false, null or an
 * empty list when data or a key is missing. packData writes the same keys back, so a parsed tip
 * packs to an equivalent object. The class has no setters of its own, so its fields change only
 * through parseData. fastjson maps gameDetail and each FullServiceText between JSON and beans by
 * their property names.
 */
package com.pelnemex.xchat_core.attachment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelnemex.xchat_core.im.attachment.IMCustomAttachment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Server-wide tip (first 60): text segments in several languages, each with its colour, sent by
 * account. A tip may lead to a room (roomUid), a game (gameDetail) or the lucky pulls, and may be
 * styled as a game or a PK tip.
 */
public class CustomFullServiceAttachment extends IMCustomAttachment {

    private String account;
    private boolean isGame;
    private boolean isPk;
    private boolean isLuckyPulls;
    private long roomUid;
    private ServiceInfo gameDetail;
    /**
     * Starts empty and parseData never sets it to null, so callers can iterate it without a null
     * check.
     */
    private List<FullServiceText> fullService = new ArrayList<>();

    public CustomFullServiceAttachment(int first, int second) {
        super(first, second);
    }

    public String getAccount() {
        return account;
    }

    public boolean isGame() {
        return isGame;
    }

    public boolean isPk() {
        return isPk;
    }

    public boolean isLuckyPulls() {
        return isLuckyPulls;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public ServiceInfo getGameDetail() {
        return gameDetail;
    }

    /**
     * Returns the stored list itself, so a caller's edits appear in the next packData.
     */
    public List<FullServiceText> getFullService() {
        return fullService;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("account", account);
        data.put("isGame", isGame);
        data.put("isPk", isPk);
        data.put("isLuckyPulls", isLuckyPulls);
        data.put("roomUid", roomUid);
        if (gameDetail != null) {
            // Written only when set, which matches parseData leaving gameDetail null when the key
            // is absent.
            data.put("gameDetail", JSON.toJSON(gameDetail));
        }
        // Each segment becomes an object keyed by its getter names (string, en, ar, …), and
        // toJavaList in parseData maps these back through the setters.
        data.put("fullService", JSON.toJSON(fullService));
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        account = containsKeyString(data, "account");
        // Each flag is false when data is null or the key is missing, because getBooleanValue
        // gives false for a missing key.
        isGame = data != null && data.getBooleanValue("isGame");
        isPk = data != null && data.getBooleanValue("isPk");
        isLuckyPulls = data != null && data.getBooleanValue("isLuckyPulls");
        roomUid = containsKeyLong(data, "roomUid");
        JSONObject game = data != null ? data.getJSONObject("gameDetail") : null;
        // A missing or non-object gameDetail leaves the field null.
        gameDetail = game != null ? game.toJavaObject(ServiceInfo.class) : null;
        JSONArray texts = data != null ? data.getJSONArray("fullService") : null;
        // A missing array gives a new empty list rather than null.
        fullService = texts != null ? texts.toJavaList(FullServiceText.class) : new ArrayList<>();
    }

    /**
     * The game a tip leads to.
     */
    public static class ServiceInfo implements Serializable {
    }

    /**
     * One text segment: the default text, its translations and its colour ("#RRGGBB").
     */
    public static class FullServiceText implements Serializable {
        private String string;
        private String en;
        private String ar;
        private String in;
        private String pt;
        private String ru;
        private String es;
        private String color;

        /**
         * These getter and setter names are the JSON keys fastjson uses, so renaming one changes
         * the format written by packData and read by parseData.
         */
        public String getString() {
            return string;
        }

        public void setString(String string) {
            this.string = string;
        }

        public String getEn() {
            return en;
        }

        public void setEn(String en) {
            this.en = en;
        }

        public String getAr() {
            return ar;
        }

        public void setAr(String ar) {
            this.ar = ar;
        }

        public String getIn() {
            return in;
        }

        public void setIn(String in) {
            this.in = in;
        }

        public String getPt() {
            return pt;
        }

        public void setPt(String pt) {
            this.pt = pt;
        }

        public String getRu() {
            return ru;
        }

        public void setRu(String ru) {
            this.ru = ru;
        }

        public String getEs() {
            return es;
        }

        public void setEs(String es) {
            this.es = es;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }
}
