package com.norroro.mobile.utils

import android.text.format.DateUtils

/**
 * Relative time texts for record lists.
 */
object TimestampUtils {

    /**
     * How long ago [time] (epoch milliseconds) was, in the system's localized words
     * ("5 minutes ago", "Yesterday", or the date for older times).
     */
    @JvmStatic
    fun getRelativeTime(time: Long): CharSequence =
        DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
}
