// Stand-in for the NetEase NIM SDK (com.netease.nimlib), which is not served: written from this app's calls.
// A pending answer whose caller may stop waiting for it.
package com.netease.nimlib.sdk;

public class AbortableFuture<T> extends InvocationFuture<T> {
    /** The callback will not be called after this; true when the answer had not reached it yet. */
    public boolean abort() {
        return cancel();
    }
}
