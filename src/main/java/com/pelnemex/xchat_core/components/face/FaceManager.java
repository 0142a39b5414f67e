/*
 * Contract for room animated faces: it takes the face config from the server, lists and looks up
 * faces by id, reports readiness and busyness, and sends a face.
 */
package com.pelnemex.xchat_core.components.face;

import java.util.List;

import core.ServiceInterface;

/**
 * 房间动态表情
 */
public interface FaceManager extends ServiceInterface {

    /** 收到服务端下发的表情配置 */
    void setFaceJson(String json);

    /**
     * @param includeHidden 是否包含不在面板显示的表情
     */
    List<FaceInfo> getFaceList(boolean includeHidden);

    FaceInfo getFaceInfoById(int faceId);

    FaceInfo getFaceInfo(int faceId);

    boolean isFaceEnabled();

    /** 上一个表情还在播放 */
    boolean isBusy();

    void sendFace(FaceInfo faceInfo);
}
