package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * One layer of a banner SVGA: uiKey names the layer, uiValue is an image URL or a text.
 */
public class CustomizeSVGABannerEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    private String uiKey;
    private String uiValue;
    private boolean isImage;

    public String getUiKey() {
        return uiKey;
    }

    public void setUiKey(String uiKey) {
        this.uiKey = uiKey;
    }

    public String getUiValue() {
        return uiValue;
    }

    public void setUiValue(String uiValue) {
        this.uiValue = uiValue;
    }

    public boolean isImage() {
        return isImage;
    }

    public void setImage(boolean isImage) {
        this.isImage = isImage;
    }
}
