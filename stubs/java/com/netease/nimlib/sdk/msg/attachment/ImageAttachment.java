// Stand-in for the NetEase NIM SDK (com.netease.nimlib), which is not served: written from this app's calls.
// The body of a picture message: the picture's file (messages stay in this process, so the sender's
// file is also the receiver's) and the name it was sent under.
package com.netease.nimlib.sdk.msg.attachment;

public class ImageAttachment implements MsgAttachment {
    private final String path;
    private final String displayName;

    public ImageAttachment(String path, String displayName) {
        this.path = path;
        this.displayName = displayName;
    }

    /** The local file of the picture. */
    public String getPath() {
        return path;
    }

    public String getDisplayName() {
        return displayName;
    }
}
