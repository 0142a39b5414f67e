// Stand-in for the NetEase NIM SDK (com.netease.nimlib), which is not served: written from this app's calls.
// The pending answer of a service call. The services complete it with success/failure/exception;
// the callback gets the answer once, on the main thread, whether it is set before or after that.
package com.netease.nimlib.sdk;

public class InvocationFuture<T> {
    /** Failure code: the arguments were missing or empty. */
    public static final int CODE_BAD_ARGUMENT = 400;
    /** Failure code: the call needs a logged-in account and there is none. */
    public static final int CODE_NOT_LOGGED_IN = 403;

    private RequestCallback<T> callback;
    private boolean done;
    private boolean delivered;
    private T result;
    private int failureCode;
    private Throwable exception;

    public void setCallback(RequestCallback<T> callback) {
        synchronized (this) {
            this.callback = callback;
        }
        dispatch();
    }

    // Stand-in internals, called by the services.

    public void success(T result) {
        complete(result, 0, null);
    }

    public void failure(int code) {
        complete(null, code, null);
    }

    public void exception(Throwable exception) {
        complete(null, 0, exception);
    }

    /** Drops the callback if the answer has not reached it yet; true when it was dropped. */
    protected synchronized boolean cancel() {
        if (delivered) {
            return false;
        }
        delivered = true;
        callback = null;
        return true;
    }

    private void complete(T result, int code, Throwable exception) {
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            this.result = result;
            this.failureCode = code;
            this.exception = exception;
        }
        dispatch();
    }

    private void dispatch() {
        final RequestCallback<T> target;
        synchronized (this) {
            if (!done || delivered || callback == null) {
                return;
            }
            delivered = true;
            target = callback;
        }
        NIMClient.runOnMainThread(() -> {
            if (exception != null) {
                target.onException(exception);
            } else if (failureCode != 0) {
                target.onFailed(failureCode);
            } else {
                target.onSuccess(result);
            }
        });
    }
}
