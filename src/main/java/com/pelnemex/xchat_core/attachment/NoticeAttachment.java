/*
 * Carries a system notice with four string fields: title, desc, picUrl and webUrl. packData puts
 * all four keys every time, null values included, and parseData reads each one back through the
 * same string helper.
 */
package com.pelnemex.xchat_core.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * A system notice: title, text, an optional picture and an optional page it links to.
 */
public class NoticeAttachment extends CustomAttachment {
    private String title;
    private String desc;
    private String picUrl;
    private String webUrl;

    public NoticeAttachment(int first, int second) {
        super(first, second);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("title", title);
        data.put("desc", desc);
        data.put("picUrl", picUrl);
        data.put("webUrl", webUrl);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // The order of these reads does not matter, because each field depends only on its own
        // key. The key names must stay in step with packData.
        title = containsKeyString(data, "title");
        desc = containsKeyString(data, "desc");
        picUrl = containsKeyString(data, "picUrl");
        webUrl = containsKeyString(data, "webUrl");
    }
}
