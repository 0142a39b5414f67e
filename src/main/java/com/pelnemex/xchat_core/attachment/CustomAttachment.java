package com.pelnemex.xchat_core.attachment;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.pelnemex.xchat_core.im.attachment.IMCustomAttachment;

/**
 * Base of the custom payloads carried by NIM chat messages (private and team chat). The payload
 * has the same shape as a room message's, {"first": type, "second": subtype, "data": {...}}, so it
 * shares IMCustomAttachment's fields and JSON; being a MsgAttachment, it can be the body of an
 * IMMessage. Subclasses write their own data in packData and read it back in parseData.
 */
public class CustomAttachment extends IMCustomAttachment implements MsgAttachment {
    private static final long serialVersionUID = 1L;

    public CustomAttachment() {
    }

    public CustomAttachment(int first, int second) {
        super(first, second);
    }
}
