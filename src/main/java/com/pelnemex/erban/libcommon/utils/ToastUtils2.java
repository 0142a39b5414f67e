/*
 * Every text and resource overload ends up in show(Context, CharSequence, int), which picks a
 * context, builds the toast on the main thread and passes it to show(Toast); show(Toast) then
 * swaps it into the single static slot. The named variants (showToast, showError, showMessage,
 * showText, showRes and the rest) only choose the short duration and delegate, so a change in
 * behaviour belongs in the three core overloads.
 */
package com.pelnemex.erban.libcommon.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * App-wide toasts. Only one toast is kept: a new one cancels the one still showing. Calls from
 * any thread are posted to the main thread. Null or empty text shows nothing. Without a context
 * argument the application context from BasicConfig is used.
 */
public final class ToastUtils2 {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Read and written only inside runOnMain actions, so every access happens on the main thread
     * and needs no lock.
     */
    private static Toast current;

    private ToastUtils2() {
    }

    public static void show(Toast toast) {
        if (toast == null) {
            return;
        }
        // Cancelling the old toast and storing the new one run as one main-thread step, so a toast
        // posted from another thread cannot land between them.
        runOnMain(() -> {
            if (current != null) {
                current.cancel();
            }
            current = toast;
            toast.show();
        });
    }

    public static void show(Context context, CharSequence text, int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // The application context is taken even when the caller passes an activity, so the toast
        // kept in current does not refer to that activity.
        Context appContext = (context != null ? context : BasicConfig.INSTANCE.getAppContext()).getApplicationContext();
        runOnMain(() -> show(Toast.makeText(appContext, text, duration)));
    }

    public static void show(Context context, @StringRes int resId, int duration) {
        // The string is looked up here with the caller's context when one is given; if it is
        // empty, the text overload then drops it.
        Context ctx = context != null ? context : BasicConfig.INSTANCE.getAppContext();
        show(ctx, ctx.getString(resId), duration);
    }

    public static void show(CharSequence text) {
        show(null, text, Toast.LENGTH_SHORT);
    }

    public static void show(@StringRes int resId) {
        show(null, resId, Toast.LENGTH_SHORT);
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    public static void showToast(@StringRes int resId) {
        show(resId);
    }

    public static void showToast(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, @StringRes int resId) {
        show(context, resId, Toast.LENGTH_SHORT);
    }

    public static void showError(CharSequence text) {
        show(text);
    }

    public static void showError(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showMessage(CharSequence text) {
        show(text);
    }

    public static void showText(CharSequence text) {
        show(text);
    }

    public static void showRes(@StringRes int resId) {
        show(resId);
    }

    public static void showResMessage(@StringRes int resId) {
        show(resId);
    }

    public static void showTextRes(@StringRes int resId) {
        show(resId);
    }

    private static void runOnMain(Runnable action) {
        // On the main thread the action runs at once; from any other thread it is queued, so the
        // caller returns before the toast appears.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            MAIN.post(action);
        }
    }
}
