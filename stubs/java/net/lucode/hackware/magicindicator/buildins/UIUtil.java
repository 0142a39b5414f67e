// Stand-in for the tab-indicator library net.lucode.hackware.magicindicator: it is not served by Maven Central
// (only by a repository that is not reachable here). Own code written from the callers.
package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

/** Size helpers for the built-in navigators. */
public final class UIUtil {
    private UIUtil() {
    }

    public static int dip2px(Context context, double dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
