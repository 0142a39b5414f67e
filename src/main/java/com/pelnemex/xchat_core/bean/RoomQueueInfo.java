package com.pelnemex.xchat_core.bean;

import com.pelnemex.xchat_core.im.ChatRoomMember;
import java.io.Serializable;

/**
 * A mic seat: the seat's state and the member sitting on it (null when the seat is free).
 */
public class RoomQueueInfo implements Serializable {
    private static final long serialVersionUID = 1L;


        public RoomMicInfo mRoomMicInfo;
        public ChatRoomMember mChatRoomMember;
}
