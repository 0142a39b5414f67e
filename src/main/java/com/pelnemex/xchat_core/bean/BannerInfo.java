package com.pelnemex.xchat_core.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A banner. With bannerUsers it is drawn as an SVGA of those users; with uiKeyDetailList as an
 * SVGA whose layers are filled from that list. homeIndexType 1 puts it in the home header.
 */
public class BannerInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String realUrl;
    private String skipUri;
    private int skipType;
    private int homeIndexType;
    private List<BannerUser> bannerUsers;
    private List<CustomizeSVGABannerEntity> uiKeyDetailList;

    public String getRealUrl() {
        return realUrl;
    }

    public void setRealUrl(String realUrl) {
        this.realUrl = realUrl;
    }

    public String getSkipUri() {
        return skipUri;
    }

    public void setSkipUri(String skipUri) {
        this.skipUri = skipUri;
    }

    public int getSkipType() {
        return skipType;
    }

    public void setSkipType(int skipType) {
        this.skipType = skipType;
    }

    public int getHomeIndexType() {
        return homeIndexType;
    }

    public void setHomeIndexType(int homeIndexType) {
        this.homeIndexType = homeIndexType;
    }

    public List<BannerUser> getBannerUsers() {
        return bannerUsers;
    }

    public void setBannerUsers(List<BannerUser> bannerUsers) {
        this.bannerUsers = bannerUsers;
    }

    public List<CustomizeSVGABannerEntity> getUiKeyDetailList() {
        return uiKeyDetailList;
    }

    public void setUiKeyDetailList(List<CustomizeSVGABannerEntity> uiKeyDetailList) {
        this.uiKeyDetailList = uiKeyDetailList;
    }
}
