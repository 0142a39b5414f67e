// Stand-in for the Qiniu upload SDK's URL-safe Base64 helper (the SDK is not on the class path):
// RFC 4648 base64url with padding, on java.util.Base64.
package com.qiniu.android.utils;

import java.util.Base64;

public final class UrlSafeBase64 {
    private UrlSafeBase64() {
    }

    public static String encodeToString(byte[] data) {
        return Base64.getUrlEncoder().encodeToString(data);
    }
}
