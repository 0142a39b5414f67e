/*
 * Describes one country of the country list: short code, names in English, Arabic and Chinese,
 * icon, countryCode, a hot flag and pinYin. getCountryName(LanguageType) picks the name for a
 * language and falls back to countryName. All other members are plain accessors.
 */
package com.pelnemex.xchat_core.bean;

import com.pelnemex.erban.libcommon.utils.language.LanguageType;

import java.io.Serializable;

public class CountryInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String countryShort;
    private String countryName;
    private String countryNameAr;
    private String countryNameCn;
    private String countryIcon;
    private String countryCode;
    private boolean isHot;
    private String pinYin;

    public String getCountryShort() {
        return countryShort;
    }

    public void setCountryShort(String countryShort) {
        this.countryShort = countryShort;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryNameAr() {
        return countryNameAr;
    }

    /**
     * The Arabic and Chinese names have no setters here, unlike the other fields.
     */
    public String getCountryNameCn() {
        return countryNameCn;
    }

    // The name in the given language; English (countryName) where that language has none.
    public String getCountryName(LanguageType languageType) {
        // Arabic wins only when countryNameAr is non-null and non-empty. For example, ARABIC with
        // countryNameAr "" returns countryName.
        if (languageType == LanguageType.ARABIC && countryNameAr != null && !countryNameAr.isEmpty()) {
            return countryNameAr;
        }
        if (languageType == LanguageType.CHINESE && countryNameCn != null && !countryNameCn.isEmpty()) {
            return countryNameCn;
        }
        // Every other language ends here, and so does any missing translation. The result is null
        // if countryName itself was never set.
        return countryName;
    }

    public String getCountryIcon() {
        return countryIcon;
    }

    public void setCountryIcon(String countryIcon) {
        this.countryIcon = countryIcon;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public boolean isHot() {
        return isHot;
    }

    /**
     * isHot and setHot name the boolean property hot.
     */
    public void setHot(boolean isHot) {
        this.isHot = isHot;
    }

    public String getPinYin() {
        return pinYin;
    }

    public void setPinYin(String pinYin) {
        this.pinYin = pinYin;
    }
}
