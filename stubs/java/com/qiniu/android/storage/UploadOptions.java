// Stand-in for the Qiniu upload SDK's per-upload options (the SDK is not on the class path).
package com.qiniu.android.storage;

public final class UploadOptions {
    private UploadOptions() {
    }

    public static UploadOptions defaultOptions() {
        return new UploadOptions();
    }
}
