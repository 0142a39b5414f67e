package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * A dress-up item (a car or a headwear) the user owns.
 */
public class DressUpBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String picUrl;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
