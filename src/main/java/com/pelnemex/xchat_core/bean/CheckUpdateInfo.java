/*
 * Holds a version-check answer: status, the target version, its description in a default and an
 * Arabic field, the download URL, a skip type, and a kick-waiting value. Apart from kickWaiting,
 * which has only a getter, all fields are plain getters and setters.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * A new version: status 3 forces the update.
 */
public class CheckUpdateInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private int status;
    private String updateVersion;
    private String updateVersionDesc;
    /**
     * Nothing here chooses between this and updateVersionDesc, so the caller picks by language.
     */
    private String updateVersionDescAr;
    private String downloadUrl;
    private int skipType;
    private int kickWaiting;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUpdateVersion() {
        return updateVersion;
    }

    public void setUpdateVersion(String updateVersion) {
        this.updateVersion = updateVersion;
    }

    public String getUpdateVersionDesc() {
        return updateVersionDesc;
    }

    public void setUpdateVersionDesc(String updateVersionDesc) {
        this.updateVersionDesc = updateVersionDesc;
    }

    public String getUpdateVersionDescAr() {
        return updateVersionDescAr;
    }

    public void setUpdateVersionDescAr(String updateVersionDescAr) {
        this.updateVersionDescAr = updateVersionDescAr;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public int getSkipType() {
        return skipType;
    }

    public void setSkipType(int skipType) {
        this.skipType = skipType;
    }

    /**
     * The kick-waiting value of the version check; AppConfigManager.getLevel returns it.
     */
    public int isKickWaiting() {
        // Returns the raw int despite the is-prefix. kickWaiting has no setter here.
        return kickWaiting;
    }
}
