package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

public class SplashPicInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String realUrl;
    private boolean isSvga;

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
