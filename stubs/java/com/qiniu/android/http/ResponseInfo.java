// Stand-in for the Qiniu upload SDK's response info (the SDK is not on the class path): status code,
// error text and the JSON body of a (stand-in) upload.
package com.qiniu.android.http;

import org.json.JSONObject;

public final class ResponseInfo {
    /** A file that could not be read. */
    public static final int FILE_ERROR = -3;
    /** An empty or missing upload token. */
    public static final int INVALID_TOKEN = -5;

    public final int statusCode;
    public final String error;
    public final JSONObject response;

    public ResponseInfo(int statusCode, String error, JSONObject response) {
        this.statusCode = statusCode;
        this.error = error;
        this.response = response;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null && response != null;
    }

    @Override
    public String toString() {
        return "ResponseInfo{statusCode=" + statusCode + ", error=" + error + "}";
    }
}
