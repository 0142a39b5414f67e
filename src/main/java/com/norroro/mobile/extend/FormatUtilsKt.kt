/*
 * Formats numbers and durations for display. Counts are shortened to K or M with two truncated
 * decimals. A number of seconds is split into zero-padded days, hours, minutes and seconds.
 */
@file:JvmName("FormatUtilsKt")

package com.norroro.mobile.extend

import java.util.Locale

/**
 * 返回缩短的数字和单位的组合
 * @param number 数字
 * @return 返回单位2个数字后面再带上数字单位
 */
fun formatCount(
    number: Double
): String {
    return when {
        number >= Math.pow(10.0, 6.0) -> {
            // This truncates rather than rounds: 1,234,567 / 10^4 floors to 123, giving 1.23M, and
            // exactly 2,000,000 gives 2.00M, which the replace turns into 2M.
            val resValue = Math.floor(number / Math.pow(10.0, 4.0)) / 100
            String.format(Locale.US, "%.2fM", resValue).replace(".00M", "M")
        }
        number >= Math.pow(10.0, 3.0) -> {
            val resValue = Math.floor(number / 10.0) / 100
            String.format(Locale.US, "%.2fK", resValue).replace(".00K", "K")
        }
        else -> {
            String.format(Locale.US, "%.0f", Math.floor(number))
        }
    }
}

/**
 * 传入秒数，返回按照xxd xxh xxm xxs格式 显示的时间
 * @param totalSeconds 持续时间秒数
 */
fun showLongTime(totalSeconds:Long):String {
    val seconds: Long = totalSeconds % 60%60
    val minutes: Long = totalSeconds / 60 % 60
    // For example, 90061 seconds gives 1 day, 1 hour, 1 minute and 1 second, printed as 01d 01h
    // 01m 01s.
    val hoursRes: Long = totalSeconds / 60 / 60
    val hours = hoursRes % 24
    val days: Long = hoursRes / 24
    val daysRes = if(days > 0 ) if(days>9) "$days" else "0$days" else "00"
    val hoursResFin: String = if(hours > 0 ) if(hours>9) "$hours" else "0$hours" else "00"
    val minutesRes = if(minutes > 0 ) if(minutes>9) "$minutes" else "0$minutes" else "00"
    val secondsRes = if(seconds > 0 ) if(seconds>9) "$seconds" else "0$seconds" else "00"
    return "${daysRes}d ${hoursResFin}h ${minutesRes}m ${secondsRes}s"
}
