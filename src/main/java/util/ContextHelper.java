package util;

import android.content.Context;

import com.norroro.mobile.AppComponent;

import java.util.Set;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Reads the application component's switch that lets an injected fragment keep returning its
 * wrapped context after it is detached.
 */
public final class ContextHelper {
    private ContextHelper() {
    }

    /** True when the component's set holds true; the set holds at most one value. */
    public static boolean isContextFixDisabled(Context context) {
        Context application = context.getApplicationContext();
        if (!(application instanceof GeneratedComponentManager)) {
            return false;
        }
        Set<Boolean> flags = ((AppComponent) ((GeneratedComponentManager<?>) application).generatedComponent()).emptyBooleanSet();
        if (flags.size() > 1) {
            throw new IllegalStateException("The context switch holds more than one value.");
        }
        return !flags.isEmpty() && flags.iterator().next();
    }
}
