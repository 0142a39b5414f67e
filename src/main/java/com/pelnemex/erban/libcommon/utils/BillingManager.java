package com.pelnemex.erban.libcommon.utils;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds coloured text from segments. A segment is a map with the text under "string" and its
 * colour (an ARGB int) under "color"; segments are joined in list order.
 */
public class BillingManager {

    public static HashMap<String, Object> getRichTextMap(String text, int color) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("string", text);
        map.put("color", color);
        return map;
    }

    public static SpannableStringBuilder buildRichText(List<? extends Map<String, ?>> list) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (list == null) {
            return builder;
        }
        for (Map<String, ?> map : list) {
            Object string = map.get("string");
            if (string == null) {
                continue;
            }
            int start = builder.length();
            builder.append(string.toString());
            Object color = map.get("color");
            if (color instanceof Integer) {
                builder.setSpan(new ForegroundColorSpan((Integer) color), start, builder.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }
}
