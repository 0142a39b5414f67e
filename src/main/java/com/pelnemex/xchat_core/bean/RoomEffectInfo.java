package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * A room entrance effect configured on the server; urlAr is used in right-to-left layouts.
 */
public class RoomEffectInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String url;
    private String urlAr;
    private boolean hasSVG;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrlAr() {
        return urlAr;
    }

    public void setUrlAr(String urlAr) {
        this.urlAr = urlAr;
    }

    public boolean isHasSVG() {
        return hasSVG;
    }

    public void setHasSVG(boolean hasSVG) {
        this.hasSVG = hasSVG;
    }
}
