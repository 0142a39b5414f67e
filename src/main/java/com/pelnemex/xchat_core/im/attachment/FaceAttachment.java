/*
 * Holds the faces sent in a room as a list of FaceReceiveInfo under the key faceReceiveInfos;
 * AttachmentFactory builds it for first 9. parseData replaces the list with a new one each time,
 * so a payload without the array leaves the list empty rather than null.
 */
package com.pelnemex.xchat_core.im.attachment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelnemex.xchat_core.components.face.FaceReceiveInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间里发出的动态表情, data 为 {"faceReceiveInfos": [...]}
 */
public class FaceAttachment extends IMCustomAttachment {
    public static final int CUSTOM_MSG_FACE = 9;
    /**
     * 91 has no entry in the factory table, so a payload with first 91 parses as a plain
     * IMCustomAttachment.
     */
    public static final int CUSTOM_MSG_FACE_SEND = 91;

    private List<FaceReceiveInfo> faceReceiveInfos = new ArrayList<>();

    public FaceAttachment(int first, int second) {
        super(first, second);
    }

    /** 发表情的人 */
    public long getUid() {
        // Takes the uid from the first entry only; a null list (the setter accepts one) or an
        // empty list gives 0.
        return faceReceiveInfos == null || faceReceiveInfos.isEmpty() ? 0L : faceReceiveInfos.get(0).getUid();
    }

    public List<FaceReceiveInfo> getFaceReceiveInfos() {
        return faceReceiveInfos;
    }

    public void setFaceReceiveInfos(List<FaceReceiveInfo> faceReceiveInfos) {
        this.faceReceiveInfos = faceReceiveInfos;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("faceReceiveInfos", JSON.toJSON(faceReceiveInfos));
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        faceReceiveInfos = new ArrayList<>();
        JSONArray array = data != null ? data.getJSONArray("faceReceiveInfos") : null;
        if (array != null) {
            faceReceiveInfos.addAll(array.toJavaList(FaceReceiveInfo.class));
        }
    }
}
