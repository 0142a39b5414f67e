/*
 * Decides whether a Context is still usable. The context must be non-null, the call must be on the
 * main thread, and the context must not be the Application. An activity counts only while it is
 * not destroyed. A wrapper is judged by its base context, found recursively, and the result is
 * logged.
 */
package com.norroro.mobile.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.juxiao.library_utils.log.LogUtil;

public class GlideContextCheckUtil {
    private static final String TAG = "GlideContextCheckUtil";

    public static boolean checkContextUsable(Context context) {
        boolean isUsable;
        //如果是ApplicationContext，直接判断为down掉的context
        if (context != null && Looper.myLooper() == Looper.getMainLooper() && !(context instanceof Application)) {
            isUsable = true;
            // Any other context that is not a wrapper keeps the initial true.
            if (context instanceof FragmentActivity) {
                FragmentActivity fragmentActivity = (FragmentActivity) context;
                boolean destroyed = fragmentActivity.isDestroyed();
                isUsable = !destroyed;
            } else if (context instanceof Activity) {
                Activity activity = (Activity) context;
                boolean destroyed = activity.isDestroyed();
                isUsable = !destroyed;
            } else if (context instanceof ContextWrapper) {
                ContextWrapper contextWrapper = (ContextWrapper) context;
                // The recursion unwraps one layer at a time until it reaches an activity, the
                // Application (false) or a plain context.
                isUsable = checkContextUsable(contextWrapper.getBaseContext());
            }
        } else {
            isUsable = false;
        }

        LogUtil.d("checkContextUsable-usable:"+isUsable);
        return isUsable;
    }
}
