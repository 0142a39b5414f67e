package com.pelnemex.xchat_core.net.callback;

/**
 * Result of a request whose answer is the server envelope {code, message, data}: ApiCallbacks
 * calls onFinish first, then onSuccess with the message and the data read as T when the code is
 * 200, or onFailure with the code and message otherwise (-1 and the error text when the request
 * itself failed). Every call arrives on the main thread.
 */
public abstract class NetCallback<T> {

    public abstract void onSuccess(String message, T data);

    public void onFailure(int code, String msg) {
    }

    /**
     * Called once per request, before onSuccess or onFailure.
     */
    public void onFinish() {
    }
}
