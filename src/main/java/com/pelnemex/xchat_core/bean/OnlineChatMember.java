/*
 * Pairs a user id with a ChatRoomMember object in one serializable holder; the two are set and
 * read separately, and nothing here checks that they refer to the same user.
 */
package com.pelnemex.xchat_core.bean;

import com.pelnemex.xchat_core.im.ChatRoomMember;
import java.io.Serializable;

public class OnlineChatMember implements Serializable {
    private static final long serialVersionUID = 1L;

    private long uid;
    private ChatRoomMember chatRoomMember;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public ChatRoomMember getChatRoomMember() {
        return chatRoomMember;
    }

    public void setChatRoomMember(ChatRoomMember chatRoomMember) {
        this.chatRoomMember = chatRoomMember;
    }
}
