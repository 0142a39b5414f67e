package network;

import android.util.Log;

import app.api.ApiCallbacks;

/**
 * Callback for fire-and-forget requests: the answer is not used, and a failure is only logged.
 */
public class DefaultApiCallback implements ApiCallbacks.Callback<Object> {

    private static final String TAG = "DefaultApiCallback";

    @Override
    public void onError(Exception e) {
        Log.w(TAG, "request failed", e);
    }

    @Override
    public void onResult(Object result) {
    }
}
