// Stand-in for the maker's in-house utility library com.juxiao.library_utils, which can't be had
// here: written from this app's calls.
package com.juxiao.library_utils.log;

import android.util.Log;

/**
 * The app's logger: each line goes to logcat through android.util.Log and is also kept in the
 * day's log file by LogHelper. The one-argument forms log under the tag {@link #TAG}.
 */
public final class LogUtil {

    public static final String TAG = "LogUtil";

    private LogUtil() {
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
        LogHelper.getInstance().write("D", tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(Throwable throwable) {
        i(TAG, Log.getStackTraceString(throwable));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
        LogHelper.getInstance().write("I", tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
        LogHelper.getInstance().write("W", tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(Throwable throwable) {
        e(TAG, Log.getStackTraceString(throwable));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
        LogHelper.getInstance().write("E", tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable throwable) {
        Log.e(tag, String.valueOf(msg), throwable);
        LogHelper.getInstance().write("E", tag, msg + '\n' + Log.getStackTraceString(throwable));
    }

    /** Writes the buffered lines to the log file now. */
    public static void flushToDisk() {
        LogHelper.getInstance().flush();
    }
}
