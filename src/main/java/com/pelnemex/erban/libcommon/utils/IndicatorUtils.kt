package com.pelnemex.erban.libcommon.utils

import android.os.SystemClock

object IndicatorUtils {

    /** Taps closer together than this count as one. */
    private const val MIN_CLICK_INTERVAL_MS = 500L

    private var lastClickTime = 0L

    /**
     * True when this tap follows the last accepted one within [MIN_CLICK_INTERVAL_MS]; such a tap
     * should be ignored. A tap that is not too fast becomes the new last tap.
     */
    @JvmStatic
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < MIN_CLICK_INTERVAL_MS) {
            return true
        }
        lastClickTime = now
        return false
    }
}
