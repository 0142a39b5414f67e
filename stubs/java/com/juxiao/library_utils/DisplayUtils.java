// Stand-in for the maker's in-house utility library com.juxiao.library_utils, which can't be had
// here: written from this app's calls.
package com.juxiao.library_utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * dp/px conversion and screen sizes, read from the context's DisplayMetrics.
 */
public final class DisplayUtils {

    /** Android's standard status bar height, used when the system does not report one. */
    private static final float DEFAULT_STATUS_BAR_DP = 24f;

    private DisplayUtils() {
    }

    public static int dip2px(Context context, float dpValue) {
        float density = metrics(context).density;
        return (int) (dpValue * density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static int getStatusBarH(Context context) {
        Resources resources = context.getResources();
        int resId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            return resources.getDimensionPixelSize(resId);
        }
        return dip2px(context, DEFAULT_STATUS_BAR_DP);
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
