package com.netease.nim.uikit.session.emoji;

import android.content.Context;
import android.text.SpannableString;
import android.text.util.Linkify;
import android.widget.TextView;

/**
 * Shows chat text with its expressions. The app ships no picture set for the kit's [tag]
 * expressions, so emoji are shown as the Unicode characters they are sent as; web addresses in the
 * text become links.
 */
public final class MoonUtil {

    private MoonUtil() {
    }

    /**
     * Puts the text into the view. align is the vertical alignment (an ImageSpan.ALIGN_* value)
     * that expression pictures would use.
     */
    public static void identifyFaceExpression(Context context, TextView textView, String value, int align) {
        SpannableString text = new SpannableString(value != null ? value : "");
        Linkify.addLinks(text, Linkify.WEB_URLS);
        textView.setText(text);
    }
}
