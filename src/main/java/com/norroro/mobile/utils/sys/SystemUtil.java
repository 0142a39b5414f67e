package com.norroro.mobile.utils.sys;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/**
 * Facts about the device's screen and system bars.
 */
public final class SystemUtil {

    private SystemUtil() {
    }

    /**
     * The screen size in pixels as {width, height}, the smaller side first when portrait is true
     * (the sizes of the device held upright), else as the display is turned now.
     */
    public static int[] getScreenSize(Context context, boolean portrait) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        if (portrait && width > height) {
            return new int[]{height, width};
        }
        return new int[]{width, height};
    }

    /**
     * Whether the navigation keys are drawn on the screen: the real display is larger than the
     * area given to apps.
     */
    public static boolean hasSoftKeys(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return false;
        }
        Display display = windowManager.getDefaultDisplay();
        Point real = new Point();
        Point usable = new Point();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealSize(real);
        } else {
            return false;
        }
        display.getSize(usable);
        return real.x > usable.x || real.y > usable.y;
    }

    /** The height of the system navigation bar in pixels, or 0 when the system gives none. */
    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
