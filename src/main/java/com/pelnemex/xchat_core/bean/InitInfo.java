/*
 * Bundles start-up configuration into one serializable bean: a list of country strings, a list of
 * splash picture entries, a face configuration wrapped as a raw JSON string, and a home picture
 * configuration. Each getter returns the stored reference itself, so a caller that changes a
 * returned list changes this object's state.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;
import java.util.List;

public class InitInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<String> chuanLanSmsCountry;
    private List<SplashPicInfo> coopenVoList;
    private FaceJson faceJson;
    private UiConfig homePicConfig;

    public List<String> getChuanLanSmsCountry() {
        return chuanLanSmsCountry;
    }

    public void setChuanLanSmsCountry(List<String> chuanLanSmsCountry) {
        this.chuanLanSmsCountry = chuanLanSmsCountry;
    }

    public List<SplashPicInfo> getCoopenVoList() {
        return coopenVoList;
    }

    public void setCoopenVoList(List<SplashPicInfo> coopenVoList) {
        this.coopenVoList = coopenVoList;
    }

    public FaceJson getFaceJson() {
        return faceJson;
    }

    public void setFaceJson(FaceJson faceJson) {
        this.faceJson = faceJson;
    }

    public UiConfig getHomePicConfig() {
        return homePicConfig;
    }

    public void setHomePicConfig(UiConfig homePicConfig) {
        this.homePicConfig = homePicConfig;
    }

    public static class FaceJson implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * Kept as an unparsed string, so whoever reads it must parse it and handle null.
         */
        private String json;

        public String getJson() {
            return json;
        }

        public void setJson(String json) {
            this.json = json;
        }
    }
}
