// Stand-in for the maker's native request-signing/encryption library com.juxiao.jni, which can't
// be had here. This is NOT a cipher: encrypt and decrypt hand the text back unchanged, and there is
// no signing key (getDk returns an empty string). It exists so the app's request code runs; a
// server talking to this build gets the request parameters in plain form.
package com.juxiao.jni;

import android.content.Context;

public final class JniUtils {

    private JniUtils() {
    }

    /** Passes the text through unchanged. */
    public static String encrypt(Context context, String plain) {
        return plain;
    }

    /** Passes the text through unchanged. */
    public static String decrypt(Context context, String data) {
        return data;
    }

    /** The signing key the native library would add to the request signature: none here. */
    public static String getDk(Context context) {
        return "";
    }
}
