// Stand-in for the Qiniu upload SDK's UploadManager (the SDK is not on the class path; the storage
// service is not reached). An "upload" sends nothing: it reads the file and succeeds with a key derived
// from the input (the given key, else the hex SHA-1 of the file's bytes), answering
// {"key": ..., "hash": ...} like a storage server would. An unreadable file or an empty token fails.
// put() delivers on the main thread; syncPut() returns on the caller's thread.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class UploadManager {
    private final Configuration configuration;

    public UploadManager() {
        this(new Configuration.Builder().build());
    }

    public UploadManager(Configuration configuration) {
        this.configuration = configuration;
    }

    public void put(File file, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        ResponseInfo info = syncPut(file, key, token, options);
        String resultKey = info.isOK() ? info.response.optString("key", key) : key;
        new Handler(Looper.getMainLooper()).post(() -> handler.complete(resultKey, info, info.response));
    }

    public ResponseInfo syncPut(File file, String key, String token, UploadOptions options) {
        if (token == null || token.isEmpty()) {
            return new ResponseInfo(ResponseInfo.INVALID_TOKEN, "invalid token", null);
        }
        if (file == null || !file.isFile() || !file.canRead()) {
            return new ResponseInfo(ResponseInfo.FILE_ERROR, "file not readable: " + file, null);
        }
        try {
            String hash = sha1Hex(file);
            JSONObject body = new JSONObject();
            body.put("key", key != null ? key : hash);
            body.put("hash", hash);
            return new ResponseInfo(200, null, body);
        } catch (IOException | JSONException e) {
            return new ResponseInfo(ResponseInfo.FILE_ERROR, String.valueOf(e.getMessage()), null);
        }
    }

    private static String sha1Hex(File file) throws IOException {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                digest.update(buf, 0, n);
            }
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : digest.digest()) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
