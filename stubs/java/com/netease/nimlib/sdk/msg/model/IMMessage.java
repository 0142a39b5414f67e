// Stand-in for the NetEase NIM SDK (com.netease.nimlib), which is not served: written from this app's calls.
// One chat message. MessageBuilder makes it; MsgService.sendMessage stamps the sender and time,
// stores it and hands each logged-in receiver its own copy, whose session id is the sender (P2P).
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class IMMessage implements Serializable {
    private String uuid;
    private String sessionId;
    private final SessionTypeEnum sessionType;
    private final MsgTypeEnum msgType;
    private String content;
    private final MsgAttachment attachment;
    private final CustomMessageConfig config;
    private String fromAccount;
    private String fromNick;
    private long time;
    private HashMap<String, Object> localExtension;
    private MemberPushOption memberPushOption;

    // Stand-in internal: MessageBuilder's constructor.
    public IMMessage(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType, String content,
                     MsgAttachment attachment, CustomMessageConfig config) {
        this.uuid = UUID.randomUUID().toString();
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.msgType = msgType;
        this.content = content != null ? content : "";
        this.attachment = attachment;
        this.config = config != null ? config : new CustomMessageConfig();
        this.time = System.currentTimeMillis();
    }

    public String getUuid() {
        return uuid;
    }

    /** The other side of the chat from this device's view: the peer account, or the group id. */
    public String getSessionId() {
        return sessionId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public MsgAttachment getAttachment() {
        return attachment;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public String getFromNick() {
        return fromNick;
    }

    public long getTime() {
        return time;
    }

    /** Data kept with the message on this device only; never sent. */
    public Map<String, Object> getLocalExtension() {
        return localExtension;
    }

    public void setLocalExtension(Map<String, Object> localExtension) {
        this.localExtension = localExtension != null ? new HashMap<>(localExtension) : null;
    }

    /** The group members this message mentions (@), or null. */
    public MemberPushOption getMemberPushOption() {
        return memberPushOption;
    }

    public void setMemberPushOption(MemberPushOption memberPushOption) {
        this.memberPushOption = memberPushOption;
    }

    // Stand-in internals, used by MsgService.

    public CustomMessageConfig getConfig() {
        return config;
    }

    /** Marks the message as sent now by the account. */
    public void stampSent(String fromAccount, String fromNick) {
        this.fromAccount = fromAccount;
        this.fromNick = fromNick;
        this.time = System.currentTimeMillis();
    }

    /** The receiver's copy: same uuid, sender and body, seen from a chat whose id is sessionId. */
    public IMMessage copyForReceiver(String sessionId) {
        IMMessage copy = new IMMessage(sessionId, sessionType, msgType, content, attachment, config);
        copy.uuid = uuid;
        copy.fromAccount = fromAccount;
        copy.fromNick = fromNick;
        copy.time = time;
        copy.memberPushOption = memberPushOption;
        return copy;
    }
}
