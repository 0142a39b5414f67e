package com.pelnemex.erban.libcommon.utils;

import android.graphics.Color;

/**
 * Colours that fade in with a scroll fraction.
 */
public final class AlphaColorUtils {
    private AlphaColorUtils() {
    }

    /** White whose opacity follows the fraction: 0 is transparent, 1 (or more) is opaque. */
    public static int getColorByFraction(float fraction) {
        float clamped = Math.max(0f, Math.min(1f, fraction));
        return Color.argb(Math.round(clamped * 255), 255, 255, 255);
    }
}
