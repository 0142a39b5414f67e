/*
 * Carries an event-page share card as a chat message's custom data, turning its title, cover image
 * and page address into the data object and back.
 */
package com.pelnemex.xchat_core.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * Chat card sharing an event page: its title, cover image and page address.
 */
public class ShareActivityAttachment extends CustomAttachment {
    private String title;
    private String imageUrl;
    private String activityUrl;

    /**
     * first and second are the payload's type and subtype; they go unchecked to the base class.
     */
    public ShareActivityAttachment(int first, int second) {
        super(first, second);
    }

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

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        // These three key names must match the ones parseData reads, or a key renamed on only one
        // side is not read back.
        data.put("title", title);
        data.put("imageUrl", imageUrl);
        data.put("activityUrl", activityUrl);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        title = containsKeyString(data, "title");
        imageUrl = containsKeyString(data, "imageUrl");
        activityUrl = containsKeyString(data, "activityUrl");
    }
}
