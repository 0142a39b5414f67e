// Stand-in for the NetEase NIM SDK (com.netease.nimlib), which is not served: written from this app's calls.
// Per-message switches. enableUnreadCount=false keeps the message out of the receiver's unread
// count; push and server history don't exist in this stand-in, so the other two are only kept.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class CustomMessageConfig implements Serializable {
    public boolean enablePush = true;
    public boolean enableHistory = true;
    public boolean enableUnreadCount = true;
}
