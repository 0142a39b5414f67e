/*
 * A single instance that leaves a chat room by handing the room id, the UI-exit flag and the
 * callback straight to ImManager2.
 */
package com.pelnemex.xchat_core.im;

import app.network.AbstractImCallback;

/**
 * 聊天室进出管理, 经由房间 IM 长连接
 */
public final class ChatRoomManager {
    private static final ChatRoomManager INSTANCE = new ChatRoomManager();

    private ChatRoomManager() {
    }

    public static ChatRoomManager getInstance() {
        return INSTANCE;
    }

    /**
     * 退出聊天室
     *
     * @param isExitByUI 是否为用户在界面上主动退出
     */
    public void exitRoom(long roomId, boolean isExitByUI, AbstractImCallback callback) {
        ImManager2.getInstance().exitRoom(roomId, isExitByUI, callback);
    }
}
