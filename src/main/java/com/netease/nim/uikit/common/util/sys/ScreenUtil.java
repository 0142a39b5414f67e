package com.netease.nim.uikit.common.util.sys;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen sizes and dp conversion. The sizes are read from the system resources, so they are the
 * current display's (they follow rotation).
 */
public final class ScreenUtil {

    /** The display width in pixels, read when this class is first used. */
    public static int screenWidth = metrics().widthPixels;

    private ScreenUtil() {
    }

    /** dp to whole pixels, rounded. */
    public static int dip2px(float dipValue) {
        return (int) (dipValue * metrics().density + 0.5f);
    }

    /** The current display width in pixels. */
    public static int getDisplayWidth() {
        screenWidth = metrics().widthPixels;
        return screenWidth;
    }

    /** The display width in pixels, as seen by the context's resources. */
    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context != null ? context.getResources().getDisplayMetrics() : metrics();
        return metrics.widthPixels;
    }

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }
}
