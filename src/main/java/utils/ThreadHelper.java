package utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts work to the main thread's queue, so it runs after the current message even when the
 * caller is already on the main thread.
 */
public final class ThreadHelper {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private ThreadHelper() {
    }

    public static void post(Runnable runnable) {
        MAIN_HANDLER.post(runnable);
    }
}
