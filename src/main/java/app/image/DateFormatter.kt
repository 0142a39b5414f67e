package app.image

import android.content.Context
import android.text.format.DateUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date, time, duration and age texts. Times are epoch milliseconds in the device time zone.
 */
object DateFormatter {

    /** Pattern that formats a duration in milliseconds as minutes and seconds ("03:25"). */
    private const val DURATION_PATTERN = "min:sec"

    /**
     * Formats [time] with a SimpleDateFormat [pattern]; the pattern "min:sec" formats [time] as a
     * duration in milliseconds. Returns null when the pattern is not valid.
     */
    @JvmStatic
    fun format(time: Long, pattern: String): String? {
        if (pattern == DURATION_PATTERN) {
            return format((time / 1000L).toInt())
        }
        return try {
            SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /** Formats a number of seconds as "mm:ss" (negative values count as 0). */
    @JvmStatic
    fun format(seconds: Int): String {
        val total = seconds.coerceAtLeast(0)
        return String.format(Locale.US, "%02d:%02d", total / 60, total % 60)
    }

    /** Same as [formatTime]. */
    @JvmStatic
    fun format(time: Long, friendly: Boolean): String {
        return formatTime(time, friendly)
    }

    /**
     * Formats a point in time. With [friendly] the text is shortened by how recent it is: "HH:mm"
     * today, "MM-dd HH:mm" earlier this year and "yyyy-MM-dd HH:mm" before; otherwise it is always
     * "yyyy-MM-dd HH:mm".
     */
    @JvmStatic
    fun formatTime(time: Long, friendly: Boolean): String {
        if (!friendly) {
            return formatDate(time, "yyyy-MM-dd HH:mm")
        }
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { timeInMillis = time }
        val pattern = when {
            now.get(Calendar.YEAR) != then.get(Calendar.YEAR) -> "yyyy-MM-dd HH:mm"
            now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR) -> "MM-dd HH:mm"
            else -> "HH:mm"
        }
        return formatDate(time, pattern)
    }

    /**
     * Formats a point in time with the system's localized date and time format. With [showTime]
     * the time of day is included.
     */
    @JvmStatic
    fun formatTime(context: Context, time: Long, showTime: Boolean): String {
        var flags = DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_NUMERIC_DATE
        if (showTime) {
            flags = flags or DateUtils.FORMAT_SHOW_TIME
        }
        return DateUtils.formatDateTime(context, time, flags)
    }

    /** Same as [formatTime] with a context. */
    @JvmStatic
    fun formatDateTime(context: Context, time: Long, showTime: Boolean): String {
        return formatTime(context, time, showTime)
    }

    /** Formats [time] with a SimpleDateFormat [pattern]. */
    @JvmStatic
    fun formatDate(time: Long, pattern: String): String {
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))
    }

    /** Same as [formatDate]. */
    @JvmStatic
    fun getDateTimeString(time: Long, pattern: String): String {
        return formatDate(time, pattern)
    }

    /**
     * Short time for a chat list: "HH:mm" today, "MM-dd" earlier this year, "yyyy-MM-dd" before.
     */
    @JvmStatic
    fun getTimeStringFromMillis(time: Long): String {
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { timeInMillis = time }
        val pattern = when {
            now.get(Calendar.YEAR) != then.get(Calendar.YEAR) -> "yyyy-MM-dd"
            now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR) -> "MM-dd"
            else -> "HH:mm"
        }
        return formatDate(time, pattern)
    }

    /** Parses [text] with a SimpleDateFormat [pattern] into epoch milliseconds; 0 when it fails. */
    @JvmStatic
    fun parse(text: String, pattern: String): Long {
        return try {
            SimpleDateFormat(pattern, Locale.getDefault()).parse(text)?.time ?: 0L
        } catch (e: ParseException) {
            0L
        }
    }

    /** Age in whole years of someone born at [birth] (epoch milliseconds). */
    @JvmStatic
    fun getAge(birth: Long): Int {
        return calculateAge(Date(birth))
    }

    /** Age in whole years today of someone born on [birthDate]; never below 0. */
    @JvmStatic
    fun calculateAge(birthDate: Date): Int {
        val now = Calendar.getInstance()
        val birth = Calendar.getInstance().apply { time = birthDate }
        if (birth.after(now)) return 0
        var age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH) ||
            (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH) &&
                now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))
        ) {
            age--
        }
        return age.coerceAtLeast(0)
    }
}
