package com.netease.nim.uikit.common.util.sys;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Puts data on the system clipboard.
 */
public final class ClipboardUtil {

    private ClipboardUtil() {
    }

    /** Sets the clip as the clipboard's primary clip; does nothing without a context or a clip. */
    public static void clipboardCopyText(Context context, ClipData clipData) {
        if (context == null || clipData == null) {
            return;
        }
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            manager.setPrimaryClip(clipData);
        }
    }
}
