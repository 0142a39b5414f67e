/*
 * Carries a title, an image URL and an activity URL together as a Serializable bean; getters
 * return what the setters stored, with no check that the URLs are present or well formed.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

public class ShareActivityInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String title;
    private String imageUrl;
    private String activityUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }
}
