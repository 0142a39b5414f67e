// Stand-in for the NetEase NIM SDK (com.netease.nimlib), which is not served: written from this app's calls.
// The body of a voice message: the recorded file and its length.
package com.netease.nimlib.sdk.msg.attachment;

public class AudioAttachment implements MsgAttachment {
    private final String path;
    private final long duration;

    public AudioAttachment(String path, long duration) {
        this.path = path;
        this.duration = duration;
    }

    /** The local file of the recording. */
    public String getPath() {
        return path;
    }

    /** The length in milliseconds. */
    public long getDuration() {
        return duration;
    }
}
