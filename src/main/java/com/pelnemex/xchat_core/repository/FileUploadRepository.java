package com.pelnemex.xchat_core.repository;

import com.juxiao.library_utils.log.LogHelper;
import com.juxiao.library_utils.log.LogUtil;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.qiniu.android.utils.UrlSafeBase64;
import com.pelnemex.erban.libcommon.utils.CollectionUtils;
import com.pelnemex.xchat_core.net.callback.NetCallback;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

import app.audio2.MicController;
import app.config.AppConfigService;
import app.image.TaskQueue;
import callback.ResultCallback;
import dimens.ApiUrls;
import core.ServiceLocator;

public class FileUploadRepository extends BaseRepository {
    private LogUploadTask logTask;
    private ResultCallback<Boolean> uploadCallback;

    /**
     * Maps the four key names to AppConfigService getters. Any other key returns an empty string.
     */
    private String getQiniuConfig(String key) {
        AppConfigService conf = ServiceLocator.getCore(AppConfigService.class);
        return switch (key) {
            case "qnSecretKey" -> conf.getLocale();
            case "qnAccessKey" -> conf.getChannel();
            case "qnBucket" -> conf.getSessionId();
            case "qnAccessUrl" -> conf.getRegion();
            default -> "";
        };
    }

    /**
     * Generates an HMAC-SHA1 signature for the given data.
     */
    private byte[] hmacSha1Sign(String valueToDigest) throws Exception {
        // The signing key comes from the config value under "qnSecretKey", encoded as UTF-8.
        String key = getQiniuConfig("qnSecretKey");
        SecretKeySpec signingKey = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1");
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(signingKey);
        return mac.doFinal(valueToDigest.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Helper to parse the Qiniu upload response.
     */
    private void handleUploadResult(ResultCallback<String> callback, String key, ResponseInfo info, JSONObject response) {
        try {
            // A null response with a successful info makes getString throw. The exception handler
            // below reports that as onFail(-1, message).
            if (info != null && info.isOK()) {
                String resultKey = response.getString("key");
                String url = getQiniuConfig("qnAccessUrl") + resultKey + "?imageslim";
                callback.onSuccess(url);
            } else {
                // Every failure path reports code -1. The message says whether info was missing or
                // carries the error text and status code.
                String e = info == null ? "info == null and upload fail" : "error msg:" + info.error + "--code:" + info.statusCode;
                callback.onFail(-1, e);
                LogUtil.e("FileUploadModel", "upload fail msg:" + e);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFail(-1, e.getMessage());
        }
    }

    /**
     * Differs from handleUploadResult in two ways. A null response is reported through onFail
     * before the response is read, and only JSONException is caught, so other exceptions propagate.
     */
    private void handleUploadResultSafe(ResultCallback<String> callback, String key, ResponseInfo info, JSONObject response) {
        try {
            if (response == null) {
                callback.onFail(-1, info == null ? "info == null and upload fail" : "error msg:" + info.error + "--code:" + info.statusCode);
                return;
            }
            if (info != null && info.isOK()) {
                String resultKey = response.getString("key");
                String url = getQiniuConfig("qnAccessUrl") + resultKey + "?imageslim";
                callback.onSuccess(url);
            } else {
                String e = info == null ? "info == null and upload fail" : "error msg:" + info.error + "--code:" + info.statusCode;
                callback.onFail(-1, e);
                LogUtil.e("FileUploadModel", "upload fail msg:" + e);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFail(-1, e.getMessage());
        }
    }

    /**
     * The public entry point to start uploading a filtered set of logs.
     * @param resultCallback The callback to notify when the entire process is complete.
     * @param filterLevel The log range selector; values outside 1..7 use the default log files.
     */
    public void startLogUpload(ResultCallback<Boolean> resultCallback, int filterLevel) {
        // The task itself is responsible for the logic, this repository just triggers it.
        logTask = new LogUploadTask(filterLevel);
        // A later call replaces both the stored task and this callback.
        this.uploadCallback = resultCallback;
        // uploadCallback is assigned before the task is queued. deliverResult reads whatever
        // uploadCallback holds at the moment it runs.
        TaskQueue.add(logTask); // Use the TaskQueue to run the task
    }


    // =================================================================================
    //  LogUploadTask (Internal, Non-Static Class)
    // =================================================================================
    private class LogUploadTask implements Runnable {
        private int level;

        LogUploadTask(int level) {
            this.level = level;
        }

        @Override
        public void run() {
            List<String> logFilePath = new ArrayList<>();
            // Levels 1 to 7 inclusive select filtered logs. Any other value, including 0 or
            // negative numbers, uses the default log files.
            if (this.level >= 1 && this.level <= 7) {
                logFilePath = LogHelper.getLogFilePath(this.level);
            } else {
                logFilePath = LogHelper.getDefaultLogFilePath();
            }

            // Use a Set to avoid duplicate file paths
            Set<String> noRepeatLogPathSet = new HashSet<>(logFilePath);
            // Rebuilding the list from the HashSet removes duplicates but does not keep the
            // original order.
            logFilePath.clear();
            logFilePath.addAll(noRepeatLogPathSet);

            // Extra paths are appended after de-duplication, so they can repeat a path already in
            // the list.
            List<String> logPaths = buildExtraLogPaths();
            if (CollectionUtils.isNotEmpty(logPaths)) {
                logFilePath.addAll(logPaths);
            }

            // Get the log file
            File file = LogHelper.getInstance().getLogFile(false, logFilePath);

            // Success needs two steps: the file upload and then reporting the URL. A missing file
            // reports false at once.
            if (file != null && file.exists()) {
                // First, upload the file
                uploadFile(file, new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String url) {
                        // Second, report the URL
                        reportLogUrl(url);
                    }

                    @Override
                    public void onFail(int error, String msg) {
                        // If file upload fails, it's a final failure.
                        deliverResult(false);
                    }
                });
            } else {
                deliverResult(false);
            }
        }
    }
    /**
     * Always returns a one-element list, holding whatever path MicController reports. The caller's
     * non-empty check therefore always passes.
     */
    private List<String> buildExtraLogPaths() {
        List<String> extraLogFilePaths = new ArrayList<>();
        extraLogFilePaths.add(MicController.getInstance().getLogPath());
        return extraLogFilePaths;
    }

    private void cancelLogUpload() {
        if (logTask != null) {
            TaskQueue.remove(logTask);
            logTask = null;
        }
    }

    /**
     * Removes the task from the queue and reports the result once. Clearing the callback
     * afterwards makes any later call do nothing.
     */
    private void deliverResult(boolean success) {
        cancelLogUpload();
        if (uploadCallback != null) {
            uploadCallback.onSuccess(success);
        }
        // Clear callback to avoid multiple distributions
        if (uploadCallback != null) {
            uploadCallback = null;
        }
    }

    // =================================================================================
    //  Private Callbacks
    // =================================================================================
    private void reportLogUrl(String url) {
        Map<String, String> params = getDefaultParams();
        params.put("url", url);
        // The "sn" parameter is always sent as an empty string.
        params.put("sn", "");

        postRequest(ApiUrls.logUploadUrl(), params, new NetCallback<Object>() {
            @Override
            public void onSuccess(String url, Object o) {
                // Final success after URL is reported
                deliverResult(true);
            }

            @Override
            public void onFailure(int code, String error) {
                // Final failure if URL reporting fails
                deliverResult(false);
            }
        });
    }

    // =================================================================================
    //  Upload Methods
    // =================================================================================

    /**
     * Uploads a single file.
     *
     * @param file     The file to upload.
     * @param callback The callback for the upload result.
     */
    public void uploadFile(File file, ResultCallback<String> callback) {
        try {
            JSONObject putPolicy = new JSONObject();
            // The deadline is in seconds, one hour ahead. For example, 1000 seconds now gives a
            // deadline of 4600.
            long deadline = System.currentTimeMillis() / 1000 + 3600;
            putPolicy.put("deadline", deadline);
            putPolicy.put("scope", getQiniuConfig("qnBucket"));

            // The policy is Base64-encoded before signing, because the signature is computed over
            // the encoded form and not the raw JSON.
            String encodePutPolicy = UrlSafeBase64.encodeToString(putPolicy.toString().getBytes());
            byte[] sign = hmacSha1Sign(encodePutPolicy);
            String encodedSign = UrlSafeBase64.encodeToString(sign);

            // The token has the form accessKey:encodedSign:encodedPolicy, and that order must be
            // kept.
            String token = getQiniuConfig("qnAccessKey") + ":" + encodedSign + ":" + encodePutPolicy;

            // A new UploadManager is created for each call. The result is delivered through
            // handleUploadResult.
            UploadManager uploadManager = new UploadManager();
            // Pass the upload result to the handler together with the caller's callback
            uploadManager.put(file, null, token,
                    (key, info, response) -> handleUploadResult(callback, key, info, response), null);

        } catch (Exception e) {
            e.printStackTrace();
            callback.onFail(-1, e.getMessage());
        }
    }

    /**
     * Same token building as uploadFile, but the result goes through handleUploadResultSafe. A
     * null response therefore reports onFail.
     */
    public void uploadImage(File file, ResultCallback<String> callback) {
        try {
            JSONObject putPolicy = new JSONObject();
            long deadline = System.currentTimeMillis() / 1000 + 3600;
            putPolicy.put("deadline", deadline);
            putPolicy.put("scope", getQiniuConfig("qnBucket"));

            String encodePutPolicy = UrlSafeBase64.encodeToString(putPolicy.toString().getBytes());
            byte[] sign = hmacSha1Sign(encodePutPolicy);
            String encodedSign = UrlSafeBase64.encodeToString(sign);

            String token = getQiniuConfig("qnAccessKey") + ":" + encodedSign + ":" + encodePutPolicy;

            UploadManager uploadManager = new UploadManager();
            // Pass the upload result to the handler together with the caller's callback
            uploadManager.put(file, null, token,
                    (key, info, response) -> handleUploadResultSafe(callback, key, info, response), null);

        } catch (Exception e) {
            e.printStackTrace();
            callback.onFail(-1, e.getMessage());
        }
    }


    /**
     * Uploads a file synchronously.
     * @param file The file to upload.
     * @return The URL of the uploaded file or null on failure.
     */
    public String uploadFileSync(File file) {
        JSONObject putPolicy = new JSONObject();
        long deadline = System.currentTimeMillis() / 1000 + 3600;
        try {
            putPolicy.put("deadline", deadline);
            putPolicy.put("scope", getQiniuConfig("qnBucket"));
            String encodePutPolicy = UrlSafeBase64.encodeToString(putPolicy.toString().getBytes());
            byte[] sign = hmacSha1Sign(encodePutPolicy);
            String encodedSign = UrlSafeBase64.encodeToString(sign);
            String token = getQiniuConfig("qnAccessKey") + ":" + encodedSign + ":" + encodePutPolicy;
            // Blocks the calling thread until syncPut returns. It uses the shared manager from
            // FileUploadModelKt.
            UploadManager uploadManager = FileUploadModelKt.getUploadManager();
            UploadOptions options = UploadOptions.defaultOptions();
            ResponseInfo info = uploadManager.syncPut(file, null, token, options);
            // A null response makes getString throw, and the catch turns that into a null return.
            JSONObject response = info.response;
            String key = response.getString("key");
            return getQiniuConfig("qnAccessUrl") + key + "?imageslim";

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
