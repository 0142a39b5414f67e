package com.pelnemex.erban.libcommon.utils;

import android.text.TextUtils;

import androidx.annotation.StringRes;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Text checks, app strings, and the short form of large counts (charm, gold, scores) shown in
 * narrow views.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** True for null or "". */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /** True for a non-empty text of decimal digits only (so no sign). */
    public static boolean isNumeric(String text) {
        return !isEmpty(text) && TextUtils.isDigitsOnly(text);
    }

    /** The app string of the given id, in the app's current language. */
    public static String getString(@StringRes int resId) {
        return com.blankj.utilcode.util.StringUtils.getString(resId);
    }

    /**
     * A count in at most a few characters: below 1,000 as it is, else with one decimal (dropped
     * when 0) and K, M or B, rounded down. 999 → "999", 1,250 → "1.2K", 3,000,000 → "3M".
     */
    public static String formatNumber(long value) {
        long size = Math.abs(value);
        if (size < 1_000L) {
            return String.valueOf(value);
        }
        String unit;
        long base;
        if (size < 1_000_000L) {
            unit = "K";
            base = 1_000L;
        } else if (size < 1_000_000_000L) {
            unit = "M";
            base = 1_000_000L;
        } else {
            unit = "B";
            base = 1_000_000_000L;
        }
        BigDecimal shortValue = BigDecimal.valueOf(value)
                .divide(BigDecimal.valueOf(base), 1, RoundingMode.DOWN)
                .stripTrailingZeros();
        return shortValue.toPlainString() + unit;
    }

    /** Same as {@link #formatNumber(long)}. */
    public static String formatValue(long value) {
        return formatNumber(value);
    }
}
