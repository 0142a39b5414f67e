package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * An activity label shown after a member's nick; urlAr is used in right-to-left layouts.
 */
public class RoomLVTagEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    private String url;
    private String urlAr;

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
}
