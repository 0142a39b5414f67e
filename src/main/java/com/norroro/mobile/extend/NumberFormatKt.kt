/*
 * Formats a Double with US thousands separators, so 1234567.0 becomes 1,234,567.
 */
package com.norroro.mobile.extend

import java.text.NumberFormat
import java.util.Locale

//格式化数字，有千分符
fun Double.formatNumber(): String{
    return NumberFormat.getNumberInstance(Locale.US).format(this)
}
