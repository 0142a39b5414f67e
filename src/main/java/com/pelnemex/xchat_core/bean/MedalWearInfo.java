/*
 * Holds the picture of a worn medal as a serializable bean: its URL and the isHasVggPic flag,
 * mirroring the field of the same name on Medal.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

public class MedalWearInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String picUrl;
    private boolean isHasVggPic;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public boolean isHasVggPic() {
        return isHasVggPic;
    }

    public void setHasVggPic(boolean isHasVggPic) {
        this.isHasVggPic = isHasVggPic;
    }
}
