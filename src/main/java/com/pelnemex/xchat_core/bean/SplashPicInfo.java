/*
 * Holds a picture URL with an SVGA flag, a banner type, banner users and a list of UI key entries.
 * Only realUrl and isSvga have setters; the other three fields are read-only here and keep their
 * defaults (0 or null) unless deserialization fills them.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;
import java.util.List;

public class SplashPicInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String realUrl;
    private boolean isSvga;
    private int bannerType;
    private List<BannerUser> bannerUsers;
    private List<CustomizeSVGABannerEntity> uiKeyDetailList;

    public int getBannerType() {
        return bannerType;
    }

    public List<BannerUser> getBannerUsers() {
        return bannerUsers;
    }

    public List<CustomizeSVGABannerEntity> getUiKeyDetailList() {
        return uiKeyDetailList;
    }

    public String getRealUrl() {
        return realUrl;
    }

    public void setRealUrl(String realUrl) {
        this.realUrl = realUrl;
    }

    public boolean isSvga() {
        return isSvga;
    }

    public void setSvga(boolean isSvga) {
        this.isSvga = isSvga;
    }
}
