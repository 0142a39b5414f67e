// Stand-in for the NetEase NIM SDK (com.netease.nimlib), which is not served: written from this app's calls.
// One chat in the recent-chat list of an account: its last message and its unread count.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

public class RecentContact implements Serializable {
    private final String contactId;
    private final SessionTypeEnum sessionType;
    private IMMessage lastMessage;
    private int unreadCount;

    // Stand-in internal: made by MsgService.
    public RecentContact(String contactId, SessionTypeEnum sessionType) {
        this.contactId = contactId;
        this.sessionType = sessionType;
    }

    /** The peer account or group id. */
    public String getContactId() {
        return contactId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public String getRecentMessageId() {
        return lastMessage != null ? lastMessage.getUuid() : null;
    }

    public String getFromAccount() {
        return lastMessage != null ? lastMessage.getFromAccount() : null;
    }

    public String getFromNick() {
        return lastMessage != null ? lastMessage.getFromNick() : null;
    }

    public String getContent() {
        return lastMessage != null ? lastMessage.getContent() : "";
    }

    public long getTime() {
        return lastMessage != null ? lastMessage.getTime() : 0L;
    }

    public MsgTypeEnum getMsgType() {
        return lastMessage != null ? lastMessage.getMsgType() : null;
    }

    public MsgAttachment getAttachment() {
        return lastMessage != null ? lastMessage.getAttachment() : null;
    }

    // Stand-in internals, used by MsgService.

    public IMMessage getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(IMMessage lastMessage) {
        this.lastMessage = lastMessage;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
