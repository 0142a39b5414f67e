package com.pelnemex.xchat_core.components.face;

import java.util.List;

import core.IBaseNimView;

/**
 * 表情事件的客户端
 */
public interface FaceListener extends IBaseNimView {

    /** 表情包解压完成 */
    void onUnzipSuccess();

    /** 表情配置不可用, 需要重新拉取 */
    void shouldFaceReload();

    /** 房间里有人发了表情 */
    void onReceiveFace(List<FaceReceiveInfo> faceReceiveInfos);
}
